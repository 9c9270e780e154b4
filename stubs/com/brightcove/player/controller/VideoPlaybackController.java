// Stand-in for the Brightcove Player SDK (not served by any registry): the playback controller of the video view; here it holds whether ads are disabled and whether an ad break is running.
package com.brightcove.player.controller;

import com.brightcove.player.event.Event;

public class VideoPlaybackController {
    private boolean adsDisabled;
    private boolean adBreakRunning;

    public VideoPlaybackController() {
    }

    // Listener of the ad-break events: a break runs from its start to its end, unless ads are disabled.
    public static void k(VideoPlaybackController controller, Event event) {
        if ("adBreakStarted".equals(event.getType())) {
            controller.adBreakRunning = !controller.adsDisabled;
        } else if ("adBreakCompleted".equals(event.getType())) {
            controller.adBreakRunning = false;
        }
    }

    public boolean isAdsDisabled() {
        return adsDisabled;
    }

    public void setAdsDisabled(boolean adsDisabled) {
        this.adsDisabled = adsDisabled;
    }
}
