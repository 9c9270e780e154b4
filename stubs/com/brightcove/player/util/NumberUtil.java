// Stand-in for the Brightcove Player SDK (not served by any registry): number helpers.
package com.brightcove.player.util;

public final class NumberUtil {
    private NumberUtil() {
    }

    public static int safeLongToInt(long value) {
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }
}
