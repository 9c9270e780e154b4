package com.ixronia.vod.refactor.splash.ui.tv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;
import auth.preferences.AuthPreferences;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixronia.vod.Device;
import com.ixronia.vod.refactor.auth.data.models.User;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import server.ApiServer;

/** The TV splash of a user who logged in before: the screen that the user's state names. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "television")
public class TvSplashActivityTest {

    private AuthPreferences stored;
    private JsonObject login;

    @Before
    public void setUp() throws Exception {
        ApiServer.start();
        Device.television();
        // A past login left the user in the app's stored settings, as the login screen stores it.
        login = JsonParser.parseString(http("POST", "v2/login", null,
                "{\"username\":\"viewer@example.com\",\"password\":\"watch123\"}")).getAsJsonObject();
        stored = new AuthPreferences(RuntimeEnvironment.getApplication());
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
        String profileId = login.getAsJsonArray("profiles").get(0).getAsJsonObject().get("id").getAsString();
        String profileToken = JsonParser.parseString(http("GET", "user/profile/" + profileId,
                login.get("token").getAsString(), null)).getAsJsonObject().get("token").getAsString();
        stored.getPrefs().edit().putString(AuthPreferences.PROFILE_TOKEN, profileToken).commit();

        // The app restarts the splash, not for its first run, once a profile is chosen.
        assertEquals("com.ixronia.vod.ui.tv.main.TvMainActivity", runSplash(false));
        assertEquals(profileId, stored.getProfileId());
    }

    /** Plays the splash to its end and gives the next screen it starts. */
    private static String runSplash(boolean firstRun) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TvSplashActivity.class)
                .putExtra("first_run_splash", firstRun);
        TvSplashActivity splash = Robolectric.buildActivity(TvSplashActivity.class, intent).setup().get();
        shadowOf(find(splash.getWindow().getDecorView())).getOnCompletionListener().onCompletion(null);
        long end = System.currentTimeMillis() + 5000;
        String next = null;
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started == null) {
                sleep();
            } else if (!started.getComponent().getClassName().equals(TvSplashActivity.class.getName())) {
                next = started.getComponent().getClassName();
            }
        }
        return next;
    }

    private static VideoView find(View view) {
        if (view instanceof VideoView) {
            return (VideoView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            VideoView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static String http(String method, String path, String token, String json) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:18080/" + path).openConnection();
        http.setRequestMethod(method);
        if (token != null) {
            http.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (json != null) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            http.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, http.getResponseCode());
        return new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
