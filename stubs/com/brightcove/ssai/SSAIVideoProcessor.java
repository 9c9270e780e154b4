// Stand-in for the Brightcove SSAI plugin (not served by any registry): requests the VMAP ad data of a video and builds its timeline.
package com.brightcove.ssai;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.player.model.Video;
import com.brightcove.ssai.controller.SSAISourceSelector;
import com.brightcove.ssai.data.model.SSAIWrapper;
import com.brightcove.ssai.data.source.SSAICallback;
import com.brightcove.ssai.timeline.Timeline;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the timeouts and the ad targeting values for the requests. Ad timelines are not rebuilt,
 * so every request answers its callback at once with an error saying so.
 */
class SSAIVideoProcessor {
    private final int connectTimeout;
    private final int readTimeout;
    private final Map<String, String> adTargetingValues = new HashMap<>();

    SSAIVideoProcessor() {
        this(10000, 10000);
    }

    SSAIVideoProcessor(int connectTimeout, int readTimeout) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
    }

    /**
     * Replaces the values sent as query parameters with the next request.
     */
    void updateAdTargetingValues(@NonNull Map<String, String> adTargetingValues) {
        this.adTargetingValues.clear();
        this.adTargetingValues.putAll(adTargetingValues);
    }

    void requestAdData(@NonNull Video video, @NonNull SSAISourceSelector sourceSelector,
                       @NonNull SSAICallback<Pair<SSAIWrapper, Timeline>> callback) {
        callback.onError(notBuilt());
    }

    void requestAdData(@NonNull URI uri, @NonNull SSAICallback<Pair<SSAIWrapper, Timeline>> callback) {
        callback.onError(notBuilt());
    }

    void requestAdData(@NonNull String uri, @Nullable String dvr,
                       @NonNull SSAICallback<Pair<SSAIWrapper, Timeline>> callback) {
        callback.onError(notBuilt());
    }

    private static UnsupportedOperationException notBuilt() {
        return new UnsupportedOperationException("SSAI ad timelines are not built by this SSAI plugin stand-in");
    }
}
