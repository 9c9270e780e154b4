package app.text;

/**
 * The app's main hidden-string table. No decoder: each lookup returns HiddenStrings.resolve(key),
 * a setting from app-settings.properties or the token "s" + the key's digits.
 */
public final class StringTable {

    private StringTable() {
    }

    public static String lookup(long key) {
        return HiddenStrings.resolve(key);
    }

    public static String get(long key) {
        return HiddenStrings.resolve(key);
    }

    public static String str(long key) {
        return HiddenStrings.resolve(key);
    }

    public static String a(long key) {
        return HiddenStrings.resolve(key);
    }

    public static String decode(long key) {
        return HiddenStrings.resolve(key);
    }
}
