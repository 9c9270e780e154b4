// Stand-in for the Brightcove SSAI plugin (not served by any registry): follows the ad data of a live SSAI stream.
package com.brightcove.ssai.live;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BaseVideoView;
import com.brightcove.ssai.data.model.SSAIWrapper;
import com.brightcove.ssai.data.source.SSAICallback;
import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.tracking.TrackingConfigListener;
import com.brightcove.ssai.ui.AdOverlayConfigListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the overlay and tracking config listeners. Live ad timelines are not rebuilt, so the
 * callback is told at once that none can be made.
 */
public class LiveVideoOrchestrator extends AbstractComponent {
    private final List<AdOverlayConfigListener> adOverlayConfigListeners = new ArrayList<>();
    private final List<TrackingConfigListener> trackingConfigListeners = new ArrayList<>();

    public LiveVideoOrchestrator(@NonNull BaseVideoView baseVideoView, @NonNull Video video,
                                 @NonNull SSAICallback<Pair<SSAIWrapper, Timeline>> callback) {
        super(baseVideoView.getEventEmitter(), LiveVideoOrchestrator.class);
        callback.onError(new UnsupportedOperationException(
                "Live SSAI ad timelines are not built by this SSAI plugin stand-in"));
    }

    public void addAdOverlayConfigListener(@NonNull AdOverlayConfigListener listener) {
        adOverlayConfigListeners.add(listener);
    }

    public void addTrackingConfigListener(@NonNull TrackingConfigListener listener) {
        trackingConfigListeners.add(listener);
    }

    public void removeAllAdOverlayConfigListeners() {
        adOverlayConfigListeners.clear();
    }

    public void removeAllTrackingConfigListeners() {
        trackingConfigListeners.clear();
    }
}
