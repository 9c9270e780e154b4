/*
 * Checks the path from a refused token to the login screen. A ProfilesViewModel from a splash
 * activity is given a token the server does not accept, the splash observes it, and the profiles
 * load is launched on the view model's scope as the profiles screen does. The test then waits for
 * the next started activity and checks that it is login and that the preferences no longer count
 * as logged in.
 */
package com.ixronia.vod.refactor.base.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import app.profiles3.LoadProfilesCoroutine;
import auth.preferences.AuthPreferences;
import com.ixronia.vod.Device;
import com.ixronia.vod.refactor.auth.ui.login.LoginActivity;
import com.ixronia.vod.refactor.profiles.ui.userprofiles.ProfilesViewModel;
import com.ixronia.vod.refactor.splash.ui.SplashActivity;
import java.io.IOException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.ApiServer;

/** The app's logged-out path: a 401 from the server clears the session and sends the screen to login. */
@RunWith(RobolectricTestRunner.class)
public class BaseApplicationViewModelTest {

    @BeforeClass
    public static void startServer() throws IOException {
        ApiServer.start();
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    @Test
    public void aTokenTheServerRefusesLogsOutAndOpensLogin() {
        Device.phone();
        SplashActivity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ProfilesViewModel profiles = new ViewModelProvider(screen).get(ProfilesViewModel.class);
        // commit() writes at once, so the launch below already sends this token.
        profiles.authPreferences.getPrefs().edit().putString(AuthPreferences.USER_TOKEN_KEY, "ended-session").commit();
        // Observed before the load starts, so the screen is watching when the 401 arrives.
        screen.observeViewModel(profiles);
        // Drops what the splash started on its own, so the next intent seen is the one the 401
        // causes.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // As the profiles screen loads the profiles of the signed-in user.
        BuildersKt.launch(ViewModelKt.getViewModelScope(profiles), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new LoadProfilesCoroutine(profiles));
        Intent[] next = new Intent[1];
        // getNextStartedActivity consumes each intent, and the array keeps the one that ended the
        // wait.
        Device.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertFalse(profiles.authPreferences.isLoggedIn());
    }
}
