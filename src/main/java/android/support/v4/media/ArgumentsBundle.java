package android.support.v4.media;

import android.os.Bundle;

/**
 * A code sequence the shrinker outlined from the dialog fragments: a new arguments bundle holding
 * one string.
 */
public final class ArgumentsBundle {

    private ArgumentsBundle() {
    }

    /** A new bundle with value under key. */
    public static Bundle withString(String key, String value) {
        final Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
