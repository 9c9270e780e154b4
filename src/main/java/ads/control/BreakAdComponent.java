/*
 * Tracks whether playback is inside an ad break on a Timeline2 and emits break start and end
 * events as the position moves. BreakStartHandler and BreakEndHandler each receive a (playhead,
 * ceiling) pair. The start handler opens a break when the ceiling reaches or lands inside one. The
 * end handler closes it when the pair leaves a break, jumps between breaks, or lands at or past a
 * break's end. The shared inBreak flag gates both checks: starting needs it clear and a
 * position-driven end needs it set, so start and end alternate. insights is read when the first
 * break of a schedule starts, so it has to be assigned before then.
 */
package ads.control;

import androidx.annotation.NonNull;

import ads.AdPod;
import ads.AdSchedule;
import insights.PlayerStateFlag;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.ListensFor;
import ads.timeline.Timeline2;
import playback.PlaybackStateListener;
import util.TimeRange;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

@Emits(events = { "startAdBreak", "endAdBreak", "adBreakStarted" })
@ListensFor(events = {})
public final class BreakAdComponent extends AbstractAdComponent {

    // Set by startBreak and cleared by stop; isActive reads it, so it decides which of the two
    // handlers may act on a position change.
    public final AtomicBoolean inBreak = new AtomicBoolean(false);
    public final Timeline2 timeline;
    public final BreakStartHandler startHandler = new BreakStartHandler();
    public final BreakEndHandler endHandler = new BreakEndHandler();
    // Assigned from outside after construction; only sendBreakInsights reads it.
    public PlayerStateFlag insights;


    public BreakAdComponent(@NonNull final EventEmitter eventEmitter,
                            @NonNull final Timeline2 timeline) {
        super(eventEmitter, BreakAdComponent.class);
        this.timeline = timeline;
    }

    @Override
    public AdStopListener getStopHandler() {
        return this.endHandler;
    }

    @Override
    public boolean isActive() {
        return this.inBreak.get();
    }

    // Returned by getStopHandler, so external stop requests go through this handler as well as
    // position-driven ends.
    public final class BreakEndHandler implements AdStopListener {

        @Override
        public void onPositionChanged(long playhead, long ceiling) {
            if (this.shouldEndBreak(playhead, ceiling)) {
                stop(playhead, ceiling);
            }
        }

        @Override
        public void stop(long playhead, long ceiling) {
            getEventEmitter().emit("endAdBreak");
            inBreak.set(false);
        }

        /**
         * Tests three cases in order and returns isActive() as soon as one holds, otherwise false.
         * First, the break at the playhead has its endTime between playhead and ceiling, or the
         * move goes from an ad to no ad. Second, the two positions fall in breaks with different
         * start times. Third, the break at the ceiling ends at or before the ceiling. Example:
         * break 10..20, playhead 19, ceiling 21; endTime 20 lies between them, so an active break
         * ends.
         */
        public boolean shouldEndBreak(final long playhead, final long ceiling) {
            final boolean endingFromActiveBreak;
            final Timeline2 timeline = BreakAdComponent.this.timeline;
            final AdSchedule pinnedBreak = timeline.getAdPodAt(playhead);
            final AdPod endingBreak = pinnedBreak != null ? pinnedBreak.getBreakAt(playhead) : null;

            endingFromActiveBreak = endingBreak != null &&
                    (TimeRange.isWithin(endingBreak.endTime, playhead, ceiling)
                            || (timeline.isAdAt(playhead) && !timeline.isAdAt(ceiling)));

            if (!endingFromActiveBreak) {
                final AdSchedule pinnedAdPodFrom = timeline.getAdPodAt(playhead);
                final AdSchedule pinnedAdPodTo = timeline.getAdPodAt(ceiling);
                boolean adsGoingToAnotherAdOnFastForward = false;
                if (pinnedAdPodFrom != null && pinnedAdPodTo != null) {
                    final AdPod breakFrom = pinnedAdPodFrom.getBreakAt(playhead);
                    final AdPod breakTo = pinnedAdPodTo.getBreakAt(ceiling);
                    // Breaks are told apart only by startTime, so two breaks with the same start
                    // count as the same break here.
                    adsGoingToAnotherAdOnFastForward = breakFrom != null && breakTo != null
                            && breakFrom.startTime != breakTo.startTime;
                }

                if (!adsGoingToAnotherAdOnFastForward) {
                    final AdSchedule currentAdPod = timeline.getAdPodAt(ceiling);
                    final AdPod currentBreak = currentAdPod != null ? currentAdPod.getBreakAt(ceiling) : null;
                    // Holds only when the break returned for the ceiling has an endTime no later
                    // than the ceiling itself.
                    final boolean seekOutsideBreakWithOneBreakGroup = currentBreak != null &&
                            (currentBreak.endTime <= ceiling);

                    if (!seekOutsideBreakWithOneBreakGroup) {
                        return false;
                    }
                }
            }
            // Every matching case still defers to isActive, so no end is signalled unless a break
            // was started.
            return BreakAdComponent.this.isActive();
        }
    }

    public final class BreakStartHandler implements PlaybackStateListener {
        @Override
        public void onPositionChanged(long playhead, long ceiling) {
            if (this.shouldStartBreak(playhead, ceiling)) {
                this.startBreak(playhead, ceiling);
            }
        }

        /**
         * Looks only at the schedule at the ceiling. It returns true if a break there has its
         * startTime between playhead and ceiling, or if any ad is at the ceiling, and only while
         * no break is active. The isAdAt branch lets a seek that lands mid-break open it. Example:
         * break starts at 30, playhead 28, ceiling 31; 30 lies in range, so an inactive component
         * starts the break.
         */
        public boolean shouldStartBreak(final long playhead, final long ceiling) {
            final AdSchedule pinnedBreak = BreakAdComponent.this.timeline.getAdPodAt(ceiling);
            final AdPod startingBreak = pinnedBreak != null ? pinnedBreak.getBreakAt(ceiling) : null;
            return ((startingBreak != null && TimeRange.isWithin(startingBreak.startTime, playhead, ceiling))
                    || BreakAdComponent.this.timeline.isAdAt(ceiling))
                    && !BreakAdComponent.this.isActive();
        }

        /**
         * Insights go out only when the break at the ceiling is, by identity, the first element of
         * its schedule's getBreaks. startAdBreak is emitted before inBreak is set.
         */
        public void startBreak(final long playhead, final long ceiling) {
            final AdSchedule pinnedBreak = BreakAdComponent.this.timeline.getAdPodAt(ceiling);

            boolean isFirstAd = false;
            if (pinnedBreak != null) {
                // Copies the breaks into an array to read the first one; an empty collection
                // leaves isFirstAd false.
                AdPod[] allBreaks = pinnedBreak.getBreaks().toArray(new AdPod[0]);
                AdPod openingBreak = pinnedBreak.getBreakAt(ceiling);
                isFirstAd = allBreaks.length > 0 && (allBreaks[0] == openingBreak);
            }
            if (isFirstAd) {
                sendBreakInsights(ceiling);
            }
            getEventEmitter().emit("startAdBreak");
            inBreak.set(true);
        }

        /**
         * Called only after startBreak found a schedule at the same position, so adPod is non-null
         * here. The payload reports the playhead as 0 and carries both int and long forms of the
         * duration.
         */
        private void sendBreakInsights(long position) {
            final AdSchedule adPod = BreakAdComponent.this.timeline.getAdPodAt(position);
            final Map<String, Object> insightMap = new HashMap<>();

            // The int cast truncates values above Integer.MAX_VALUE, while durationLong carries
            // the full value; stitchedPosition is sent only in its int form.
            insightMap.put("duration", (int) adPod.getTotalDuration());
            insightMap.put("durationLong", adPod.getTotalDuration());
            insightMap.put("playheadPosition", 0);
            insightMap.put("playheadPositionLong", 0L);
            insightMap.put("stitchedPosition", (int) adPod.getStart());

            insightMap.put("adPod", adPod);
            insightMap.put("adInsights", insights.getPodInsights("ad_mode_begin", adPod));
            getEventEmitter().emit("adBreakStarted", insightMap);
        }
    }

}
