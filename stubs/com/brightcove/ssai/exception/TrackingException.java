// Stand-in for the Brightcove SSAI plugin (not served by any registry): the tracking URLs that could not be sent.
package com.brightcove.ssai.exception;

import androidx.annotation.NonNull;

import com.brightcove.ssai.tracking.TrackingEvent;

import java.util.List;

public class TrackingException extends Exception {
    private final List<TrackingEvent> failedTrackingEvents;

    public TrackingException(@NonNull List<TrackingEvent> failedTrackingEvents) {
        super("Failed to send " + failedTrackingEvents.size() + " tracking event(s)");
        this.failedTrackingEvents = failedTrackingEvents;
    }

    @NonNull
    public List<TrackingEvent> getFailedTrackingEvents() {
        return failedTrackingEvents;
    }
}
