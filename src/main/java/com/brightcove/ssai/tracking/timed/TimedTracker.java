/*
 * Receives playhead ticks and asks each configured timed trigger which tracking events the move
 * from the previous position to the current one fired. Any non-empty result is forwarded to the
 * remote tracker datasource. A tracking configuration listener can switch forwarding on or off at
 * runtime, and forwarding starts enabled. The timeline, datasource and trigger list are fixed at
 * creation, and every trigger receives the same timeline on every tick.
 */
package com.brightcove.ssai.tracking.timed;

import android.util.Log;

import androidx.annotation.NonNull;

import com.brightcove.player.util.Objects;
import com.brightcove.ssai.data.source.SSAICallback;
import com.brightcove.ssai.exception.TrackingException;
import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.timeline.ticker.TickerObserver;
import com.brightcove.ssai.tracking.Tracker;
import com.brightcove.ssai.tracking.TrackerDatasource;
import com.brightcove.ssai.tracking.TrackingConfig;
import com.brightcove.ssai.tracking.TrackingConfigListener;
import com.brightcove.ssai.tracking.TrackingEvent;

import java.util.List;

public class TimedTracker implements Tracker, TickerObserver, TrackingConfigListener {
    private static final String TAG = TimedTracker.class.getSimpleName();

    private final List<TimedTrackingTrigger> mTimedTrackingTriggers;
    private final TrackerDatasource mRemoteTrackerDatasource;
    private final Timeline mTimeline;
    private boolean mTimedEventsEnabled;

    private TimedTracker(@NonNull Timeline timeline,
                         @NonNull TrackerDatasource trackerDatasource,
                         @NonNull List<TimedTrackingTrigger> impl) {
        // Each argument is checked here, so a missing one fails at construction rather than on the
        // first tick.
        Objects.requireNonNull(timeline, "Timeline cannot be null");
        Objects.requireNonNull(trackerDatasource, "TrackerDatasource cannot be null");
        Objects.requireNonNull(impl, "TimedTrackingTrigger cannot be null");
        mTimeline = timeline;
        mRemoteTrackerDatasource = trackerDatasource;
        mTimedTrackingTriggers = impl;
        mTimedEventsEnabled = true;
    }

    public static String getTag() {
        return TAG;
    }

    public static TimedTracker create(@NonNull Timeline timeline,
                                      @NonNull TrackerDatasource trackerDatasource,
                                      @NonNull List<TimedTrackingTrigger> impl) {
        return new TimedTracker(timeline, trackerDatasource, impl);
    }

    /**
     * Triggers run in list order and are queried even when timed events are disabled. Any side
     * effects inside a trigger, such as CompletedTrigger emitting on the event emitter, therefore
     * still happen; the flag only stops the remote send.
     */
    private void updateTimingTrackingEvents(long previousPosition, long currentPosition) {
        for (TimedTrackingTrigger impl : mTimedTrackingTriggers) {
            List<TrackingEvent> trackingEvents =
                    impl.getTriggeredTrackingEvent(mTimeline, previousPosition, currentPosition);
            if (!trackingEvents.isEmpty() && mTimedEventsEnabled) {
                track(trackingEvents);
            }
        }
    }

    @Override
    @NonNull
    public Timeline getTimeline() {
        return mTimeline;
    }

    @Override
    public void onTick(long previousPosition, long currentPosition) {
        updateTimingTrackingEvents(previousPosition, currentPosition);
    }

    @Override
    public void onTrackingConfigChanged(@NonNull TrackingConfig trackingConfig) {
        // Takes effect from the next tick; nothing here recalls events already passed to the
        // datasource.
        mTimedEventsEnabled = trackingConfig.isTimedTrackingEventsEnabled();
    }

    @Override
    public void track(@NonNull List<TrackingEvent> uris) {
        Objects.requireNonNull(uris, "TrackingEvents cannot be null");
        mRemoteTrackerDatasource.track(uris,
            new SSAICallback<List<TrackingEvent>>() {
                @Override
                public void onSuccess(List<TrackingEvent> trackingEvents) {
                }

                @Override
                public void onError(Throwable error) {
                    if (error instanceof TrackingException) {
                        TrackingException trackingException = (TrackingException) error;
                        Log.e(TimedTracker.getTag(), "Error uris: " + trackingException.getFailedTrackingEvents(), trackingException);
                    }
                }
            });
    }
}
