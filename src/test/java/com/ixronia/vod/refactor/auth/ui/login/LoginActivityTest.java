package com.ixronia.vod.refactor.auth.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.ixronia.vod.Device;
import com.ixronia.vod.R;
import com.ixronia.vod.refactor.profiles.ui.userprofiles.ProfilesActivity;
import com.ixronia.vod.refactor.splash.ui.SplashActivity;
import com.ixronia.vod.refactor.splash.ui.SplashViewModel;
import com.ixronia.vod.ui.view.login.apple_login.AppleLoginActivity;
import com.ixronia.vod.ui.view.reset_password.ResetPasswordActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.ApiServer;
import throttle.ClickThrottle;

/**
 * The phone login screen against the server stand-in. Play services' reCAPTCHA does not answer here:
 * after the field checks pass, the test hands the screen the token its success listener would.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        ApiServer.start();
    }

    /** Types into the form and clicks Login (past the app's two-second click guard). */
    public static LoginActivity login(Intent intent, String user, String password) {
        Device.phone();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        activity.getBinding2().emailInput.setText(user);
        activity.getBinding2().passwordInput.setText(password);
        ClickThrottle.lastClickTime = SystemClock.elapsedRealtime() - 2000;
        activity.getBinding2().loginContinue.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Fragment shown(LoginActivity activity, String tag) throws InterruptedException {
        Device.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void emptyOrMalformedFieldsGetTheFieldChecks() {
        LoginActivity activity = login(null, "viewer@example.com", "");
        assertEquals(activity.getString(R.string.login_empty_error), activity.getBinding2().loginView.getText().toString());
        activity = login(null, "viewer@example", "watch123");
        assertEquals(activity.getString(R.string.default_not_valid_username_login), activity.getBinding2().loginView.getText().toString());
        // A phone number typed in Arabic-Indic digits gets the phone message.
        activity = login(null, "\u0660\u0661\u0660\u0660", "watch123");
        assertEquals(activity.getString(R.string.wrong_phone_number), activity.getBinding2().loginView.getText().toString());
    }

    @Test
    public void aWrongPasswordGetsTheServersError() throws Exception {
        LoginActivity activity = login(null, "viewer@example.com", "wrong-password");
        activity.getSocialLoginCallback().onToken("recaptcha-token");
        Fragment dialog = shown(activity, "default_dialog");
        assertNotNull(dialog);
        assertTrue(text(dialog.getView()).contains("The password is not correct."));
    }

    @Test
    public void theRightPasswordLogsInAndOpensTheScreenTheUserStateNames() throws Exception {
        login(null, "01000000001", "watch123").getSocialLoginCallback().onToken("recaptcha-token");
        Device.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The seeded user holds a bundle and has picked no profile yet.
        assertEquals(ProfilesActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forgotPasswordOpensTheResetScreen() {
        LoginActivity activity = login(null, "", "");
        activity.getBinding2().resetPasswordTrigger.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ResetPasswordActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSocialButtonsStartTheProvidersSignIn() throws Exception {
        // The splash stores the server's configuration, which turns the three providers on.
        Device.phone();
        SplashViewModel splash = Robolectric.buildActivity(SplashActivity.class).setup().get().getSplashViewModel();
        Device.waitFor(() -> splash.getStartMode() != 0);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String[] providers = {"com.google.android.gms.auth.api.signin.internal.SignInHubActivity",
                "com.facebook.FacebookActivity", AppleLoginActivity.class.getName()};
        View[] buttons = {activity.getBinding2().loginGoogle, activity.getBinding2().loginFacebook, activity.getBinding2().loginApple};
        for (int i = 0; i < buttons.length; i++) {
            ClickThrottle.lastClickTime = SystemClock.elapsedRealtime() - 2000;
            buttons[i].performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(providers[i], shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
        }
    }

    @Test
    public void aLoggedOutUserGetsTheLoggedOutNotice() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("LOGGED_OUT", true);
        Device.phone();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        assertNotNull(shown(activity, "LOGGED_OUT").getView());
    }

    @Test
    public void aTouchedFieldKeepsItsLabel() {
        // The form's focus listeners empty each field's own hint; its label stays above the field.
        Device.phone();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        activity.getBinding2().emailInput.requestFocus();
        activity.getBinding2().passwordInput.requestFocus();
        assertEquals(activity.getString(R.string.email), label(activity.getBinding2().emailInput));
        assertEquals(activity.getString(R.string.password), label(activity.getBinding2().passwordInput));
    }

    private static String label(View field) {
        for (View v = field; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v instanceof com.google.android.material.textfield.TextInputLayout) return String.valueOf(((com.google.android.material.textfield.TextInputLayout) v).getHint());
        }
        return String.valueOf(((android.widget.TextView) field).getHint());
    }

    public static String text(android.view.View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof android.widget.TextView) out.append(((android.widget.TextView) view).getText()).append('\n');
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) out.append(text(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
