// Stand-in for the Brightcove SSAI plugin (not served by any registry): sends the tracking URLs of the ads on a timeline.
package com.brightcove.ssai.tracking;

import androidx.annotation.NonNull;

import com.brightcove.ssai.timeline.Timeline;

import java.util.List;

public interface Tracker {
    @NonNull
    Timeline getTimeline();

    void track(@NonNull List<TrackingEvent> trackingEvents);
}
