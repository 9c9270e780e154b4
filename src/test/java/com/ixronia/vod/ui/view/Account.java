package com.ixronia.vod.ui.view;

import android.content.SharedPreferences;
import app.locale.EncryptedPrefs;
import app.text.StringTable;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixronia.vod.Device;
import org.robolectric.RuntimeEnvironment;

/**
 * A signed-in account as the legacy screens read it. Their store (PreferenceStore, UserRepository) reads the
 * session under hidden-string keys whose tokens differ from those its writer (UserRepository.saveUser) names;
 * no string is decoded, so the test keeps a login where the readers look: the token and the active bundle.
 */
public final class Account {

    private Account() {
    }

    /** A new user signed up at the server stand-in (no bundle), kept as the legacy store reads it. */
    public static JsonObject newUser() throws Exception {
        String email = "account" + System.nanoTime() + "@example.com";
        return keep(JsonParser.parseString(Device.http("POST", "register", null,
                "{\"email\":\"" + email + "\",\"password\":\"secret99\",\"name\":\"Ann Lee\"}")).getAsJsonObject());
    }

    /** The seeded user, who holds a bundle. */
    public static JsonObject viewer() throws Exception {
        return keep(JsonParser.parseString(Device.http("POST", "v2/login", null,
                "{\"username\":\"viewer@example.com\",\"password\":\"watch123\"}")).getAsJsonObject());
    }

    /** The seeded user whose bundle was paid by card (the bundle's current payment). */
    public static JsonObject subscriber() throws Exception {
        return keep(JsonParser.parseString(Device.http("POST", "v2/login", null,
                "{\"username\":\"subscriber@example.com\",\"password\":\"watch123\"}")).getAsJsonObject());
    }

    public static JsonObject keep(JsonObject user) {
        SharedPreferences prefs = EncryptedPrefs.getPrefs(RuntimeEnvironment.getApplication());
        prefs.edit()
                .putString(StringTable.lookup(-17803901432919L), user.get("name").getAsString())
                .putString(StringTable.lookup(-17967110190167L), !user.has("phone") || user.get("phone").isJsonNull() ? null : user.get("phone").getAsString())
                .putString(StringTable.lookup(-11065097745495L), user.get("token").getAsString())
                .putString(StringTable.lookup(-18349362279511L), String.valueOf(user.get("active_bundle")))
                .putString(StringTable.lookup(-18405196854359L), String.valueOf(user.get("renewal_bundle")))
                .putString(StringTable.lookup(-17915570582615L), user.get("email").getAsString())
                .putString(StringTable.lookup(-18005764895831L), user.get("first_name").getAsString())
                .putString(StringTable.lookup(-18078779339863L), user.get("last_name").getAsString())
                .commit();
        return user;
    }
}
