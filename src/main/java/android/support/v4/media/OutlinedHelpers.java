package android.support.v4.media;

import android.view.View;

/**
 * Code sequences the shrinker outlined from the binding classes and repositories into one shared class:
 * restoring a bound view's original tag from its string resource, and string concatenation.
 */
public final class OutlinedHelpers {

    private OutlinedHelpers() {
    }

    /** Concatenates two strings. */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** Starts a builder with two strings, for the caller to append more. */
    public static StringBuilder startBuilder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /** Gives a bound view back the tag its layout set, a string resource. */
    public static void restoreTag(View view, int tagRes) {
        view.setTag(view.getResources().getString(tagRes));
    }
}
