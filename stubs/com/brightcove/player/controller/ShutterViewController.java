// Stand-in for the Brightcove Player SDK (not served by any registry): the controller of the black shutter over the video; it keeps whether the shutter is shown (no view is drawn here).
package com.brightcove.player.controller;

import com.brightcove.player.event.Event;

public class ShutterViewController {
    private boolean shutterShown = true;

    public ShutterViewController() {
    }

    // Listener of the playback events: the shutter is lifted once the video plays.
    public static void l(ShutterViewController controller, Event event) {
        if ("didPlay".equals(event.getType())) {
            controller.shutterShown = false;
        }
    }

    // Listener of the coming video change: the outgoing video is covered by the shutter.
    public static void m(ShutterViewController controller, Event event) {
        if ("willChangeVideo".equals(event.getType())) {
            controller.shutterShown = true;
        }
    }

    // Listener of the video-change events: a new video, or a stopped one, is covered by the shutter again.
    public static void q(ShutterViewController controller, Event event) {
        if ("didSetVideo".equals(event.getType()) || "didStop".equals(event.getType())) {
            controller.shutterShown = true;
        }
    }
}
