package util;

import android.content.res.Resources;

/** Screen measure helper for the TV screens. */
public final class ServiceLocator {

    private ServiceLocator() {
    }

    /** Converts density-independent pixels to whole pixels of this screen. */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
