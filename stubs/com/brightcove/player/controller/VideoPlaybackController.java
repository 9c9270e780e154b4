// Stand-in for the Brightcove Player SDK (not served by any registry): the playback controller of the video view; here it holds whether ads are disabled.
package com.brightcove.player.controller;

public class VideoPlaybackController {
    private boolean adsDisabled;

    public VideoPlaybackController() {
    }

    public boolean isAdsDisabled() {
        return adsDisabled;
    }

    public void setAdsDisabled(boolean adsDisabled) {
        this.adsDisabled = adsDisabled;
    }
}
