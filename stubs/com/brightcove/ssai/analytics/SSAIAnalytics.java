// Stand-in for the Brightcove SSAI plugin (not served by any registry): gathers the facts about ad playback that go with ad events ("adInsights").
package com.brightcove.ssai.analytics;

import androidx.annotation.NonNull;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.view.BaseVideoView;
import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.ad.AdPod;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the timeline length, the view ads play in and whether the stream is live, and builds an
 * insight map from them for an ad event. Nothing is sent anywhere.
 */
public class SSAIAnalytics {
    private long totalTimelineLength;
    private BaseVideoView adView;
    private boolean isLive;

    public SSAIAnalytics(@NonNull EventEmitter eventEmitter) {
    }

    public void setTotalTimelineLength(long totalTimelineLength) {
        this.totalTimelineLength = totalTimelineLength;
    }

    public void setAdView(BaseVideoView adView) {
        this.adView = adView;
    }

    public void setIsLive(boolean isLive) {
        this.isLive = isLive;
    }

    /**
     * The insight for eventName about ad in adPod, positions in milliseconds.
     */
    @NonNull
    public Map<String, Object> getAdInsight(@NonNull String eventName, @NonNull AdPod adPod, @NonNull Ad<?> ad) {
        Map<String, Object> insight = new HashMap<>();
        insight.put("eventName", eventName);
        insight.put("adPodStartPosition", adPod.getAbsoluteStartPosition());
        insight.put("adPodDuration", adPod.getDuration());
        insight.put("adEndPosition", ad.getAbsoluteEndPosition());
        insight.put("adDuration", ad.getDuration());
        insight.put("totalTimelineLength", totalTimelineLength);
        insight.put("isLive", isLive);
        if (adView != null) {
            insight.put("playerWidth", adView.getWidth());
            insight.put("playerHeight", adView.getHeight());
        }
        return insight;
    }
}
