// Stand-in for the Brightcove SSAI plugin (not served by any registry): sends the tracking URLs of player UI changes (full screen) for the ad on screen.
package com.brightcove.ssai.tracking.ui;

import androidx.annotation.NonNull;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.util.Convert;
import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.ad.TrackingType;
import com.brightcove.ssai.tracking.Tracker;
import com.brightcove.ssai.tracking.TrackingEvent;
import com.brightcove.ssai.tracking.timed.Triggers;

import java.util.List;

/**
 * Entering or leaving full screen during a linear ad emits the FULLSCREEN or EXIT_FULLSCREEN
 * beacon for that ad and sends its URLs through the wrapped tracker.
 *
 * @param <T> the tracker the URLs are sent through
 */
@Emits(events = {"sendTrackingBeacon"})
@ListensFor(events = {"progress", "enterFullScreen", "exitFullScreen"})
public class UiTimedTracker<T extends Tracker> extends AbstractComponent {
    private final T timedTracker;
    private long lastPosition;

    private UiTimedTracker(@NonNull EventEmitter eventEmitter, @NonNull T timedTracker) {
        super(eventEmitter, UiTimedTracker.class);
        this.timedTracker = timedTracker;
        addListener("progress", event -> lastPosition = Convert.toLong(event.properties.get("playheadPositionLong")));
        addListener("enterFullScreen", event -> onUiChange(TrackingType.FULLSCREEN));
        addListener("exitFullScreen", event -> onUiChange(TrackingType.EXIT_FULLSCREEN));
    }

    public static <T extends Tracker> UiTimedTracker<T> create(@NonNull EventEmitter eventEmitter, @NonNull T timedTracker) {
        return new UiTimedTracker<>(eventEmitter, timedTracker);
    }

    @NonNull
    public T getTimedTracker() {
        return timedTracker;
    }

    private void onUiChange(TrackingType trackingType) {
        AdPod adPod = timedTracker.getTimeline().getAdPodAt(lastPosition);
        Ad<?> ad = adPod == null ? null : adPod.getAdAt(lastPosition);
        if (ad != null) {
            List<TrackingEvent> trackingEvents = ad.getCreativeTrackingEvents(trackingType, Ad.Type.LINEAR);
            Triggers.emitTrackingEvent(eventEmitter, trackingEvents, ad, trackingType);
            if (!trackingEvents.isEmpty()) {
                timedTracker.track(trackingEvents);
            }
        }
    }
}
