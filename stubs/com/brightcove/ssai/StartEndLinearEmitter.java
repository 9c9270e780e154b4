// Stand-in for the Brightcove SSAI plugin (not served by any registry): sends the START beacon of each linear ad as the playhead enters it.
package com.brightcove.ssai;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.player.event.Emits;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.ad.TrackingType;
import com.brightcove.ssai.analytics.SSAIAnalytics;
import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.tracking.timed.Triggers;

/**
 * Entering a linear ad emits "sendTrackingBeacon" with START for it. Leaving it sends nothing:
 * COMPLETE comes from the timed tracker.
 */
@Emits(events = {"sendTrackingBeacon"})
class StartEndLinearEmitter extends StartEndEmitter<Ad<?>> {
    @Nullable
    private SSAIAnalytics analytics;

    private StartEndLinearEmitter(@NonNull EventEmitter eventEmitter, @NonNull Timeline timeline) {
        super(eventEmitter, timeline, StartEndLinearEmitter.class);
    }

    static StartEndLinearEmitter create(@NonNull EventEmitter eventEmitter, @NonNull Timeline timeline) {
        return new StartEndLinearEmitter(eventEmitter, timeline);
    }

    StartEndLinearEmitter setAnalytics(@Nullable SSAIAnalytics analytics) {
        this.analytics = analytics;
        return this;
    }

    @Nullable
    @Override
    Ad<?> itemAt(long position) {
        AdPod adPod = timeline.getAdPodAt(position);
        Ad<?> ad = adPod == null ? null : adPod.getAdAt(position);
        return ad != null && ad.isLinear() ? ad : null;
    }

    @Override
    void onStart(@NonNull Ad<?> ad, long position) {
        Triggers.emitTrackingEvent(eventEmitter,
                ad.getCreativeTrackingEvents(TrackingType.START, Ad.Type.LINEAR), ad, TrackingType.START);
    }

    @Override
    void onEnd(@NonNull Ad<?> ad, long position) {
    }
}
