// Stand-in for the Brightcove SSAI plugin (not served by any registry): decides which tracking URLs a playhead step triggers.
package com.brightcove.ssai.tracking.timed;

import androidx.annotation.NonNull;

import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.tracking.TrackingEvent;

import java.util.List;

public interface TimedTrackingTrigger {
    /**
     * The events the step from previousPosition to currentPosition triggers; empty, never null,
     * when none.
     */
    @NonNull
    List<TrackingEvent> getTriggeredTrackingEvent(@NonNull Timeline timeline, long previousPosition,
                                                  long currentPosition);
}
