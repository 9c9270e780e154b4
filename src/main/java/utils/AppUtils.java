package utils;

import androidx.annotation.StringRes;

import java.util.Collection;

/**
 * String and check helpers for the TV login screens and the configuration model. Strings come in
 * the app's chosen language, as bindingadapters.AppUtils gives them.
 */
public final class AppUtils {
    /** Passwords shorter than this, after trimming, are refused before any request. */
    private static final int MIN_PASSWORD_LENGTH = 6;

    private AppUtils() {
    }

    public static String getString(@StringRes int id) {
        return bindingadapters.AppUtils.getString2(id);
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * True when the trimmed password is shorter than six characters; "  abc12 " counts as 5.
     */
    public static boolean isInvalidPassword(String password) {
        return password == null || password.trim().length() < MIN_PASSWORD_LENGTH;
    }
}
