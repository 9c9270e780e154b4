// Stand-in for the Brightcove Player SDK (not served by any registry): the SDK's logger, which writes to android.util.Log.
package com.brightcove.player.logging;

public final class Log {
    private Log() {
    }

    public static int e(String tag, String message) {
        return android.util.Log.e(tag, message);
    }
}
