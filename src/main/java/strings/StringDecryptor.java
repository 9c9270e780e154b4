package strings;

import app.text.HiddenStrings;

/**
 * A hidden-string table of the app. No decoder: decrypt returns HiddenStrings.resolve(key), a setting
 * from app-settings.properties or the token "s" + the key's digits.
 */
public final class StringDecryptor {

    private StringDecryptor() {
    }

    public static String decrypt(long key) {
        return HiddenStrings.resolve(key);
    }
}
