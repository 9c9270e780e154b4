/*
 * Tests the TV splash for a user who is already saved in the app's preferences. Each test builds
 * the splash activity under Robolectric, calls its VideoView's completion or error listener
 * directly, and polls the application's started intents for the first screen other than the splash
 * itself. setUp starts the local API server, sets the device up as a television, logs in over HTTP
 * and saves the answer as the stored user, so every test begins from that login; tearDown stops
 * the server. runSplash is endVideo followed by nextScreen; the retry test calls the two apart so
 * it can restart the server in between.
 */
package com.ixronia.vod.refactor.splash.ui.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.VideoView;
import auth.preferences.AuthPreferences;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixronia.vod.Device;
import com.ixronia.vod.StartTest;
import com.ixronia.vod.refactor.auth.data.models.User;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import server.ApiServer;

/** The TV splash of a user who logged in before: the screen that the user's state names. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "television")
public class TvSplashActivityTest {

    /**
     * The preferences the splash reads; the restart test writes a profile token into them and
     * afterwards reads back the profile id that the splash stored.
     */
    private AuthPreferences stored;
    /**
     * The server's login answer, kept to supply the user's token and the list of profiles for the
     * restart test.
     */
    private JsonObject login;

    @Before
    public void setUp() throws Exception {
        ApiServer.start();
        Device.television();
        // A past login left the user in the app's stored settings, as the login screen stores it.
        login = JsonParser.parseString(Device.http("POST", "v2/login", null,
                "{\"username\":\"viewer@example.com\",\"password\":\"watch123\"}")).getAsJsonObject();
        stored = new AuthPreferences(RuntimeEnvironment.getApplication());
        // Gson maps the login JSON straight onto User, so the saved user holds every field the
        // answer shares with User.
        stored.saveUser(new Gson().fromJson(login, User.class));
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    @Test
    public void userWithoutAChosenProfileGoesToProfiles() {
        assertEquals("com.ixronia.vod.refactor.profiles.ui.userprofiles.tv.TvProfilesActivity", runSplash(true));
    }

    @Test
    public void restartWithAChosenProfileGetsItFromTheServerAndGoesToMain() throws Exception {
        // The id of the first profile in the login answer.
        String profileId = login.getAsJsonArray("profiles").get(0).getAsJsonObject().get("id").getAsString();
        // The profile endpoint is called with the user's token; the token in its answer is the one
        // that marks this profile as chosen.
        String profileToken = JsonParser.parseString(Device.http("GET", "user/profile/" + profileId,
                login.get("token").getAsString(), null)).getAsJsonObject().get("token").getAsString();
        // commit() writes at once, so the token is stored before the splash is built and reads it.
        stored.getPrefs().edit().putString(AuthPreferences.PROFILE_TOKEN, profileToken).commit();

        // The app restarts the splash, not for its first run, once a profile is chosen.
        assertEquals("com.ixronia.vod.ui.tv.main.TvMainActivity", runSplash(false));
        // The splash resolved the stored profile token through the server and saved the profile's
        // id.
        assertEquals(profileId, stored.getProfileId());
    }

    @Test
    public void withoutTheConfigurationItAsksToRetryAndRetryGoesOn() throws Exception {
        // With the server down, the splash's configuration fetch fails, which should bring up the
        // retry dialog.
        ApiServer.stop();
        endVideo(true);
        assertTrue(Device.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        // The server is back before retry is clicked, so the second fetch succeeds and the splash
        // goes on.
        ApiServer.start();
        // On this dialog the negative button is the retry, as the next screen that follows it
        // shows.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals("com.ixronia.vod.refactor.profiles.ui.userprofiles.tv.TvProfilesActivity", nextScreen());
    }

    @Test
    public void aSplashVideoThatFailsToPlayStillGoesOn() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TvSplashActivity.class);
        TvSplashActivity splash = Robolectric.buildActivity(TvSplashActivity.class, intent).setup().get();
        // The error listener is called directly with a null player and error code 1; the test only
        // checks that the splash still moves on.
        shadowOf(StartTest.find(splash.getWindow().getDecorView(), VideoView.class)).getOnErrorListener().onError(null, 1, 0);
        assertEquals("com.ixronia.vod.refactor.profiles.ui.userprofiles.tv.TvProfilesActivity", nextScreen());
    }

    /** Plays the splash to its end and gives the next screen it starts. */
    private static String runSplash(boolean firstRun) {
        endVideo(firstRun);
        return nextScreen();
    }

    /**
     * Builds the splash with the first_run_splash extra and ends its video by calling the
     * completion listener, which takes a null player here.
     */
    private static void endVideo(boolean firstRun) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TvSplashActivity.class)
                .putExtra("first_run_splash", firstRun);
        TvSplashActivity splash = Robolectric.buildActivity(TvSplashActivity.class, intent).setup().get();
        shadowOf(StartTest.find(splash.getWindow().getDecorView(), VideoView.class)).getOnCompletionListener().onCompletion(null);
    }

    /**
     * Polls with Device.waitFor; each poll takes the next started intent and skips any that starts
     * the splash again, keeping the first other class name. If the wait ends without one, it
     * returns null and the caller's assertion fails.
     */
    private static String nextScreen() {
        // A one-element array, because the lambda cannot assign to a local variable.
        String[] next = new String[1];
        Device.waitFor(() -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null && !started.getComponent().getClassName().equals(TvSplashActivity.class.getName())) {
                next[0] = started.getComponent().getClassName();
            }
            return next[0] != null;
        });
        return next[0];
    }
}
