// Stand-in for the app's API server (cannot be had here): the seeded users with more than one profile
// (catalogue.json "profile_users"), as the profile screens meet them.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Profiles {

    private Profiles() {
    }

    static void register(ApiServer s) {
        for (JsonElement e : s.catalogue.data.getAsJsonArray("profile_users")) {
            JsonObject o = e.getAsJsonObject();
            Accounts.User u = s.accounts.create(o.get("email").getAsString(), o.get("phone").getAsString(),
                    o.get("password").getAsString(), o.get("name").getAsString());
            u.bundle = o.get("bundle").getAsString();
            for (JsonElement pe : o.getAsJsonArray("profiles")) {
                JsonObject po = pe.getAsJsonObject();
                Accounts.Profile p = new Accounts.Profile();
                p.id = s.accounts.id();
                p.name = po.get("name").getAsString();
                p.type = po.get("profile_type").getAsInt();
                p.avatarId = po.get("avatar_id").getAsString();
                u.profiles.add(p);
            }
        }
    }
}
