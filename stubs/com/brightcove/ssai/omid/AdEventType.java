// Stand-in for the Brightcove SSAI plugin (not served by any registry): the ad events the Open Measurement tracker reports to its listeners.
package com.brightcove.ssai.omid;

import androidx.annotation.Nullable;

import com.brightcove.ssai.ad.TrackingType;

public enum AdEventType {
    LOADED,
    IMPRESSION,
    START,
    FIRST_QUARTILE,
    MIDPOINT,
    THIRD_QUARTILE,
    COMPLETE,
    PAUSE,
    RESUME,
    SKIPPED,
    BUFFER_START,
    BUFFER_FINISH,
    VOLUME_CHANGE,
    PLAYER_STATE_CHANGE,
    AD_USER_INTERACTION;

    /**
     * The event a VAST tracking beacon stands for, or null when it stands for none.
     */
    @Nullable
    public static AdEventType of(@Nullable TrackingType trackingType) {
        if (trackingType == null) {
            return null;
        }
        switch (trackingType) {
            case START:
                return START;
            case FIRST_QUARTILE:
                return FIRST_QUARTILE;
            case MIDPOINT:
                return MIDPOINT;
            case THIRD_QUARTILE:
                return THIRD_QUARTILE;
            case COMPLETE:
                return COMPLETE;
            case FULLSCREEN:
            case EXIT_FULLSCREEN:
                return PLAYER_STATE_CHANGE;
            default:
                return null;
        }
    }
}
