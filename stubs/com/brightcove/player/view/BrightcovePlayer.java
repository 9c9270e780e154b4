// Stand-in for the Brightcove Player SDK (not served by any registry): the SDK's player activity; it keeps whether its video is in full screen (the window is not changed here).
package com.brightcove.player.view;

import android.app.Activity;

import com.brightcove.player.event.Event;

public class BrightcovePlayer extends Activity {
    private boolean fullScreen;

    // Listener of the full-screen outcomes: the activity follows the video view into and out of full screen.
    public static void b(BrightcovePlayer player, Event event) {
        if ("didEnterFullScreen".equals(event.getType())) {
            player.fullScreen = true;
        } else if ("didExitFullScreen".equals(event.getType())) {
            player.fullScreen = false;
        }
    }
}
