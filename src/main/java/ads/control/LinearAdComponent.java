/*
 * Tracks whether playback is inside a linear ad on a Timeline2 and emits ad start and completion
 * events built from that ad. LinearStartHandler and LinearEndHandler receive (playhead, ceil)
 * pairs and share linearActive: shouldStart needs it clear and shouldStop needs it set. Starting
 * remembers the schedule in lastBreak and starts progress monitoring with a one-second Timer on
 * monitor. complete stops that monitoring, cancels the timer, emits endLinear and adCompleted, and
 * resets the monitor's tracking flags and counters. monitor must be assigned before a linear ad
 * starts or ends, because both paths use it.
 */
package ads.control;

import ads.Ad2;
import ads.AdPod;
import ads.AdSchedule;
import analytics.AdProgressTask;
import insights.PlayerStateFlag;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import app.commands.CallbackDispatcher;
import playback.PlaybackStateListener;
import ads.timeline.Timeline2;
import util.TimeRange;

import java.util.HashMap;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;

@Emits(events = { "adStarted", "adCompleted", "startLinear", "endLinear" })
@ListensFor(events = { "skipAd", "seekTo" })
public final class LinearAdComponent extends AbstractAdComponent {

    // Set by start and cleared by complete; isActive reads it.
    public final AtomicBoolean linearActive = new AtomicBoolean(false);
    public final Timeline2 timeline;

    public final LinearStartHandler startHandler = new LinearStartHandler();
    public final LinearEndHandler endHandler = new LinearEndHandler();
    // Last playhead seen by LinearEndHandler.onPositionChanged. complete looks up the ad at this
    // position rather than the ceiling, so it finds the ad being left.
    public long playhead;
    // Schedule saved by start. complete falls back to it when the timeline has no schedule at the
    // stored playhead, and then clears it.
    public AdSchedule lastBreak;
    public PlayerStateFlag monitor;

    public LinearAdComponent(final EventEmitter eventEmitter, Timeline2 timeline) {
        super(eventEmitter, LinearAdComponent.class);
        this.timeline = timeline;

        // skipAd is handled by a shared dispatching listener
        EventListener skipAdHandler = new CallbackDispatcher(this, 7);
        addListener("skipAd", skipAdHandler);
    }

    @Override
    public boolean isActive() {
        return this.linearActive.get();
    }

    @Override
    public AdStopListener getStopHandler() {
        return this.endHandler;
    }

    // Base payload shared by start and complete, which both add adInsights to it. stitchedPosition
    // holds the ad's end time narrowed to int.
    public static HashMap buildAdMap(LinearAdComponent c, Ad2<?> linear){
        final HashMap<String, Object> eventProperties = new HashMap<>();
        eventProperties.put("adId", linear.getId());
        eventProperties.put("adTitle", linear.getTitle());
        eventProperties.put("vastLinear", linear.getVastAd());
        eventProperties.put("stitchedPosition",(int) linear.getEndTime());
        return eventProperties;
    }

    // Returned by getStopHandler, so external stops also run complete.
    public final class LinearEndHandler implements AdStopListener {

        @Override
        public void onPositionChanged(long playhead,long ceil) {
            // Stored before shouldStop so that complete resolves the ad at the current playhead.
            LinearAdComponent.this.playhead = playhead;
            if (this.shouldStop(playhead,ceil)) {
                this.complete();
            }
        }

        @Override
        public void stop(long playhead,long ceil) {
            this.complete();
        }

        /**
         * Uses the same three-case structure as the break check, but restricted to linear ads. It
         * ends when the ad at the playhead ends between playhead and ceil or the move leaves ads;
         * or when the positions are in two linear ads with different starts; or when the linear ad
         * at ceil ends at or before ceil. Any match returns isActive(). Example: ad 0..15,
         * playhead 14, ceil 16; end time 15 is in range, so an active ad stops.
         */
        public boolean shouldStop(final long playhead,final long ceil) {
            final boolean endingFromLinearAd;
            final AdSchedule adPod = timeline.getAdPodAt(playhead);
            final Ad2<?> endingAd = adPod != null ? adPod.getAdAt(playhead) : null;

            endingFromLinearAd = endingAd != null && endingAd.isLinear() &&
                    (TimeRange.isWithin(endingAd.getEndTime(), playhead, ceil)
                            || timeline.isAdAt(playhead) && !timeline.isAdAt(ceil));

            if (!endingFromLinearAd) {
                final AdSchedule adPodFrom = timeline.getAdPodAt(playhead);
                final AdSchedule adPodTo = timeline.getAdPodAt(ceil);
                boolean adsGoingToAnotherAdOnFastForward = false;
                if (adPodFrom != null && adPodTo != null) {
                    final Ad2<?> adFrom = adPodFrom.getAdAt(playhead);
                    final Ad2<?> adTo = adPodTo.getAdAt(ceil);
                    adsGoingToAnotherAdOnFastForward = adFrom != null && adTo != null
                            && adFrom.isLinear()
                            && adTo.isLinear()
                            && adFrom.getStartTime() != adTo.getStartTime();
                }

                if (!adsGoingToAnotherAdOnFastForward) {
                    final AdSchedule currentAdPod = timeline.getAdPodAt(ceil);
                    final Ad2<?> currentAd = currentAdPod != null ? currentAdPod.getAdAt(ceil) : null;
                    // Despite the name, only the linear ad at ceil and its end time are checked;
                    // the direction of the move is not tested.
                    final boolean seekOutsideAdGoingBackwardsWithOneAd = currentAd != null &&
                            (currentAd.isLinear() &&
                                    (currentAd.getEndTime() <= ceil));

                    if (!seekOutsideAdGoingBackwardsWithOneAd) {
                        return false;
                    }
                }
            }
            return LinearAdComponent.this.isActive();
        }


        /**
         * Resolves the ad at the stored playhead and, if it is linear, stops monitoring and emits
         * the completion events. Whatever the lookup finds, lastBreak is cleared and linearActive
         * is set false, so a missing or non-linear ad still ends the linear state without events.
         */
        public void complete() {
            AdSchedule pinnedAdPod = timeline.getAdPodAt(playhead);
            if (pinnedAdPod == null) {
                pinnedAdPod = lastBreak;
            }
            if (pinnedAdPod != null) {
                final Ad2<?> currentAd = pinnedAdPod.getAdAt(playhead);
                final Ad2<?> linear = currentAd != null && currentAd.isLinear() ? currentAd : null;
                if (linear != null) {

                    monitor.getMonitor().stopMonitoring();
                    // Cancelling ends the Timer created in start, so its AdProgressTask stops
                    // running.
                    final Timer timer = monitor.timer;
                    if (timer != null) {
                        timer.cancel();
                        monitor.timer.purge();
                    }

                    final HashMap<String, Object> eventProperties = buildAdMap(LinearAdComponent.this,linear);
                    // This lookup does not fall back to lastBreak, so sendVideoResumed can only be
                    // set while the timeline still has a schedule at the playhead.
                    AdSchedule relatedPod = timeline.getAdPodAt(playhead);
                    final AdPod openingBreak = relatedPod != null ? relatedPod.getBreakAt(relatedPod.getStart()) : null;
                    // The schedule's first break is found at its start. The flag is set only when
                    // that break starts strictly after 0 and before the content duration. Example:
                    // start 30 with duration 600 sets it; start 0 does not.
                    boolean adBreakCompleted = openingBreak != null
                            && openingBreak.startTime > 0
                            && openingBreak.startTime < timeline.getContentDurationUs();

                    if(adBreakCompleted){
                        eventProperties.put("sendVideoResumed",true);
                    }
                    eventProperties.put("adInsights",monitor.getAdInsights("ad_complete",pinnedAdPod,linear));

                    // Both events carry the same map instance, endLinear first.
                    getEventEmitter().emit("endLinear", eventProperties);
                    getEventEmitter().emit("adCompleted", eventProperties);


                    // Clears the tracking state so the next ad's quartile and start tracking begin
                    // fresh.
                    monitor.firstQuartileTracked = false;
                    monitor.startTracked = false;
                    monitor.thirdQuartileTracked = false;
                    monitor.midpointTracked = false;
                    monitor.progress = 0.0;
                    monitor.tickCount = 0;
                }
            }
            lastBreak = null;
            LinearAdComponent.this.linearActive.set(false);
        }
    }

    public final class LinearStartHandler implements PlaybackStateListener {

        @Override
        public void onPositionChanged(long playhead,long ceil) {
            if (this.shouldStart(playhead,ceil)) {
                this.start(playhead,ceil);
            }
        }

        /**
         * Returns false while active. Otherwise it returns true if the ad at ceil is linear and
         * starts between playhead and ceil, or if isAdAt(ceil) holds and the ad there is linear;
         * the second case covers a seek landing mid-ad. Example: ad starts at 40, playhead 39,
         * ceil 41 returns true.
         */
        public boolean shouldStart(final long playhead,final long ceil) {
            if (isActive()) {
                return false;
            }
            final AdSchedule pinnedAdPod = timeline.getAdPodAt(ceil);
            final Ad2<?> pinnedAd = pinnedAdPod != null ? pinnedAdPod.getAdAt(ceil) : null;
            final Ad2<?> pinnedLinear =
                    pinnedAd != null && pinnedAd.isLinear()
                            && TimeRange.isWithin(pinnedAd.getStartTime(),playhead,
                                       ceil) ? pinnedAd : null;
            if (pinnedLinear != null) {
                return true;
            }

            final AdSchedule currentAdPod = timeline.getAdPodAt(ceil);
            if (currentAdPod == null) {
                return false;
            }
            final Ad2<?> currentAd = currentAdPod.getAdAt(ceil);
            return timeline.isAdAt(ceil) && currentAd != null && currentAd.isLinear();
        }

        /**
         * linearActive is set even when no linear ad is found at ceil, so shouldStart stays false
         * until complete clears it. lastBreak is set whenever a schedule exists at ceil.
         */
        public void start(final long playhead,final long ceil) {
            final AdSchedule pinnedAdPod = timeline.getAdPodAt(ceil);
            final Ad2<?> linear;
            if (pinnedAdPod != null) {
                lastBreak = pinnedAdPod;
                final Ad2<?> currentAd = pinnedAdPod.getAdAt(ceil);
                linear = currentAd != null && currentAd.isLinear() ? currentAd : null;
                if (linear != null) {

                    monitor.getMonitor().startMonitoring();
                    // Each start makes a new Timer. Its task runs immediately and then every 1000
                    // ms until complete cancels the timer.
                    monitor.timer = new Timer();
                    monitor.timer.schedule(new AdProgressTask(monitor,pinnedAdPod,linear),0L,1000L);

                    final HashMap<String, Object> eventProperties = buildAdMap(LinearAdComponent.this, linear);
                    eventProperties.put("adInsights",monitor.getAdInsights("ad_begin",pinnedAdPod,linear));

                    // Both events share one map, with adStarted emitted first.
                    getEventEmitter().emit("adStarted", eventProperties);
                    getEventEmitter().emit("startLinear", eventProperties);
                }
            }
            LinearAdComponent.this.linearActive.set(true);
        }
    }
}
