// Stand-in for the Brightcove SSAI plugin (not served by any registry): which tracking the ad server leaves to the player.
package com.brightcove.ssai.tracking;

public class TrackingConfig {
    private final boolean timedTrackingEventsEnabled;

    public TrackingConfig(boolean timedTrackingEventsEnabled) {
        this.timedTrackingEventsEnabled = timedTrackingEventsEnabled;
    }

    /**
     * Whether the player sends the position-based tracking URLs (impressions, quartiles, complete).
     */
    public boolean isTimedTrackingEventsEnabled() {
        return timedTrackingEventsEnabled;
    }
}
