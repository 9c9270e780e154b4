package android.support.v4.media;

import android.os.Bundle;

/**
 * A code sequence the shrinker outlined from the dialog fragments: a new arguments bundle holding
 * one string.
 */
public final class k_2 {

    private k_2() {
    }

    /** A new bundle with value under key. */
    public static Bundle e(String key, String value) {
        final Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
