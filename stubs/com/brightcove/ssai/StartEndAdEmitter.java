// Stand-in for the Brightcove SSAI plugin (not served by any registry): emits "startAd" and "endAd" as the playhead enters and leaves an ad.
package com.brightcove.ssai;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.player.event.Emits;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.timeline.Timeline;

import java.util.HashMap;
import java.util.Map;

/**
 * The events carry the ad ("ssaiAd").
 */
@Emits(events = {"startAd", "endAd"})
class StartEndAdEmitter extends StartEndEmitter<Ad<?>> {

    private StartEndAdEmitter(@NonNull EventEmitter eventEmitter, @NonNull Timeline timeline) {
        super(eventEmitter, timeline, StartEndAdEmitter.class);
    }

    static StartEndAdEmitter create(@NonNull EventEmitter eventEmitter, @NonNull Timeline timeline) {
        return new StartEndAdEmitter(eventEmitter, timeline);
    }

    @Nullable
    @Override
    Ad<?> itemAt(long position) {
        AdPod adPod = timeline.getAdPodAt(position);
        return adPod == null ? null : adPod.getAdAt(position);
    }

    @Override
    void onStart(@NonNull Ad<?> ad, long position) {
        eventEmitter.emit("startAd", properties(ad));
    }

    @Override
    void onEnd(@NonNull Ad<?> ad, long position) {
        eventEmitter.emit("endAd", properties(ad));
    }

    private static Map<String, Object> properties(Ad<?> ad) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("ssaiAd", ad);
        return properties;
    }
}
