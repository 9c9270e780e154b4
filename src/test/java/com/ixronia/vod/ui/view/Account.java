package com.ixronia.vod.ui.view;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import auth.preferences.AuthPreferences;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixronia.vod.Device;
import com.ixronia.vod.refactor.auth.ui.login.LoginActivityTest;
import com.ixronia.vod.refactor.auth.ui.signup.SignUpActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import throttle.ClickThrottle;

/**
 * A user who signed up or logged in on the phone through the app's own screens (past reCAPTCHA, as the login
 * and sign-up tests do); the app stores the session itself. Gives the user as the server holds it.
 */
public final class Account {

    private Account() {
    }

    /** A new user signed up on the sign-up screen (no bundle). */
    public static JsonObject newUser() throws Exception {
        Device.phone();
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        signUp.getBinding().emailInput.setText("account" + System.nanoTime() + "@example.com");
        signUp.getBinding().passwordInput.setText("secret99");
        ClickThrottle.lastClickTime = SystemClock.elapsedRealtime() - 2000;
        signUp.getBinding().submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        signUp.getSignInCallback().onSuccess("recaptcha-token");
        return signedIn();
    }

    /** The seeded user, who holds a bundle. */
    public static JsonObject viewer() throws Exception {
        return login("viewer@example.com");
    }

    /** The seeded user whose bundle was paid by card (the bundle's current payment). */
    public static JsonObject subscriber() throws Exception {
        return login("subscriber@example.com");
    }

    /** The seeded user whose bundle was bought through Google Play. */
    public static JsonObject playSubscriber() throws Exception {
        return login("play@example.com");
    }

    private static JsonObject login(String email) throws Exception {
        LoginActivityTest.login(null, email, "watch123").getSocialLoginCallback().onToken("recaptcha-token");
        return signedIn();
    }

    /** Once the app opens the screen the user's state names: the user, asked with the token the app stored. */
    private static JsonObject signedIn() throws Exception {
        Device.nextStarted();
        String token = new AuthPreferences(RuntimeEnvironment.getApplication()).getPrefs().getString(AuthPreferences.USER_TOKEN_KEY, null);
        return JsonParser.parseString(Device.http("GET", "user/profile", token, null)).getAsJsonObject();
    }
}
