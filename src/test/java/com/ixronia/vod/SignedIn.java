package com.ixronia.vod;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import auth.preferences.AuthPreferences;
import app.text.StringTable;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixronia.vod.refactor.auth.ui.login.LoginActivityTest;
import com.ixronia.vod.refactor.auth.ui.login.tv.TvLoginActivity;
import com.ixronia.vod.refactor.profiles.ui.userprofiles.ProfilesActivity;
import com.ixronia.vod.ui.view.main.MainActivity;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A user of the server stand-in, logged in through the app's own login: on a phone the login screen (past
 * reCAPTCHA, as LoginActivityTest does) and the first profile chosen on the who's-watching screen it opens; on a
 * television the device-code login (a phone logged in as the user enters the code shown), which leads to the
 * profile picker. The app stores the session itself.
 */
public final class SignedIn {

    /** The token the app calls the server with: the chosen profile's, or on a television the user's. */
    public final String token;
    public final AuthPreferences stored;
    /** The screen the login led to: on a television the profile picker. */
    public final Intent opened;

    private SignedIn(String token, AuthPreferences stored, Intent opened) {
        this.token = token;
        this.stored = stored;
        this.opened = opened;
    }

    public static SignedIn as(String email) throws Exception {
        AuthPreferences stored = new AuthPreferences(RuntimeEnvironment.getApplication());
        if (RuntimeEnvironment.getApplication().getPackageManager().hasSystemFeature(StringTable.lookup(-61595387982935L))) {
            TvLoginActivity login = Robolectric.buildActivity(TvLoginActivity.class).setup().get();
            while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
                // the TV splash restart, if any, and what earlier screens started
            }
            Device.waitFor(() -> !login.getLoginViewModel().errorMessage.get().isEmpty());
            String phone = JsonParser.parseString(Device.http("POST", "v2/login", null,
                    "{\"username\":\"" + email + "\",\"password\":\"watch123\"}")).getAsJsonObject().get("token").getAsString();
            Device.http("POST", "enterTvLoginCode", phone, "{\"code\":\"" + login.getLoginViewModel().errorMessage.get() + "\"}");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            Device.waitFor(() -> stored.getPrefs().getString(AuthPreferences.USER_TOKEN_KEY, null) != null);
            return new SignedIn(stored.getPrefs().getString(AuthPreferences.USER_TOKEN_KEY, null), stored, Device.nextStarted());
        }
        LoginActivityTest.login(null, email, "watch123").getSocialLoginCallback().onToken("recaptcha-token");
        ProfilesActivity profiles = Robolectric.buildActivity(ProfilesActivity.class, Device.nextStarted()).setup().get();
        RecyclerView grid = profiles.getBinding().mRecycler;
        Device.waitFor(() -> grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();
        Intent main = Device.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return new SignedIn(stored.getPrefs().getString(AuthPreferences.PROFILE_TOKEN, null), stored, main);
    }

    /** The user's profiles as the server holds them now. */
    public JsonArray profiles() throws Exception {
        return JsonParser.parseString(Device.http("GET", "user/profiles", token, null)).getAsJsonArray();
    }

    public JsonObject profile(int i) throws Exception {
        return profiles().get(i).getAsJsonObject();
    }
}
