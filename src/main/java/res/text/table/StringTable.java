package res.text.table;

import app.text.HiddenStrings;

/**
 * A hidden-string table of the app. No decoder: get returns HiddenStrings.resolve(key), a setting
 * from app-settings.properties or the token "s" + the key's digits.
 */
public final class StringTable {

    private StringTable() {
    }

    public static String get(int key) {
        return HiddenStrings.resolve(key);
    }
}
