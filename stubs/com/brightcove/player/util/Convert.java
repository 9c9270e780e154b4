// Stand-in for the Brightcove Player SDK (not served by any registry): value conversion helpers.
package com.brightcove.player.util;

public final class Convert {
    private Convert() {
    }

    public static long toLong(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value != null) {
            try {
                return Long.parseLong(value.toString().trim());
            } catch (NumberFormatException ignored) {
                // not a number
            }
        }
        return 0L;
    }
}
