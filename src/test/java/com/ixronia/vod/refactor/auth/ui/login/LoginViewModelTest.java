/*
 * Drives the sign-up and login view models against the API server, which is started once for the
 * class, and reads each result from the view models' event streams and from the auth preferences
 * they write. Every test gets a fresh splash activity whose ViewModelProvider supplies the view
 * models. The process-wide session is cleared after each test so the next one does not start
 * logged in.
 */
package com.ixronia.vod.refactor.auth.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;

import androidx.lifecycle.ViewModelProvider;
import app.session.SessionState;
import app.state.Outcome;
import auth.preferences.AuthPreferences;
import com.ixronia.vod.Device;
import com.ixronia.vod.refactor.auth.ui.signup.SignUpUiEvent;
import com.ixronia.vod.refactor.auth.ui.signup.SignUpViewModel;
import com.ixronia.vod.refactor.splash.ui.SplashActivity;
import java.io.IOException;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.ApiServer;

/** Sign-up and login through the app's view models (from its DI) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginViewModelTest {

    /**
     * Scoped to the splash activity built in startApp, so both view models in a test come from the
     * same store.
     */
    private ViewModelProvider viewModels;

    @BeforeClass
    public static void startServer() throws IOException {
        ApiServer.start();
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    @Before
    public void startApp() {
        Device.phone();
        // setup() takes the splash through create, start and resume before its provider is used.
        viewModels = new ViewModelProvider(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    @After
    public void endSession() {
        // Without this reset, a user set by one test would stay current for the next, because the
        // session lives in a singleton.
        SessionState.INSTANCE.setCurrentUser(null); // the session the app keeps for its process
    }

    @Test
    public void aNewUserSignsUpThenLogsInAndTheTokenIsStored() {
        SignUpViewModel signUp = viewModels.get(SignUpViewModel.class);
        signUp.email.set("new.viewer@example.com");
        signUp.password.set("secret77 ");
        signUp.registerUser("captcha");
        // Sign-up answers asynchronously, and its event stays null until the server replies.
        Device.waitFor(() -> signUp.getSignUpEvents().getValue() != null);
        assertEquals(SignUpUiEvent.SignUpSuccessEvent.INSTANCE, signUp.getSignUpEvents().getValue());
        // Sign-up alone must already have stored a user token.
        String signUpToken = signUp.authPreferences.getPrefs().getString(AuthPreferences.USER_TOKEN_KEY, null);
        assertNotNull(signUpToken);

        LoginViewModel login = viewModels.get(LoginViewModel.class);
        login.username.set("new.viewer@example.com");
        login.password.set("secret77");
        login.loginUser("captcha");
        Device.waitFor(() -> login.loginEvents.getValue() != null);
        assertEquals(LoginState.Success.INSTANCE, login.loginEvents.getValue());
        String token = login.authPreferences.getPrefs().getString(AuthPreferences.USER_TOKEN_KEY, null);
        assertNotNull(token);
        // Login must put a new token in the same preference key, in place of the one sign-up
        // stored.
        assertNotEquals(signUpToken, token);
        assertEquals("new.viewer@example.com", login.authPreferences.getPrefs().getString(AuthPreferences.USER_EMAIL_KEY, null));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageInTheLoginDialog() {
        LoginViewModel login = viewModels.get(LoginViewModel.class);
        login.username.set("viewer@example.com");
        // Differs by its last digit from the password "watch123" that the other tests use for this
        // user.
        login.password.set("watch124");
        login.loginUser("captcha");
        // The wait ends only on a Failure, not on the first non-null value.
        Device.waitFor(() -> login.getEvents().getValue() instanceof Outcome.Failure);
        Outcome.Failure failure = (Outcome.Failure) login.getEvents().getValue();
        assertEquals("The password is not correct.", failure.getMessage());
        // The failure must carry the code default_dialog as well as the server's message.
        assertEquals("default_dialog", failure.getCode());
        // A refused login must leave no stored login behind.
        assertFalse(login.authPreferences.isLoggedIn());
    }
}
