package com.ixronia.vod.refactor.auth.ui.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import app.databinding.DialogButtonsBinding;
import app.databinding.SubscriptionErrorBinding;
import app.dialog.ConfirmationDialogFragment;
import com.ixronia.vod.R;
import com.ixronia.vod.Device;
import com.ixronia.vod.refactor.auth.ui.login.LoginActivity;
import com.ixronia.vod.refactor.auth.ui.login.LoginActivityTest;
import com.ixronia.vod.ui.view.subscription_result.subscription_result_error.SubscriptionErrorActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import server.ApiServer;
import throttle.ClickThrottle;

/**
 * A new user signs up, signs out on the screen it leads to and logs in again. Play services' reCAPTCHA does not answer here: the
 * test hands the screen the token its success listener would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.LicencePassed.class)
public class SignUpActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        ApiServer.start();
    }

    @Test
    public void aNewUserSignsUpLogsOutAndLogsInAgain() throws Exception {
        Device.phone();
        String email = "new" + System.nanoTime() + "@example.com";
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        // The form names its step and its two fields, and hides the password typed.
        assertEquals("Step 1 of 2", signUp.getBinding().errorText.getText().toString());
        assertEquals(signUp.getString(R.string.email), signUp.getBinding().emailInput.getHint().toString());
        assertEquals(signUp.getString(R.string.password), signUp.getBinding().passwordInput.getHint().toString());
        assertTrue(signUp.getBinding().passwordInput.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        signUp.getBinding().emailInput.setText(email);
        signUp.getBinding().passwordInput.setText("secret99");
        ClickThrottle.lastClickTime = SystemClock.elapsedRealtime() - 2000;
        signUp.getBinding().submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        signUp.getSignInCallback().onSuccess("recaptcha-token");
        // A new user holds no bundle; billing finds no store here, so the code names the pending-user screen.
        Intent afterSignUp = Device.nextStarted();
        assertEquals(SubscriptionErrorActivity.class.getName(), afterSignUp.getComponent().getClassName());

        // That screen says so; its sign-out card, drawn with its word, asks, and the confirm returns to login.
        SubscriptionErrorActivity error = Robolectric.buildActivity(SubscriptionErrorActivity.class, afterSignUp).setup().visible().get();
        SubscriptionErrorBinding screen = (SubscriptionErrorBinding) error.contentBinding;
        assertTrue(LoginActivityTest.text(screen.getRoot()).startsWith(error.getString(R.string.subscription_error) + "\n" + error.getString(R.string.sign_out)));
        assertTrue(screen.errorCard.getHeight() > 0);
        ClickThrottle.lastClickTime = SystemClock.elapsedRealtime() - 2000;
        assertTrue(screen.errorCard.performClick());
        assertTrue(Device.waitFor(() -> error.getSupportFragmentManager().findFragmentByTag("LOGOUT_DIALOG") != null));
        ((DialogButtonsBinding) ((ConfirmationDialogFragment) error.getSupportFragmentManager().findFragmentByTag("LOGOUT_DIALOG")).binding).positiveButton.performClick();
        Intent loggedOut = Device.nextStarted();
        assertEquals(LoginActivity.class.getName(), loggedOut.getComponent().getClassName());

        LoginActivityTest.login(loggedOut, email, "secret99").getSocialLoginCallback().onToken("recaptcha-token");
        assertEquals(SubscriptionErrorActivity.class.getName(), Device.nextStarted().getComponent().getClassName());
    }
}
