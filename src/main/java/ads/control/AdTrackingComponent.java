/*
 * Bridges Brightcove player events to ad tracking. Play, pause and completion events drive
 * playheadListener, which passes each playhead value on to every registered TickListener. While an
 * ad is in progress (adSettings.inAd), play and pause also emit adResumed and adPaused, with the
 * current ad's id and title added when it can be found. When the ad schedule is updated, an
 * adBreakCompleted event is emitted carrying the schedule, its duration and insights from
 * adController. removeListeners detaches both the player event listeners and the tick listeners.
 */
package ads.control;

import androidx.annotation.NonNull;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.ListensFor;

import ads.AdScheduleListener;
import ads.AdSchedule;
import ads.AdPod;
import ads.Ad2;
import ads.timeline.AdSeekComponent;
import app.commands.CallbackDispatcher;
import timing.TickListener;
import insights.PlayerStateFlag;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

@Emits(events = {"adBreakStarted", "adBreakCompleted", "adPaused", "adResumed"})
@ListensFor(events = {"didPlay", "didPause", "completed"})
public final class AdTrackingComponent extends AbstractComponent implements AdScheduleListener {

    public final AdSeekComponent adSettings;

    // Tick listeners reached through playheadListener; being a HashSet, each listener is notified
    // once per call and in no fixed order.
    public final HashSet<TickListener> listeners = new HashSet<>();

    public final TickListener playheadListener = new TickListener() {
        @Override
        public void onStart(long playhead) {
            for (TickListener listener : listeners) {
                listener.onStart(playhead);
            }
        }

        @Override
        public void onStop(long playhead) {
            for (TickListener listener : listeners) {
                listener.onStop(playhead);
            }
        }

        @Override
        public void onSeek(long playhead) {
            for (TickListener listener : listeners) {
                listener.onSeek(playhead);
            }
        }
    };

    public PlayerStateFlag adController;

    public AdTrackingComponent(@NonNull EventEmitter eventEmitter, @NonNull AdSeekComponent adSettings) {
        super(eventEmitter, AdTrackingComponent.class);

        this.adSettings = adSettings;
        // One dispatcher instance serves all three listened event types.
        CallbackDispatcher eventProcessor = new CallbackDispatcher(this, 6);
        addListener("didPlay", eventProcessor);
        addListener("didPause", eventProcessor);
        addListener("completed", eventProcessor);
    }

    @Override
    public void onScheduleReady(AdSchedule adSchedule) {

    }

    @Override
    public void onScheduleUpdated(AdSchedule adSchedule) {
        Map<String, Object> properties = new HashMap<>();
        // The int copy is a narrowing cast, so a duration above Integer.MAX_VALUE wraps; listeners
        // needing the full value read durationLong.
        properties.put("duration", (int) adSchedule.getTotalDuration());
        properties.put("durationLong", adSchedule.getTotalDuration());
        // The completed break is reported with the playhead at zero in both int and long form.
        properties.put("playheadPosition", 0);
        properties.put("playheadPositionLong", 0L);
        properties.put("stitchedPosition", (int) adSchedule.getStart());
        properties.put("adPod", adSchedule);
        // adController must be assigned before the first schedule update, since it is dereferenced
        // here without a check.
        properties.put("adInsights", adController.buildInsights("ad_mode_complete", adSchedule));
        eventEmitter.emit("adBreakCompleted", properties);
    }

    // Handles the player events this component listens for.
    public static void handlePlayerEvent(AdTrackingComponent component, Event e) {

        TickListener listener = component.playheadListener;
        AdSeekComponent adSettings = component.adSettings;
        switch (e.getType()) {

            case "didPlay":

                // Prefers the long position when the event carries it and falls back to the int
                // one, so events holding only playheadPosition still work.
                listener.onStart(e.properties.containsKey("playheadPositionLong") ?
                        e.getLongProperty("playheadPositionLong") : e.getIntegerProperty("playheadPosition"));

                // Position updates go out for all playback, but adResumed is emitted only while
                // the seek component reports an ad in progress.
                if (adSettings.inAd) {
                    component.eventEmitter.emit("adResumed", component.buildAdProperties(e.properties));
                }
                break;
            case "didPause":

                listener.onStop(e.properties.containsKey("playheadPositionLong") ?
                        e.getLongProperty("playheadPositionLong") : e.getIntegerProperty("playheadPosition"));

                if (adSettings.inAd) {
                    component.eventEmitter.emit("adPaused", component.buildAdProperties(e.properties));
                }
                break;

            case "completed":

                // Completion is reported as a seek to the content's end, using the duration in
                // place of a playhead.
                listener.onSeek(e.properties.containsKey("durationLong") ?
                        e.getLongProperty("durationLong") : e.getIntegerProperty("duration"));
                break;
        }
    }

    @NonNull
    public HashMap buildAdProperties(Map properties) {
        Ad2 ad = null;
        HashMap adProperties = new HashMap<>(properties);
        // Looks up the ad at adSettings.lastPosition, not at the event's position, by walking
        // timeline, then pod, then break; any null step leaves ad null.
        AdSchedule pod = adSettings.timeline.getAdPodAt(adSettings.lastPosition);
        if (pod != null) {
            AdPod adBreak = pod.getBreakAt(adSettings.lastPosition);
            if (adBreak != null) {
                ad = adBreak.findAdAt(adSettings.lastPosition);
            }
        }

        // Without a matching ad the caller gets an unchanged copy of the event properties.
        if (ad != null) {
            adProperties.put("adId", ad.getId());
            adProperties.put("adTitle", ad.getTitle());
        }
        return adProperties;
    }

    @Override
    public void removeListeners() {
        super.removeListeners();
        // Emptying the set stops playheadListener from reaching any tick listener after teardown.
        listeners.clear();
    }


}
