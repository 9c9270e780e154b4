package insights;

import android.os.SystemClock;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.view.BaseVideoView;

import java.util.HashMap;
import java.util.Timer;

import ads.Ad2;
import ads.AdSchedule;

/**
 * The SSAI ad-insights reporter: one per SsaiComponent, shared by its ad components. It keeps the
 * state of the linear ad that plays (the progress task's quartile flags, progress and ticks, the
 * timer that drives it, the time monitored while it plays) and builds the "adInsights" map the ad
 * events carry. The fragment drops videoView when it is torn down.
 */
public class PlayerStateFlag {
    public final EventEmitter eventEmitter;
    public long durationUs;
    public BaseVideoView videoView;
    public boolean live;

    public Timer timer;
    public boolean startTracked;
    public boolean firstQuartileTracked;
    public boolean midpointTracked;
    public boolean thirdQuartileTracked;
    public double progress;
    public int tickCount;

    private final Monitor monitor = new Monitor();

    public PlayerStateFlag(EventEmitter eventEmitter) {
        this.eventEmitter = eventEmitter;
    }

    public Monitor getMonitor() {
        return monitor;
    }

    /** Insights for an ad break as a whole (the break begins). */
    public HashMap<String, Object> getPodInsights(String eventName, AdSchedule adPod) {
        return buildInsights(eventName, adPod);
    }

    /** Insights for an ad break as a whole: the event, the stream and the break's position and length. */
    public HashMap<String, Object> buildInsights(String eventName, AdSchedule adPod) {
        HashMap<String, Object> insights = new HashMap<>();
        insights.put("eventName", eventName);
        insights.put("live", live);
        insights.put("contentDurationUs", durationUs);
        if (adPod != null) {
            insights.put("podStart", adPod.getStart());
            insights.put("podDuration", adPod.getTotalDuration());
        }
        return insights;
    }

    /** Insights for one ad of a break, with the playback state the progress task keeps. */
    public HashMap<String, Object> getAdInsights(String eventName, AdSchedule adPod, Ad2<?> ad) {
        HashMap<String, Object> insights = createInsights(eventName, adPod, ad);
        insights.put("progress", progress);
        insights.put("tickCount", tickCount);
        insights.put("startTracked", startTracked);
        insights.put("firstQuartileTracked", firstQuartileTracked);
        insights.put("midpointTracked", midpointTracked);
        insights.put("thirdQuartileTracked", thirdQuartileTracked);
        insights.put("monitoredMs", monitor.getMonitoredMs());
        return insights;
    }

    /** Insights for one ad of a break: the break's insights and the ad's id, title and times. */
    public HashMap<String, Object> createInsights(String eventName, AdSchedule adPod, Ad2<?> ad) {
        HashMap<String, Object> insights = buildInsights(eventName, adPod);
        if (ad != null) {
            insights.put("adId", ad.getId());
            insights.put("adTitle", ad.getTitle());
            insights.put("adStart", ad.getStartTime());
            insights.put("adDuration", ad.getDuration());
        }
        return insights;
    }

    /** Measures the time an ad is watched: from startMonitoring to stopMonitoring, summed. */
    public static final class Monitor {
        private long startedAt = -1L;
        private long monitoredMs;

        public void startMonitoring() {
            if (startedAt < 0) {
                startedAt = SystemClock.elapsedRealtime();
            }
        }

        public void stopMonitoring() {
            if (startedAt >= 0) {
                monitoredMs += SystemClock.elapsedRealtime() - startedAt;
                startedAt = -1L;
            }
        }

        public long getMonitoredMs() {
            return startedAt < 0 ? monitoredMs : monitoredMs + SystemClock.elapsedRealtime() - startedAt;
        }
    }
}
