// Stand-in for the Brightcove SSAI plugin (not served by any registry): one ad placed on the SSAI timeline.
package com.brightcove.ssai.ad;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.ssai.tracking.TrackingEvent;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * An ad with its absolute start and end on the stream, in milliseconds, its creative kind and
 * its tracking URLs per tracking type.
 *
 * @param <T> the parsed creative the ad was made from
 */
public class Ad<T> {

    /**
     * Kind of creative the ad shows.
     */
    public enum Type {
        LINEAR, NON_LINEAR
    }

    private final Type type;
    private final long absoluteStartPosition;
    private final long absoluteEndPosition;
    @Nullable
    private final CreativeClicks creativeClicks;
    private final Map<TrackingType, List<TrackingEvent>> trackingEvents;

    public Ad(@NonNull Type type, long absoluteStartPosition, long absoluteEndPosition,
              @Nullable CreativeClicks creativeClicks,
              @NonNull Map<TrackingType, List<TrackingEvent>> trackingEvents) {
        this.type = type;
        this.absoluteStartPosition = absoluteStartPosition;
        this.absoluteEndPosition = absoluteEndPosition;
        this.creativeClicks = creativeClicks;
        this.trackingEvents = trackingEvents;
    }

    /**
     * The URLs to call for trackingType. Empty, never null, when the ad has none or its creative
     * is not of creativeType.
     */
    @NonNull
    public List<TrackingEvent> getCreativeTrackingEvents(TrackingType trackingType, Type creativeType) {
        if (creativeType != type) {
            return Collections.emptyList();
        }
        List<TrackingEvent> events = trackingEvents.get(trackingType);
        return events != null ? events : Collections.emptyList();
    }

    public long getAbsoluteStartPosition() {
        return absoluteStartPosition;
    }

    public long getAbsoluteEndPosition() {
        return absoluteEndPosition;
    }

    public long getDuration() {
        return absoluteEndPosition - absoluteStartPosition;
    }

    public boolean isLinear() {
        return type == Type.LINEAR;
    }

    @Nullable
    public CreativeClicks getCreativeClicks() {
        return creativeClicks;
    }
}
