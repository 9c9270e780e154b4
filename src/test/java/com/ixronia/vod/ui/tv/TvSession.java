package com.ixronia.vod.ui.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;
import auth.preferences.AuthPreferences;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixronia.vod.Device;
import com.ixronia.vod.StartTest;
import com.ixronia.vod.refactor.auth.data.models.User;
import com.ixronia.vod.refactor.splash.ui.tv.TvSplashActivity;
import com.ixronia.vod.ui.tv.main.TvMainActivity;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.ixronia.vod.R;
import com.ixronia.vod.data.model.CategoryMenuItem;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The seeded user, logged in on the television with the first profile chosen, as the TV start leaves it. */
public final class TvSession {

    private TvSession() {
    }

    /** The user's token, and the chosen profile's. */
    public static String token;
    public static String profileToken;

    /** Logs in, chooses the first profile and runs the TV splash; gives the main screen's intent it starts. */
    public static Intent ready() throws Exception {
        Device.television();
        JsonObject login = JsonParser.parseString(Device.http("POST", "v2/login", null,
                "{\"username\":\"viewer@example.com\",\"password\":\"watch123\"}")).getAsJsonObject();
        token = login.get("token").getAsString();
        AuthPreferences stored = new AuthPreferences(RuntimeEnvironment.getApplication());
        stored.saveUser(new Gson().fromJson(login, User.class));
        String profileId = login.getAsJsonArray("profiles").get(0).getAsJsonObject().get("id").getAsString();
        profileToken = JsonParser.parseString(Device.http("GET", "user/profile/" + profileId, token, null))
                .getAsJsonObject().get("token").getAsString();
        stored.getPrefs().edit().putString(AuthPreferences.PROFILE_TOKEN, profileToken).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TvSplashActivity.class)
                .putExtra("first_run_splash", false);
        TvSplashActivity splash = Robolectric.buildActivity(TvSplashActivity.class, intent).setup().get();
        shadowOf(StartTest.find(splash.getWindow().getDecorView(), VideoView.class)).getOnCompletionListener().onCompletion(null);
        Intent next;
        do {
            next = Device.nextStarted();
        } while (next.getComponent().getClassName().equals(TvSplashActivity.class.getName()));
        assertEquals(TvMainActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Clicks the menu row of the item with this name (the profile header is the first row). */
    public static void clickMenu(TvMainActivity main, int nameId) {
        RecyclerView list = main.headerFragment.binding.recyclerView;
        assertTrue(Device.waitFor(() -> list.getChildCount() > 1));
        View row = nameId == R.string.profile_name ? list.getChildAt(0) : null;
        for (int i = 1; row == null && i < list.getChildCount(); i++) {
            View image = list.getChildAt(i).findViewById(R.id.image);
            if (((CategoryMenuItem) image.getTag()).getNameId() == nameId) {
                row = list.getChildAt(i);
            }
        }
        assertNotNull(row);
        assertTrue(row.performClick());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
