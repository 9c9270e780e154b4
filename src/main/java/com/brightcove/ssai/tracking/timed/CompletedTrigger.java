/*
 * On each playhead move, decides whether the linear ad playing at the previous position has just
 * finished; if it has, emits that ad's COMPLETE tracking events through the event emitter and
 * returns them to the caller. An ad counts as complete in three cases: its absolute end lies
 * between the two positions, the new position lands exactly on that end, or a static timeline's
 * playhead has reached its total length.
 */
package com.brightcove.ssai.tracking.timed;

import android.util.Log;

import androidx.annotation.NonNull;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.ad.TrackingType;
import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.timeline.block.TimelineBlock;
import com.brightcove.ssai.tracking.TrackingEvent;

import java.util.Collections;
import java.util.List;

class CompletedTrigger implements TimedTrackingTrigger {
    private static final String TAG = CompletedTrigger.class.getSimpleName();
    private final EventEmitter mEventEmitter;

    private CompletedTrigger(@NonNull EventEmitter emitter) {
        this.mEventEmitter = emitter;
    }

    public static CompletedTrigger create(@NonNull EventEmitter emitter) {
        return new CompletedTrigger(emitter);
    }

    /**
     * Called with the current position. On a static timeline, reaching or passing the total length
     * counts as the end. A dynamic timeline in that state only logs a warning and returns false.
     */
    private boolean isEndOfLastPostRoll(@NonNull Timeline timeline, long previousPosition) {
        boolean wasLastBlockStatic;
        boolean isPositionInTheEnd;

        wasLastBlockStatic = timeline.getType() == Timeline.Type.STATIC;
        long totalLength = timeline.getTotalLength();
        isPositionInTheEnd = previousPosition >= totalLength;

        if (!wasLastBlockStatic && isPositionInTheEnd) {
            Log.w(TAG, "We entered in an odd dynamic timeline state."
                    + "Timeline total length is " + totalLength
                    + " and the current playhead position is " + previousPosition);
        }

        return wasLastBlockStatic && isPositionInTheEnd;
    }

    /**
     * Checked in addition to isValueInBetween, so a move from 29000 to exactly 30000 completes an
     * ad that ends at 30000.
     */
    private boolean isExactlyEndOfAd(long endOfAdPosition, long currentPosition) {
        return currentPosition == endOfAdPosition;
    }

    private List<TrackingEvent> onEventTriggered(Ad<?> ad) {
        List<TrackingEvent> trackingEvents =
                ad.getCreativeTrackingEvents(TrackingType.COMPLETE, Ad.Type.LINEAR);
        Triggers.emitTrackingEvent(mEventEmitter, trackingEvents, ad, TrackingType.COMPLETE);
        return trackingEvents;
    }

    @Override
    @NonNull
    public List<TrackingEvent> getTriggeredTrackingEvent(@NonNull Timeline timeline,
                                                         long previousPosition,
                                                         long currentPosition) {
        // A tick that does not move the playhead can never complete an ad. The block and the ad
        // are looked up at the previous position because that is the ad that may have just ended.
        if (previousPosition != currentPosition) {
            TimelineBlock timelineBlock = timeline.getTimelineBlockAt(previousPosition);
            if (timelineBlock != null && timelineBlock.isAd()) {
                Ad<?> ad = timelineBlock.getAdPod().getAdAt(previousPosition);
                if (ad != null) {
                    long endOfPreviousAdPosition = ad.getAbsoluteEndPosition();
                    if (Triggers.isValueInBetween(
                            endOfPreviousAdPosition, previousPosition, currentPosition)
                            || isExactlyEndOfAd(endOfPreviousAdPosition, currentPosition)
                            || isEndOfLastPostRoll(timeline, currentPosition)) {
                        return onEventTriggered(ad);
                    }
                }
            }
        }
        return Collections.emptyList();
    }
}
