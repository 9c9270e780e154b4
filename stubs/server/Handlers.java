// Stand-in for the app's API server (cannot be had here): the paths it answers and what each does,
// shaped as the app's Gson models read them (@SerializedName names).
package server;

import static server.ApiServer.lower;
import static server.ApiServer.obj;
import static server.Hidden.token;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import server.Accounts.Profile;
import server.Accounts.User;
import server.ApiServer.Call;
import server.ApiServer.Fail;

final class Handlers {

    private final Catalogue cat;
    private final Accounts acc;
    private final ApiServer server;

    private Handlers(ApiServer server) {
        this.server = server;
        this.cat = server.catalogue;
        this.acc = server.accounts;
    }

    private static String q(long key) {
        return Pattern.quote(token(key));
    }

    static void register(ApiServer s) {
        Handlers h = new Handlers(s);
        Profiles.register(s);
        Playback.register(s);
        // Refactor Retrofit interfaces: literal paths.
        s.on("GET", "configuration", false, false, (c, a) -> h.configuration());
        s.on("GET", "landing/details", false, false, (c, a) -> h.cat.data.get("landing"));
        s.on("POST", "v2/login", false, false, (c, a) -> h.login(c));
        s.on("POST", "register", false, false, (c, a) -> h.register(c));
        s.on("GET", "getTvLoginCode", false, false, (c, a) -> h.tvCode());
        s.on("POST", "verifyTvLoginCode", false, false, (c, a) -> h.verifyTvCode(c));
        s.on("POST", "enterTvLoginCode", true, true, (c, a) -> h.enterTvCode(c));
        s.on("POST", "resend-otp", false, false, (c, a) -> h.resendOtp(c));
        s.on("POST", "verify-otp", false, false, (c, a) -> h.verifyOtp(c));
        s.on("POST", "reset-password", false, true, (c, a) -> h.resetPassword(c));
        s.on("GET", "faq", false, true, (c, a) -> h.cat.data.get("faq"));
        s.on("GET", "user/profile", true, false, (c, a) -> h.user(c, null));
        s.on("GET", "user/profile/current", true, false, (c, a) -> h.profile(c.profile(), c.session.user));
        s.on("GET", "user/profile/([^/]+)", true, false, (c, a) -> h.selectProfile(c, a[0]));
        s.on("GET", "user/profiles", true, false, (c, a) -> h.profiles(c));
        s.on("POST", "user/logvideotime", true, false, (c, a) -> h.logTime(c));
        s.on("POST", "purchase/(android|huawei)", true, false, (c, a) -> h.purchase(c));
        s.on("POST", "android/downgrade", true, false, (c, a) -> h.downgrade(c));
        s.on("POST", "notifications/assign", true, false, (c, a) -> {
            c.session.user.deviceTokens.put(c.str("deviceId"), c.str("device_token"));
            return obj();
        });
        s.on(null, "user/deleteAccount", true, false, (c, a) -> {
            h.acc.remove(c.session.user);
            return obj();
        });
        s.on("GET", "ads-logo", false, false, (c, a) -> h.cat.data.get("ad_logo"));
        s.on("GET", "screen-saver", false, false, (c, a) -> h.cat.data.get("screen_saver"));
        // The privacy and terms page in each language (WebViewModel's URLs, set in app-settings.properties).
        s.on("GET", "pages/(en|ar)", false, false, (c, a) -> h.cat.data.getAsJsonObject("pages").get(a[0]).getAsString());

        // Legacy ApiInterface: the @Url its callers build from hidden-string tokens.
        s.on("GET", q(-7195332211799L) + "|" + q(-35528397093098L) + "|" + q(-46052305776026L), false, true,
                (c, a) -> h.configuration());
        s.on("GET", q(-5713568494679L), true, true, (c, a) -> h.user(c, null));
        s.on("GET", q(-9355700761687L), true, true, (c, a) -> h.profiles(c));
        s.on("GET", q(-8947678868567L), true, true, (c, a) -> h.profile(c.profile(), c.session.user));
        s.on("GET", q(-9475959845975L) + "([^/]+)", true, true, (c, a) -> h.selectProfile(c, a[0]));
        s.on("GET", q(-9037873181783L) + "([^/]+)", true, true, (c, a) -> {
            Profile p = h.acc.profile(c.session.user, a[0]);
            if (p == null) throw new Fail(404, "No such profile.");
            return h.profile(p, c.session.user);
        });
        s.on("POST", q(-9132362462295L), true, true, (c, a) -> h.saveProfile(c, null));
        s.on("POST", q(-9188197037143L) + "([^/]+)", true, true, (c, a) -> h.saveProfile(c, a[0]));
        s.on("DELETE", q(-9415830303831L) + "([^/]+)", true, true, (c, a) -> h.deleteProfile(c, a[0]));
        s.on("GET", q(-9269801415767L), false, true, (c, a) -> h.cat.data.get("avatars"));
        s.on("GET", q(-5941201761367L), true, true, (c, a) -> h.watchList(c));
        s.on("POST", q(-5799467840599L), true, true, (c, a) -> h.watchAdd(c));
        s.on("DELETE", q(-5863892350039L), true, true, (c, a) -> h.watchDelete(c));
        s.on("GET", q(-6336338752599L), false, true, (c, a) -> h.categories(c, "categories", "home"));
        s.on("GET", q(-8372153250903L), false, true, (c, a) -> h.userCategories(c, c.query.get("section")));
        s.on("GET", "([^/]+)" + q(-7637713843287L), false, true, (c, a) -> h.categories(c, "categories", a[0]));
        s.on("GET", q(-7689253450839L) + "([^/]+)", false, true, (c, a) -> h.collection(c, a[0]));
        s.on("GET", q(-7740793058391L), false, true, (c, a) -> h.classifications());
        s.on("GET", q(-8307728741463L) + "([^/]+)" + q(-8346383447127L), false, true, (c, a) -> h.crew(c, a[0]));
        s.on("GET", q(-6478072673367L), false, true, (c, a) -> obj("results", h.search(c)));
        s.on("GET", q(-6405058229335L), false, true, (c, a) -> h.search(c));
        s.on("POST", q(-7873937044567L), false, true, (c, a) -> h.related(c));
        s.on("GET", q(-6606921692247L), false, true, (c, a) -> h.cat.data.get("bundles"));
        s.on("POST", q(-6976288879703L) + "|" + q(-7049303323735L), true, true, (c, a) -> h.purchase(c));
        s.on("POST", q(-7513159791703L), true, true, (c, a) -> h.promo(c));
        s.on("GET", q(-7981311226967L), false, true, (c, a) -> obj("timestamp", h.cat.loaded));
        s.on("GET", q(-6946224108631L), true, true, (c, a) -> {
            h.acc.sessions.remove(c.token);
            return obj();
        });
        s.on("PUT", q(-7367130903639L), true, true, (c, a) -> h.changePassword(c));
        s.on("POST", q(-5623374181463L), true, true, (c, a) -> {
            c.session.user.deviceTokens.put(c.str(token(-5528884900951L)), c.str(token(-5567539606615L)));
            return obj();
        });
        s.on("GET", q(-8857484555351L), false, true, (c, a) -> h.cat.data.get("sports"));
        s.on("GET", q(-8762995274839L) + "([^/]+)", false, true, (c, a) -> h.sports("tournaments", a[0]));
        s.on("GET", q(-8466642531415L) + "([^/]+)" + q(-8561131811927L) + q(-8569721746519L) + "(?:"
                + q(-8608376452183L) + "(.*))?", false, true, (c, a) -> h.fixtures(a[0], a[1]));
        s.on("GET", q(-8616966386775L) + "([^/]+)" + q(-8711455667287L) + q(-8720045601879L), false, true,
                (c, a) -> h.sports("standings", a[0]));
        // Item details at ApiConstants.item(kind) ("<kind>/details"), a season's episodes there + "/seasons/episodes" (or the
        // legacy client's hidden suffix); the query's "<kind>_id" names the item, "season_id" (legacy: a hidden name) the season.
        s.on("GET", "([^/]+)/details(/seasons/episodes|" + q(-6095820584023L) + ")?", false, true,
                (c, a) -> h.details(c, c.query.get(a[0] + "_id"), a[1] != null));
    }

    /** The configuration, with the update the server announces (has_update; update_required when forced). */
    private JsonObject configuration() {
        JsonObject conf = cat.data.getAsJsonObject("configuration").deepCopy();
        Boolean update = server.update;
        conf.addProperty("has_update", update != null);
        conf.addProperty("update_required", Boolean.TRUE.equals(update));
        return conf;
    }

    // ---- accounts

    private JsonObject user(Call c, String token) {
        User u = c.session.user;
        JsonArray profiles = new JsonArray();
        for (Profile p : u.profiles) profiles.add(profile(p, u));
        // User.isActiveUser / isInActiveUser compare status with a hidden string: the token of its key (legacy and
        // refactor differ). A user without a bundle is inactive.
        JsonObject bundle = bundle(u.bundle);
        if (bundle != null && u.currentPayment != null) {
            bundle = bundle.deepCopy();
            bundle.add("current_payment", u.currentPayment);
        }
        if (bundle != null && u.endDate != null) (bundle = bundle.deepCopy()).addProperty("end_date", u.endDate);
        long status = u.bundle != null ? (c.legacy ? -31487667237975L : -34919346107479L)
                : (c.legacy ? -31517732009047L : -34949410878551L);
        return obj("id", u.id, "name", u.name, "first_name", u.firstName, "last_name", u.lastName, "email", u.email,
                "phone", u.phone, "country_code", u.countryCode, "token", token, "status", token(status),
                "active_bundle", bundle, "last_payment", u.lastPayment, "show_email", true, "profiles", profiles,
                "current_payment_key", u.currentPayment != null ? u.currentPayment.get("key") : null);
    }

    private JsonObject signedIn(Call c, User u) {
        String token = acc.open(u, null);
        c.session = acc.sessions.get(token);
        return user(c, token);
    }

    private JsonObject login(Call c) throws Fail {
        String login = c.str("username") != null ? c.str("username") : c.str("email") != null ? c.str("email") : c.str("phone");
        User u = acc.find(login);
        if (u == null) throw new Fail(401, "No account uses this email or phone number.");
        if (!u.password.equals(c.str("password"))) throw new Fail(401, "The password is not correct.");
        return signedIn(c, u);
    }

    private JsonObject register(Call c) throws Fail {
        String email = c.str("email"), phone = c.str("phone"), password = c.str("password");
        if ((email == null || !email.contains("@")) && (phone == null || phone.isBlank())) {
            throw new Fail(422, "An email or a phone number is required.");
        }
        if (password == null || password.length() < 6) throw new Fail(422, "The password must be at least 6 characters.");
        if (acc.find(email) != null || acc.find(phone) != null) throw new Fail(422, "This account already exists.");
        String name = c.str("name");
        if (name == null && c.str("first_name") != null) name = (c.str("first_name") + " " + c.str("last_name")).replace(" null", "");
        User u = acc.create(email, phone, password, name);
        if (c.str("country_code") != null) u.countryCode = c.str("country_code");
        return signedIn(c, u);
    }

    /** A new signup code for the user the body names by id (the code the SMS would carry). */
    private JsonObject resendOtp(Call c) throws Fail {
        String id = c.str("uuid");
        for (User u : acc.users) {
            if (u.id.equals(id)) {
                acc.otps.put(u.id, acc.newOtp());
                return obj("message", "A new code was sent.");
            }
        }
        throw new Fail(404, "No such user.");
    }

    /** The user the body names by id, signed in, once the code is the one last sent to that user. */
    private JsonObject verifyOtp(Call c) throws Fail {
        String id = c.str("uuid"), code = id == null ? null : acc.otps.get(id);
        if (code == null || !code.equals(c.str("otp"))) throw new Fail(422, "The code is not correct.");
        acc.otps.remove(id);
        for (User u : acc.users) if (u.id.equals(id)) return signedIn(c, u);
        throw new Fail(404, "No such user.");
    }

    private JsonObject resetPassword(Call c) throws Fail {
        for (String v : c.values()) if (acc.find(v) != null) return obj("message", "A link to reset the password was sent.");
        throw new Fail(404, "No account uses this email or phone number.");
    }

    private JsonObject changePassword(Call c) throws Fail {
        User u = c.session.user;
        if (!u.password.equals(c.str("old_password"))) throw new Fail(422, "The old password is not correct.");
        String next = c.str("new_password");
        if (next == null || next.length() < 6) throw new Fail(422, "The password must be at least 6 characters.");
        u.password = next;
        return obj();
    }

    private JsonObject tvCode() {
        return obj("code", acc.newCode(), "check_interval", Accounts.CODE_CHECK, "expiration_interval", Accounts.CODE_LIFETIME);
    }

    /** Until a signed-in user enters the code: the code and its intervals, no token. Then that user, signed in. */
    private JsonObject verifyTvCode(Call c) throws Fail {
        String code = c.str("code");
        Accounts.TvCode state = acc.code(code);
        if (state == null) throw new Fail(404, "This code is not valid.");
        JsonObject o = obj();
        if (state.user != null) {
            acc.codes.remove(code.trim());
            o = signedIn(c, state.user);
        }
        o.addProperty("code", code.trim());
        o.addProperty("check_interval", Accounts.CODE_CHECK);
        o.addProperty("expiration_interval", Math.max(0, state.expires - System.currentTimeMillis()));
        return o;
    }

    private JsonObject enterTvCode(Call c) throws Fail {
        for (String v : c.values()) {
            Accounts.TvCode state = acc.code(v);
            if (state != null) {
                state.user = c.session.user;
                return obj();
            }
        }
        throw new Fail(404, "This code is not valid.");
    }

    // ---- profiles

    private JsonObject profile(Profile p, User u) {
        if (p == null) return obj();
        Map<String, JsonArray> byType = new LinkedHashMap<>();
        for (String id : p.watchList.keySet()) {
            JsonObject item = cat.item(id);
            if (item != null) byType.computeIfAbsent(item.get("key").getAsString(), k -> new JsonArray()).add(id);
        }
        JsonArray watch = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byType.entrySet()) watch.add(obj("key", e.getKey(), "values", e.getValue()));
        String avatar = cat.image("avatar");
        for (JsonElement e : cat.data.getAsJsonArray("avatars")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(p.avatarId)) avatar = e.getAsJsonObject().get("image").getAsString();
        }
        return obj("id", p.id, "user_id", u.id, "name", p.name, "alias", p.name, "profile_lang", p.lang, "avatar", avatar,
                "avatar_id", p.avatarId, "profile_type", p.type, "is_master_profile", p.master, "watchlist", watch);
    }

    private JsonArray profiles(Call c) {
        JsonArray a = new JsonArray();
        for (Profile p : c.session.user.profiles) a.add(profile(p, c.session.user));
        return a;
    }

    private JsonObject selectProfile(Call c, String id) throws Fail {
        Profile p = acc.profile(c.session.user, id);
        if (p == null) throw new Fail(404, "No such profile.");
        return obj("token", acc.open(c.session.user, p));
    }

    private JsonObject saveProfile(Call c, String id) throws Fail {
        User u = c.session.user;
        Profile p = id == null ? new Profile() : acc.profile(u, id);
        if (p == null) throw new Fail(404, "No such profile.");
        String name = c.str("alias") != null ? c.str("alias") : c.str("name");
        if (name == null) name = p.name;
        if (name == null || name.isBlank()) throw new Fail(422, "The profile needs a name.");
        for (Profile o : u.profiles) {
            if (o != p && o.name.equalsIgnoreCase(name.trim())) throw new Fail(422, "A profile with this name exists.");
        }
        if (id == null && u.profiles.size() >= maxProfiles(u)) throw new Fail(422, "Your plan allows no more profiles.");
        p.name = name;
        String avatar = c.str("avatar_id") != null ? c.str("avatar_id") : c.str("profile_avatar_id");
        if (avatar != null) p.avatarId = avatar;
        if (c.str("profile_lang") != null) p.lang = c.str("profile_lang");
        if (c.str("profile_type") != null) p.type = Integer.parseInt(c.str("profile_type"));
        if (id == null) {
            p.id = acc.id();
            u.profiles.add(p);
        }
        return profile(p, u);
    }

    /** The profiles the user's bundle allows (adult and kids), as the app reads the limit; 1 without one. */
    private int maxProfiles(User u) {
        for (JsonElement e : cat.data.getAsJsonArray("bundles")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("id").getAsString().equals(u.bundle)) {
                return b.get("maximum_adult_profiles").getAsInt() + b.get("maximum_kid_profiles").getAsInt();
            }
        }
        return 1;
    }

    private JsonObject deleteProfile(Call c, String id) throws Fail {
        Profile p = acc.profile(c.session.user, id);
        if (p == null) throw new Fail(404, "No such profile.");
        if (p.master) throw new Fail(422, "The main profile cannot be deleted.");
        c.session.user.profiles.remove(p);
        return obj();
    }

    // ---- catalogue

    /** An item as the signed-in profile sees it. */
    private JsonObject item(JsonObject item, Profile p) {
        JsonObject o = item.deepCopy();
        String id = o.get("id").getAsString();
        String watchId = p == null ? null : p.watchList.get(id);
        o.addProperty("is_watch_list", watchId != null);
        if (watchId != null) o.addProperty("watch_list_id", watchId);
        int at = p == null ? 0 : p.progress.getOrDefault(id, 0);
        o.addProperty("end_watch_time", at);
        o.addProperty("end_watch_time_player", at);
        // ContentDeserializer picks Series or Episode by a member whose name and values are hidden strings.
        String key = o.get("key").getAsString();
        if (key.equals("SERIES")) o.addProperty(token(-26604289422423L), token(-26823332754519L));
        if (key.equals("SERIES_EPISODE")) o.addProperty(token(-26604289422423L), token(-26703073670231L));
        // A live item carries the live flag that it reads under a hidden name too.
        if (o.has("live_streaming")) o.addProperty(token(-26621469291607L), true);
        return o;
    }

    private JsonArray items(List<JsonObject> list, Profile p) {
        JsonArray a = new JsonArray();
        for (JsonObject i : list) a.add(item(i, p));
        return a;
    }

    /** A category with its items; a kids profile sees only the items marked kids. */
    private JsonObject category(JsonObject c, Profile p) {
        JsonObject o = c.deepCopy();
        o.remove("section");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : c.getAsJsonArray("items")) {
            // A COLLECTIONS row lists collections (category ids), each standing as an item.
            JsonObject i = c.get("cat_type").getAsString().equals("COLLECTIONS") ? collectionItem(cat.category(id.getAsString()))
                    : cat.item(id.getAsString());
            if (i != null && (p == null || p.type != 0 || i.has("kids"))) list.add(i);
        }
        o.add("items", items(list, p));
        return o;
    }

    private JsonArray categories(Call c, String list, String section) {
        JsonArray a = new JsonArray();
        for (JsonObject k : cat.categories(list, section == null || section.isEmpty() ? null : section)) a.add(category(k, c.profile()));
        return a;
    }

    /** The profile's own rows of a section: what it has started watching there. */
    private JsonArray userCategories(Call c, String section) {
        Profile p = c.profile();
        List<JsonObject> started = new ArrayList<>();
        for (JsonObject k : cat.categories("categories", section == null || section.isEmpty() ? null : section)) {
            for (JsonElement id : k.getAsJsonArray("items")) {
                JsonObject i = cat.item(id.getAsString());
                if (i != null && p != null && p.progress.getOrDefault(id.getAsString(), 0) > 0 && !started.contains(i)) started.add(i);
            }
        }
        JsonArray a = new JsonArray();
        if (!started.isEmpty()) a.add(obj("id", "40", "cat_name", "Continue watching", "cat_type", "CONTINUE_WATCHING",
                "col_design", "HORIZONTAL_SM", "col_featuring_area", "HOME", "items", items(started, p)));
        return a;
    }

    /** One row whose items are the classifications, each standing for its collection (id, name, images). */
    private JsonArray classifications() {
        JsonArray items = new JsonArray();
        for (JsonObject k : cat.categories("classifications", null)) items.add(collectionItem(k));
        JsonArray a = new JsonArray();
        a.add(obj("id", "30", "cat_name", "Classifications", "cat_type", "CLASSIFICATIONS", "col_design", "HORIZONTAL_SM",
                "col_featuring_area", "CLASSIFICATIONS", "items", items));
        return a;
    }

    private JsonObject collectionItem(JsonObject k) {
        return obj("id", k.get("id"), "name", k.get("cat_name"), "cat_name", k.get("cat_name"), "cat_type", "COLLECTIONS",
                "key", "COLLECTIONS", "content_images", cat.designs("class" + k.get("id").getAsString()));
    }

    private JsonObject collection(Call c, String id) throws Fail {
        JsonObject k = cat.category(id);
        if (k == null) throw new Fail(404, "No such collection.");
        return category(k, c.profile());
    }

    /** The episodes of a season, else the details of the item that v names. */
    private JsonElement details(Call c, String v, boolean episodes) throws Fail {
        if (episodes) return items(cat.episodes(c.query.getOrDefault("season_id", c.query.get(token(-6173129995351L)))), c.profile());
        JsonObject i = v == null ? null : cat.item(v);
        if (i != null) {
            JsonObject o = item(i, c.profile());
            if (i.has("seasons")) {
                JsonArray seasons = new JsonArray();
                for (JsonElement e : i.getAsJsonArray("seasons")) {
                    JsonObject s = e.getAsJsonObject().deepCopy();
                    List<JsonObject> eps = cat.episodes(s.get("id").getAsString());
                    if (!eps.isEmpty()) s.add("default_episode", item(eps.get(0), c.profile()));
                    seasons.add(s);
                }
                o.add("seasons", seasons);
                o.addProperty("no_of_seasons", seasons.size());
            }
            if (i.has("cast")) o.add("crew_list", crewList(i.getAsJsonArray("cast")));
            if (cat.data.getAsJsonObject("promos").has(v)) {
                List<JsonObject> promos = new ArrayList<>();
                for (JsonElement id : cat.data.getAsJsonObject("promos").getAsJsonArray(v)) promos.add(cat.item(id.getAsString()));
                o.add("promos", items(promos, c.profile()));
            }
            return o;
        }
        throw new Fail(404, "Not found.");
    }

    /** The details' crew: the cast, by name (TV details show it in its crew tab). */
    private JsonArray crewList(JsonArray cast) {
        JsonArray people = new JsonArray();
        for (JsonElement id : cast) {
            people.add(obj("id", id.getAsString(), "name", cat.data.getAsJsonObject("crew").get(id.getAsString()).getAsString()));
        }
        JsonArray list = new JsonArray();
        list.add(obj("key", "ACTORS", "name", "Cast", "items", people));
        return list;
    }

    /** Items of the same kind first, then others, up to the limit. */
    private JsonArray related(Call c) throws Fail {
        JsonObject self = cat.item(c.str(token(-7908296782935L)));
        if (self == null) throw new Fail(404, "No such item.");
        String limit = c.str(token(-7921181684823L));
        int max = limit != null && limit.matches("\\d+") ? Integer.parseInt(limit) : 10;
        List<JsonObject> out = new ArrayList<>();
        for (boolean sameKind : new boolean[] {true, false}) {
            for (JsonObject i : cat.items.values()) {
                if (out.size() >= max || i == self || out.contains(i) || i.has("episode_number")) continue;
                if (sameKind == i.get("key").equals(self.get("key"))) out.add(i);
            }
        }
        return items(out, c.profile());
    }

    private JsonObject crew(Call c, String crewId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : cat.items.values()) {
            if (i.has("cast") && i.getAsJsonArray("cast").contains(new JsonPrimitive(crewId))) out.add(i);
        }
        return obj("results", items(out, c.profile()));
    }

    private JsonArray search(Call c) {
        String k = lower(c.query.get("keyword")).trim();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : cat.items.values()) {
            if (!k.isEmpty() && !i.has("episode_number") && lower(i.get("name").getAsString()).contains(k)) out.add(i);
        }
        return items(out, c.profile());
    }

    private JsonElement sports(String part, String id) throws Fail {
        JsonElement e = cat.data.getAsJsonObject(part).get(id);
        if (e == null) throw new Fail(404, "Not found.");
        return e;
    }

    /** A league's weeks and the matches of one week: the one asked for, else the current week. */
    private JsonObject fixtures(String id, String week) throws Fail {
        JsonObject league = sports("fixtures", id).getAsJsonObject().deepCopy();
        JsonObject byWeek = league.remove("week_matches").getAsJsonObject();
        if (week != null && !byWeek.has(week)) throw new Fail(404, "No such week.");
        String w = week != null ? week : league.getAsJsonObject("current_week").get("id").getAsString();
        league.add("matches", byWeek.has(w) ? byWeek.get(w) : new JsonArray());
        return league;
    }

    // ---- watch list, player

    private JsonArray watchList(Call c) {
        List<JsonObject> out = new ArrayList<>();
        Profile p = c.profile();
        if (p != null) for (String id : p.watchList.keySet()) if (cat.item(id) != null) out.add(cat.item(id));
        return items(out, p);
    }

    /** Answers the new watch list id under the hidden-string name that UserRepository.addToWatchList reads. */
    private JsonObject watchAdd(Call c) throws Fail {
        String id = c.str(token(-5769403069527L));
        if (cat.item(id) == null || c.profile() == null) throw new Fail(404, "No such item.");
        return obj(token(-9664938406999L), c.profile().watchList.computeIfAbsent(id, k -> acc.id()));
    }

    private JsonObject watchDelete(Call c) {
        Profile p = c.profile();
        if (p != null && c.body != null && c.body.isJsonArray()) {
            for (JsonElement e : c.body.getAsJsonArray()) {
                JsonElement id = e.getAsJsonObject().get("id");
                if (id != null) p.watchList.remove(id.getAsString());
            }
        }
        return obj();
    }

    private JsonObject logTime(Call c) {
        Profile p = c.profile();
        if (p != null && c.body != null && c.body.isJsonArray()) {
            for (JsonElement e : c.body.getAsJsonArray()) {
                JsonObject log = e.getAsJsonObject();
                if (log.has("id") && log.has("to")) p.progress.put(log.get("id").getAsString(), log.get("to").getAsInt());
            }
        }
        return obj("Status", "success", "message", "Watch time saved.");
    }

    // ---- bundles, purchases, promo codes

    private JsonObject bundle(String id) {
        for (JsonElement e : cat.data.getAsJsonArray("bundles")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject bundleOf(String sku) {
        for (JsonElement e : cat.data.getAsJsonArray("bundles")) {
            if (e.getAsJsonObject().get("sku_id").getAsString().equals(sku)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The user then holds the bundle whose sku_id the purchase's productId names (a Huawei purchase: in its data). */
    private JsonObject purchase(Call c) throws Fail {
        String sku = c.str("productId"), data = c.str("data");
        if (sku == null && data != null && data.trim().startsWith("{")) {
            JsonElement id = com.google.gson.JsonParser.parseString(data).getAsJsonObject().get("productId");
            sku = id == null ? null : id.getAsString();
        }
        JsonObject b = bundleOf(sku);
        if (b == null) throw new Fail(422, "This purchase names no bundle.");
        c.session.user.bundle = b.get("id").getAsString();
        c.session.user.endDate = java.time.LocalDate.now().plusDays(b.get("validity").getAsInt()).toString();
        return user(c, null);
    }

    /** The bundle the body's productId names becomes the user's at the next renewal. */
    private JsonObject downgrade(Call c) throws Fail {
        JsonObject b = bundleOf(c.str("productId"));
        if (b == null) throw new Fail(422, "This downgrade names no bundle.");
        c.session.user.downgrade = b.get("id").getAsString();
        return obj("message", b.get("name").getAsString() + " applies from the next renewal.", "status", 1);
    }

    private JsonObject promo(Call c) throws Fail {
        JsonObject codes = cat.data.getAsJsonObject("promo_codes");
        String code = c.str(token(-7590469203031L));
        if (code == null || !codes.has(code.trim())) throw new Fail(422, "This promo code is not valid.");
        c.session.user.bundle = codes.get(code.trim()).getAsString();
        c.session.user.endDate = java.time.LocalDate.now().plusDays(bundle(c.session.user.bundle).get("validity").getAsInt()).toString();
        return obj("result", obj("message", "The promo code was applied."));
    }
}
