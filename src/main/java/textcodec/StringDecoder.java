package textcodec;

import app.text.HiddenStrings;

/**
 * A hidden-string table of the app. No decoder: decode returns HiddenStrings.resolve(key), a setting
 * from app-settings.properties or the token "s" + the key's digits.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(long key) {
        return HiddenStrings.resolve(key);
    }
}
