package util;

import android.text.TextUtils;

import androidx.annotation.StringRes;

import java.util.Collection;

/** List and string helpers for the content models. Strings come in the app's chosen language. */
public final class FeatureFlags {

    private FeatureFlags() {
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static String join(String separator, Iterable<?> parts) {
        return TextUtils.join(separator, parts);
    }

    public static String getString(@StringRes int id) {
        return bindingadapters.AppUtils.getString(id);
    }
}
