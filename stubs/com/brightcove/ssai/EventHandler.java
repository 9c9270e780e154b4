// Stand-in for the Brightcove SSAI plugin (not served by any registry): turns player events during an ad pod into ad events.
package com.brightcove.ssai;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.util.Convert;
import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.ad.AdPodListener;
import com.brightcove.ssai.analytics.SSAIAnalytics;
import com.brightcove.ssai.timeline.TimelineManager;
import com.brightcove.ssai.timeline.ticker.TickerObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * While a pod plays, "didPause" and "didPlay" become "adPaused" and "adResumed" (with
 * "adInsights" when analytics is set and an ad is at the playhead). When playback completes, the
 * playback listeners get one last step to the completion position, so a pod the ticker never
 * left is ended.
 */
@Emits(events = {"adPaused", "adResumed"})
@ListensFor(events = {"progress", "didPause", "didPlay", "completed"})
class EventHandler extends AbstractComponent implements AdPodListener {
    private final List<TickerObserver> playbackListeners = new ArrayList<>();
    @Nullable
    private SSAIAnalytics analytics;
    @Nullable
    private AdPod playingAdPod;
    private long lastPosition;

    EventHandler(@NonNull EventEmitter eventEmitter, @NonNull TimelineManager timelineManager) {
        super(eventEmitter, EventHandler.class);
        addListener("progress", event -> lastPosition = position(event, lastPosition));
        addListener("didPause", event -> emitAdEvent("adPaused", "ad_paused"));
        addListener("didPlay", event -> emitAdEvent("adResumed", "ad_resumed"));
        addListener("completed", this::onCompleted);
    }

    EventHandler setAnalytics(@Nullable SSAIAnalytics analytics) {
        this.analytics = analytics;
        return this;
    }

    void addPlaybackListener(@NonNull TimelineManager listener) {
        playbackListeners.add(listener);
    }

    @Override
    public void onAdPodStarted(AdPod startedAdPod) {
        playingAdPod = startedAdPod;
    }

    @Override
    public void onAdPodEnded(AdPod previousAdPod) {
        playingAdPod = null;
    }

    @Override
    public void removeListeners() {
        super.removeListeners();
        playbackListeners.clear();
        playingAdPod = null;
    }

    private void emitAdEvent(String eventType, String insightName) {
        AdPod adPod = playingAdPod;
        if (adPod == null) {
            return;
        }
        Map<String, Object> properties = new HashMap<>();
        Ad<?> ad = adPod.getAdAt(lastPosition);
        if (analytics != null && ad != null) {
            properties.put("adInsights", analytics.getAdInsight(insightName, adPod, ad));
        }
        eventEmitter.emit(eventType, properties);
    }

    private void onCompleted(Event event) {
        long position = position(event, lastPosition);
        for (TickerObserver listener : new ArrayList<>(playbackListeners)) {
            listener.onTick(lastPosition, position);
        }
        lastPosition = position;
    }

    private static long position(Event event, long fallback) {
        Object value = event.properties.get("playheadPositionLong");
        return value == null ? fallback : Convert.toLong(value);
    }
}
