// Stand-in for the app's API server (cannot be had here): the users, profiles, sessions (tokens),
// watch lists, TV login codes and signup codes it keeps in memory.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class Accounts {

    static final class User {
        String id, email, phone, name, firstName, lastName, password, bundle, countryCode = "+20";
        /** The bundle that the last downgrade names, taking effect at the next renewal, or null. */
        String downgrade;
        /** The last payment, a Fawry reference still to be paid ({payment_message, ref_number}), or null. */
        JsonObject lastPayment;
        /** How the active bundle was last paid ({key, name, card_number, card_scheme}), or null. */
        JsonObject currentPayment;
        /** The active bundle's end date (yyyy-MM-dd), or null. */
        String endDate;
        final List<Profile> profiles = new ArrayList<>();
        /** device id to the push token the device last sent. */
        final Map<String, String> deviceTokens = new LinkedHashMap<>();
    }

    static final class Profile {
        String id, name, avatarId, lang = "en";
        int type = 1;
        boolean master;
        /** item id to watch list id, in the order added. */
        final Map<String, String> watchList = new LinkedHashMap<>();
        /** item id to the last logged position. */
        final Map<String, Integer> progress = new LinkedHashMap<>();
    }

    static final class Session {
        final User user;
        final Profile profile;

        Session(User user, Profile profile) {
            this.user = user;
            this.profile = profile;
        }

        Profile profile() {
            return profile != null && user.profiles.contains(profile) ? profile
                    : user.profiles.isEmpty() ? null : user.profiles.get(0);
        }
    }

    static final class TvCode {
        final long expires;
        User user;

        TvCode(long expires) {
            this.expires = expires;
        }
    }

    static final long CODE_LIFETIME = 300_000L, CODE_CHECK = 5_000L;

    final List<User> users = new ArrayList<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();
    final Map<String, TvCode> codes = new LinkedHashMap<>();
    /** user id to the signup code last sent to that user. */
    final Map<String, String> otps = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;

    Accounts(Catalogue catalogue) {
        for (JsonElement e : catalogue.data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            User user = create(str(u, "email"), str(u, "phone"), str(u, "password"), str(u, "name"));
            user.bundle = str(u, "bundle");
            user.endDate = str(u, "end_date");
            if (u.has("last_payment")) user.lastPayment = u.getAsJsonObject("last_payment");
            if (u.has("current_payment")) user.currentPayment = u.getAsJsonObject("current_payment");
        }
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    String id() {
        return Integer.toString(nextId++);
    }

    User create(String email, String phone, String password, String name) {
        User u = new User();
        u.id = id();
        u.email = email;
        u.phone = phone;
        u.password = password;
        u.name = name != null ? name : email != null ? email.substring(0, Math.max(0, email.indexOf('@'))) : phone;
        int space = u.name.indexOf(' ');
        u.firstName = space < 0 ? u.name : u.name.substring(0, space);
        u.lastName = space < 0 ? "" : u.name.substring(space + 1);
        Profile master = new Profile();
        master.id = id();
        master.name = u.firstName;
        master.avatarId = "1";
        master.master = true;
        u.profiles.add(master);
        users.add(u);
        return u;
    }

    /** By email (any case) or by phone number (digits only). */
    User find(String login) {
        if (login == null || login.isBlank()) return null;
        String l = login.trim().toLowerCase(Locale.ROOT), digits = l.replaceAll("\\D", "");
        for (User u : users) {
            if (u.email != null && u.email.toLowerCase(Locale.ROOT).equals(l)) return u;
            if (u.phone != null && !digits.isEmpty() && !l.contains("@") && u.phone.replaceAll("\\D", "").equals(digits)) return u;
        }
        return null;
    }

    static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    String open(User user, Profile profile) {
        String token = token();
        sessions.put(token, new Session(user, profile));
        return token;
    }

    Profile profile(User user, String id) {
        for (Profile p : user.profiles) if (p.id.equals(id)) return p;
        return null;
    }

    void remove(User user) {
        users.remove(user);
        sessions.values().removeIf(s -> s.user == user);
    }

    String newCode() {
        codes.values().removeIf(c -> c.expires < System.currentTimeMillis());
        String code;
        do code = String.format("%06d", random.nextInt(1_000_000)); while (codes.containsKey(code));
        codes.put(code, new TvCode(System.currentTimeMillis() + CODE_LIFETIME));
        return code;
    }

    String newOtp() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    TvCode code(String code) {
        TvCode c = code == null ? null : codes.get(code.trim());
        return c == null || c.expires < System.currentTimeMillis() ? null : c;
    }
}
