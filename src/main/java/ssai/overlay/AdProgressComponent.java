/*
 * Rewrites the player's progress, completed and duration events so the progress bar follows
 * content time rather than stream time with ads stitched in, and emits "adProgress" while an ad
 * plays. The three listeners registered in the constructor all read the shared AdSeekComponent
 * state: positions, inAd, lastPosition and the timeline. adjustMaxPosition is shared by the
 * progress and duration handlers. It removes ad time from the seekable maximum. Each rewritten
 * value is written under both an int key and a Long key.
 */
package ssai.overlay;

import androidx.annotation.NonNull;

import ads.Ad2;
import ads.AdPod;
import ads.AdSchedule;
import ads.timeline.AdSeekComponent;
import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.util.NumberUtil;

import java.util.Iterator;

@Emits(events = {"adProgress"})
@ListensFor(events = {"progress", "completed", "videoDurationChanged"})
public final class AdProgressComponent extends AbstractComponent {
    @NonNull
    public final AdSeekComponent adState;

    public AdProgressComponent(@NonNull EventEmitter eventEmitter, @NonNull AdSeekComponent adState) {
        super(eventEmitter);
        this.adState = adState;
        this.addListener("progress", new ProgressListener());
        this.addListener("completed", new CompletedListener());
        this.addListener("videoDurationChanged", new DurationChangedListener());
    }

    // Long keys win over int keys. The adjustment only runs when minPos is at least 0 and maxPos
    // is positive. A pod containing minPos adds its remainder, end minus minPos, and a pod
    // starting after minPos adds its total duration; earlier pods add nothing. Example: pods
    // [10,20] and [50,60], each 10 long, with minPos 15 and maxPos 100, give inroll 5 + 10 = 15,
    // so the maximum becomes 85.
    public static void adjustMaxPosition(AdProgressComponent componentCtx, Event event) {
        long maxPos = event.properties.containsKey("maxPositionLong")
                ? event.getLongProperty("maxPositionLong")
                : event.getIntegerProperty("maxPosition");

        long minPos = event.properties.containsKey("minPositionLong")
                ? event.getLongProperty("minPositionLong")
                : event.getIntegerProperty("minPosition");

        if (minPos >= 0L && maxPos > 0L) {
            long inroll = 0L;
            Iterator pods = componentCtx.adState.timeline.getAdPods().iterator();

            while (pods.hasNext()) {
                AdSchedule schedule = (AdSchedule) pods.next();
                long podStart = schedule.getStart();
                long podEnd = schedule.getEnd();
                // When minPos equals a pod's start, this branch wins and adds end minus start.
                if (minPos >= podStart && minPos <= podEnd) {
                    inroll += podEnd - minPos;
                } else if (minPos <= podStart) {
                    inroll += schedule.getTotalDuration();
                }
            }

            // The int key receives a safely narrowed value; the Long key keeps the full value.
            long adjustedMaxPos = maxPos - inroll;
            event.properties.put("maxPosition", NumberUtil.safeLongToInt(adjustedMaxPos));
            event.properties.put("maxPositionLong", adjustedMaxPos);
        }
    }

    // Gives the inner listener classes access to the component's emitter.
    public static EventEmitter emitterOf(AdProgressComponent component) {
        return component.eventEmitter;
    }

    public final class ProgressListener implements EventListener {
        @Override
        public final void processEvent(Event event) {
            // During an ad break, we intercept the progress event and generate an ad progress event

            long playheadPosition = event.properties.containsKey("playheadPositionLong")
                    ? event.getLongProperty("playheadPositionLong")
                    : event.getIntegerProperty("playheadPosition");

            // The duration keys are set from contentPositionUs on every progress event, inside or
            // outside an ad.
            event.properties.put("duration", NumberUtil.safeLongToInt(AdProgressComponent.this.adState.contentPositionUs));
            event.properties.put("durationLong", AdProgressComponent.this.adState.contentPositionUs);

            // The player's own playhead is kept under the original keys before the bar position is
            // replaced with adPositionUs.
            event.properties.put("originalPlayheadPosition", NumberUtil.safeLongToInt(playheadPosition));
            event.properties.put("originalPlayheadPositionLong", playheadPosition);

            event.properties.put("progressBarPlayheadPosition", NumberUtil.safeLongToInt(AdProgressComponent.this.adState.adPositionUs));
            event.properties.put("progressBarPlayheadPositionLong", AdProgressComponent.this.adState.adPositionUs);

            // The event's max position is adjusted in place, so ad events and normal progress both
            // carry the reduced maximum.
            adjustMaxPosition(AdProgressComponent.this, event);

            // During an ad the event is stopped and its default prevented, so normal progress
            // handling never sees it. The same properties map, already rewritten above, is then
            // re-emitted as adProgress.
            if (AdProgressComponent.this.adState.inAd) {
                event.stopPropagation();
                event.preventDefault();
                AdSchedule pod = AdProgressComponent.this.adState.timeline.getAdPodAt(AdProgressComponent.this.adState.lastPosition);

                // The pod or its break may be missing even though inAd is true
                AdPod opBreak = null;
                if (pod != null) {
                    opBreak = pod.getBreakAt(AdProgressComponent.this.adState.lastPosition);
                }

                Ad2 ad2 = null;
                if (opBreak != null) {
                    ad2 = opBreak.findAdAt(AdProgressComponent.this.adState.lastPosition);
                }

                // Missing ads yield empty id and title strings rather than absent keys.
                event.properties.put("adId", ad2 == null ? "" : ad2.getId());
                event.properties.put("adTitle", ad2 == null ? "" : ad2.getTitle());
                emitterOf(AdProgressComponent.this).emit("adProgress", event.properties);
            }

        }
    }

    // On completion, both the duration and the bar playhead are set to the content duration, so
    // the bar ends exactly full.
    public final class CompletedListener implements EventListener {

        @Override
        public final void processEvent(Event event) {

            event.properties.put("duration", NumberUtil.safeLongToInt(AdProgressComponent.this.adState.timeline.getContentDurationUs()));
            event.properties.put("durationLong", AdProgressComponent.this.adState.timeline.getContentDurationUs());

            event.properties.put("progressBarPlayheadPosition", NumberUtil.safeLongToInt(AdProgressComponent.this.adState.timeline.getContentDurationUs()));
            event.properties.put("progressBarPlayheadPositionLong", AdProgressComponent.this.adState.timeline.getContentDurationUs());

        }
    }

    public final class DurationChangedListener implements EventListener {

        @Override
        public final void processEvent(Event event) {

            long duration = event.properties.containsKey("durationLong")
                    ? event.getLongProperty("durationLong")
                    : event.getIntegerProperty("duration");

            // When the duration is -1, the duration keys are left untouched and only the max
            // position is adjusted. Otherwise they are replaced by the timeline's content
            // duration.
            if (duration != -1L) {

                long contentDurationUs = AdProgressComponent.this.adState.timeline.getContentDurationUs();
                event.properties.put("duration", NumberUtil.safeLongToInt(contentDurationUs));
                event.properties.put("durationLong", contentDurationUs);

            } else {
                adjustMaxPosition(AdProgressComponent.this, event);
            }

        }
    }
}
