/*
 * Tests the television login screen by driving its on-screen keyboard. Each character is typed by
 * focusing the key tagged with it and sending the remote's centre key, and the key bound as
 * textView90 submits the current step. Login runs in two steps, email or phone first and then the
 * password, and the outcome is read from the next activity the app starts or from the latest
 * toast. The server starts before every test and stops after it, and setUp waits until the
 * screen's device code has arrived, which the view model holds in errorMessage.
 */
package com.ixronia.vod.refactor.auth.ui.login.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import com.ixronia.vod.ui.tv.Remote;
import android.view.ViewGroup;
import android.widget.TextView;
import app.databinding.ItemDetailBinding3;
import com.ixronia.vod.Device;
import com.ixronia.vod.R;
import com.google.gson.JsonParser;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import server.ApiServer;

/** The TV login: email or phone and password typed on the on-screen keyboard, and the device-code login. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "television")
public class TvLoginActivityTest {

    /**
     * Rebuilt for every test by setUp.
     */
    private TvLoginActivity activity;

    @Before
    public void setUp() throws Exception {
        ApiServer.start();
        Device.television();
        // visible() attaches the window, so keys can take focus and receive key events.
        ActivityController<TvLoginActivity> controller = Robolectric.buildActivity(TvLoginActivity.class).setup().visible();
        activity = controller.get();
        Device.splashRestarted();
        // The screen asks the server for a device code at once.
        assertTrue(Device.waitFor(() -> !activity.getLoginViewModel().errorMessage.get().isEmpty()));
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    @Test
    public void registeredUserLogsInByPasswordAndReachesProfileSelection() {
        type("viewer@example.com");
        // The first submit moves from the email step to the password step.
        submit();
        type("watch123");
        submit();
        assertTrue(Device.waitFor(() -> started() != null));
        // A user with a subscription goes on to the TV profiles screen.
        assertEquals("com.ixronia.vod.refactor.profiles.ui.userprofiles.tv.TvProfilesActivity", started());
    }

    @Test
    public void userWithoutASubscriptionMeetsTheSubscribeWall() throws Exception {
        // Registers a fresh account over HTTP first, so the login below is of a user who holds no
        // subscription.
        Device.http("POST", "register", null, "{\"email\":\"new@example.com\",\"password\":\"fresh123\"}");
        type("new@example.com");
        submit();
        type("fresh123");
        submit();
        assertTrue(Device.waitFor(() -> started() != null));
        assertEquals("com.ixronia.vod.ui.tv.subscribe_first.TvSubscribeFirstActivity", started());
    }

    @Test
    public void wrongPasswordShowsTheServersError() {
        // A phone number is typed in place of an email.
        type("01000000001");
        submit();
        type("wrong12");
        submit();
        assertTrue(Device.waitFor(() -> ShadowToast.getLatestToast() != null));
        // The toast's view is a TextView here, so its text is the server's message.
        assertEquals("The password is not correct.", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    @Test
    public void emptyFieldsGetTheirChecks() {
        // Submitting with nothing typed flags the email field.
        submit();
        assertEquals(R.string.error_field_required, activity.getLoginViewModel().emailErrorId.get());
        type("01000000001");
        // This submit accepts the number and opens the password step, and the next one finds the
        // password empty.
        submit();
        submit();
        assertEquals(R.string.please_write_password, activity.getLoginViewModel().passwordErrorId.get());
    }

    @Test
    public void theDeleteKeyDropsTheLastTypedCharacter() {
        type("ab");
        // The key bound as avatar deletes: after "ab" only "a" remains.
        press(keyboard().avatar);
        assertEquals("a", activity.binding.emailInput.getText().toString());
    }

    @Test
    public void deviceCodeLogsInOnceALoggedInPhoneEntersIt() throws Exception {
        // The device code the screen received in setUp, which is also shown as its error text.
        String code = activity.getLoginViewModel().errorMessage.get();
        assertEquals(code, activity.binding.errorText.getText().toString());
        // The phone, logged in as the user, enters the code shown on the television.
        String token = JsonParser.parseString(Device.http("POST", "v2/login", null,
                "{\"username\":\"viewer@example.com\",\"password\":\"watch123\"}")).getAsJsonObject().get("token").getAsString();
        // The phone's token authorises the request that claims the code.
        Device.http("POST", "enterTvLoginCode", token, "{\"code\":\"" + code + "\"}");
        // The next check of the countdown finds the code taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(Device.waitFor(() -> started() != null));
        assertEquals("com.ixronia.vod.refactor.profiles.ui.userprofiles.tv.TvProfilesActivity", started());
    }

    private ItemDetailBinding3 keyboard() {
        // The keyboard lives in the content fragment, whose binding is cast to the generated
        // binding type.
        return (ItemDetailBinding3) activity.getContentFragment().getBinding();
    }

    /** Clicks the key whose tag is each character. */
    private void type(String text) {
        for (char c : text.toCharArray()) {
            // Looks the key up by a one-character tag; an unknown character fails the assertion
            // below with the key named in the message.
            View key = find(keyboard().getRoot(), String.valueOf(c));
            assertNotNull("key " + c, key);
            press(key);
        }
    }

    private void submit() {
        press(keyboard().textView90);
    }

    /** The viewer moves the focus onto the key and presses the remote's centre key. */
    private void press(View key) {
        // The key must accept focus, because the centre press acts on the focused view.
        assertTrue(key.requestFocus());
        Remote.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
    }

    private static View find(View view, String tag) {
        // Searches depth-first, checking the view itself before its children. The click-listener
        // check skips views that share a tag but cannot be pressed, and tag.equals also copes with
        // views that have no tag.
        if (tag.equals(view.getTag()) && view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), tag);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no view in the tree matches.
        return null;
    }

    private static String started() {
        // Peeking leaves the intent queued, so waitFor can call started() again and the assertion
        // afterwards reads the same intent.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // Only intents with an explicit component are expected here.
        return next == null ? null : next.getComponent().getClassName();
    }
}
