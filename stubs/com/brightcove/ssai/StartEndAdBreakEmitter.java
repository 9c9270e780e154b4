// Stand-in for the Brightcove SSAI plugin (not served by any registry): emits "startAdBreak" and "endAdBreak" as the playhead enters and leaves an ad pod.
package com.brightcove.ssai;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.player.event.Emits;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.analytics.SSAIAnalytics;
import com.brightcove.ssai.timeline.Timeline;

import java.util.HashMap;
import java.util.Map;

/**
 * The events carry the pod ("adPod") and, with analytics set, an "adInsights" map for the pod's
 * first ad.
 */
@Emits(events = {"startAdBreak", "endAdBreak"})
class StartEndAdBreakEmitter extends StartEndEmitter<AdPod> {
    @Nullable
    private SSAIAnalytics analytics;

    private StartEndAdBreakEmitter(@NonNull EventEmitter eventEmitter, @NonNull Timeline timeline) {
        super(eventEmitter, timeline, StartEndAdBreakEmitter.class);
    }

    static StartEndAdBreakEmitter create(@NonNull EventEmitter eventEmitter, @NonNull Timeline timeline) {
        return new StartEndAdBreakEmitter(eventEmitter, timeline);
    }

    StartEndAdBreakEmitter setAnalytics(@Nullable SSAIAnalytics analytics) {
        this.analytics = analytics;
        return this;
    }

    @Nullable
    @Override
    AdPod itemAt(long position) {
        return timeline.getAdPodAt(position);
    }

    @Override
    void onStart(@NonNull AdPod adPod, long position) {
        eventEmitter.emit("startAdBreak", properties("ad_break_started", adPod));
    }

    @Override
    void onEnd(@NonNull AdPod adPod, long position) {
        eventEmitter.emit("endAdBreak", properties("ad_break_completed", adPod));
    }

    private Map<String, Object> properties(String insightName, AdPod adPod) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("adPod", adPod);
        Ad<?> firstAd = adPod.getAdAt(adPod.getAbsoluteStartPosition());
        if (analytics != null && firstAd != null) {
            properties.put("adInsights", analytics.getAdInsight(insightName, adPod, firstAd));
        }
        return properties;
    }
}
