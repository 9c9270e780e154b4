package com.ixronia.vod;

import app.locale.EncryptedPrefs;
import app.text.StringTable;
import auth.preferences.AuthPreferences;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixronia.vod.data.model.Profile;
import com.ixronia.vod.refactor.auth.data.models.User;
import org.robolectric.RuntimeEnvironment;

/**
 * A user of the server stand-in who logged in and chose their first profile before, as the login and
 * profile screens store it. The legacy client (which the profile management screens call) reads its
 * session token under a hidden key that no code of this version writes: the session is stored there
 * too, as that client's own login left it.
 */
public final class SignedIn {

    public final String token;
    public final AuthPreferences stored;

    private SignedIn(String token, AuthPreferences stored) {
        this.token = token;
        this.stored = stored;
    }

    public static SignedIn as(String email) throws Exception {
        JsonObject login = JsonParser.parseString(Device.http("POST", "v2/login", null,
                "{\"username\":\"" + email + "\",\"password\":\"watch123\"}")).getAsJsonObject();
        AuthPreferences stored = new AuthPreferences(RuntimeEnvironment.getApplication());
        stored.saveUser(new Gson().fromJson(login, User.class));
        JsonObject first = login.getAsJsonArray("profiles").get(0).getAsJsonObject();
        String profileToken = JsonParser.parseString(Device.http("GET", "user/profile/" + first.get("id").getAsString(),
                login.get("token").getAsString(), null)).getAsJsonObject().get("token").getAsString();
        stored.getPrefs().edit().putString(AuthPreferences.PROFILE_TOKEN, profileToken).commit();
        stored.saveProfile(new Gson().fromJson(first, Profile.class));
        EncryptedPrefs.prefs.edit().putString(StringTable.lookup(-11065097745495L), profileToken).commit();
        return new SignedIn(profileToken, stored);
    }

    /** The user's profiles as the server holds them now. */
    public JsonArray profiles() throws Exception {
        return JsonParser.parseString(Device.http("GET", "user/profiles", token, null)).getAsJsonArray();
    }

    public JsonObject profile(int i) throws Exception {
        return profiles().get(i).getAsJsonObject();
    }
}
