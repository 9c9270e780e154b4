// Stand-in for the Brightcove Player SDK (not served by any registry): the full-screen controller; it keeps whether full screen was asked for (no window is changed here).
package com.brightcove.player.controller;

import com.brightcove.player.event.Event;

public class FullScreenController {
    private boolean fullScreen;

    public FullScreenController() {
    }

    // Listener of the full-screen requests: entering and exiting set the full-screen state.
    public static void b(FullScreenController controller, Event event) {
        if ("enterFullScreen".equals(event.getType())) {
            controller.fullScreen = true;
        } else if ("exitFullScreen".equals(event.getType())) {
            controller.fullScreen = false;
        }
    }
}
