/*
 * Tests the sign-up code screen, each time for a user just registered over HTTP whose User object
 * is passed in the opening intent. The server instance kept by the class reports the code it sent
 * to a user, so the resend test can enter the real code. The main looper is idled or advanced by
 * hand so that the resend countdown, the verify click and the server's answer take effect. Results
 * are read from the session singleton, from the screen's views and from its dialog fragments.
 */
package com.ixronia.vod.refactor.auth.ui.otp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import app.locale.EncryptedPrefs;
import app.session.SessionState;
import com.google.gson.Gson;
import com.ixronia.vod.Device;
import com.ixronia.vod.R;
import com.ixronia.vod.refactor.auth.data.models.User;
import com.ixronia.vod.refactor.auth.otp.otptextview.OtpTextView;
import com.ixronia.vod.refactor.auth.ui.otp.otptextview.CursorTextView;
import com.ixronia.vod.refactor.auth.ui.login.LoginActivityTest;
import java.time.Duration;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.ApiServer;

/** The signup code screen, started by its own intent for a user who has just signed up on the server. */
@RunWith(RobolectricTestRunner.class)
public class OTPActivityTest {

    /**
     * Kept so the tests can ask the server, by user id, for the code it sent.
     */
    private static ApiServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = ApiServer.start();
    }

    private static OTPActivity open(User user) {
        // The screen reads the signed-up user from the "signup_user" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OTPActivity.class).putExtra("signup_user", user);
        return Robolectric.buildActivity(OTPActivity.class, intent).setup().get();
    }

    private static User signUp(String email, String phone) throws Exception {
        // Sets up the phone device before the request; the register response body is parsed
        // straight into a User.
        Device.phone();
        return new Gson().fromJson(Device.http("POST", "register", null,
                "{\"email\":\"" + email + "\",\"phone\":\"" + phone + "\",\"password\":\"secret1\"}"), User.class);
    }

    private static void verify(OTPActivity screen, String code) {
        ((OtpTextView) screen.findViewById(R.id.otpTextViewOne)).setOTP(code);
        // setOTP fills the boxes first, so the click submits that code.
        screen.findViewById(R.id.verifyButton).performClick();
        // Runs the work the click posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void resendWaitsForItsTimeAndTheCodeItGetsSignsTheUserIn() throws Exception {
        User user = signUp("otp-right@example.com", "01122334455");
        // Written and committed before the screen opens, so its countdown starts from 5.
        EncryptedPrefs.getPrefs(RuntimeEnvironment.getApplication()).edit().putInt("OTP_RESEND_AVAILABILITY", 5).commit();
        OTPActivity screen = open(user);
        // The number the code went to, with the country code the server answered.
        assertTrue(LoginActivityTest.text(screen.getWindow().getDecorView()).contains("+20 01122334455"));
        TextView resend = screen.findViewById(R.id.resendTextView);
        // The configured seconds, and one more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // At 5 seconds resend is still not clickable; at 6.5 seconds it is, at full opacity.
        assertFalse(resend.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(resend.isClickable());
        assertEquals(1f, resend.getAlpha(), 0f);

        resend.performClick();
        // The code is only sent after the resend click, so the server may not have it yet.
        assertTrue(Device.waitFor(() -> server.sentCode(user.id) != null));
        verify(screen, server.sentCode(user.id));
        assertTrue(Device.waitFor(screen::isFinishing));
        // A correct code finishes the screen and leaves the user in the session with an access
        // token.
        assertNotNull(SessionState.INSTANCE.getCurrentUser().accessToken);
        assertEquals(user.email, SessionState.INSTANCE.getCurrentUser().email);
    }

    /** A code box with this cursor view, on screen with two digits typed, draws its cursor bar after them. */
    @Test
    public void theCursorBarIsDrawnAfterTheTypedDigits() throws Exception {
        OTPActivity screen = open(signUp("otp-cursor@example.com", "01122334477"));
        // Built directly on the screen as its context and added with addContentView, so it is
        // measured and laid out before it is drawn.
        CursorTextView box = new CursorTextView(screen);
        box.setText("12");
        screen.addContentView(box, new ViewGroup.LayoutParams(200, 100));
        shadowOf(Looper.getMainLooper()).idle();
        int cursorColour = ContextCompat.getColor(screen, R.color.aqua_marine);
        // A one-element array lets the anonymous Canvas count while the test reads the total.
        int[] bars = new int[1];
        box.draw(new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawRect(float left, float top, float right, float bottom, Paint paint) {
                // Only cursor-coloured rectangles whose left edge is past x 0 count, so a bar
                // drawn before any digit would not.
                if (paint.getColor() == cursorColour && left > 0) bars[0]++;
                // Forwarding to super keeps the rest of the drawing unchanged.
                super.drawRect(left, top, right, bottom, paint);
            }
        });
        assertEquals(1, bars[0]);
    }

    @Test
    public void aWrongCodeGetsTheServersError() throws Exception {
        OTPActivity screen = open(signUp("otp-wrong@example.com", "01122334466"));
        // Six zeros, a code the test expects the server to refuse for this user.
        verify(screen, "000000");
        Fragment[] dialog = new Fragment[1];
        // The assignment inside the condition keeps the first DialogFragment found, so the test
        // can read it after the wait.
        Device.waitFor(() -> (dialog[0] = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().orElse(null)) != null);
        // Lets the dialog create its view before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(LoginActivityTest.text(dialog[0].getView()).contains("The code is not correct."));
        assertEquals(screen.getString(R.string.otp_not_correct), ((TextView) screen.findViewById(R.id.txbOTPText)).getText().toString());
        // A wrong code keeps the screen open.
        assertFalse(screen.isFinishing());
    }
}
