// Stand-in for the Brightcove SSAI plugin (not served by any registry): the ad UI of an SSAI stream: the ad overlay and the ad markers on the seek bar.
package com.brightcove.ssai.ui;

import androidx.annotation.NonNull;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.view.BaseVideoView;
import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.ad.AdPodListener;
import com.brightcove.ssai.timeline.TimelineManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hands the pod changes and the overlay config to an AdOverlayHandler on the view, and sends the
 * ad positions to the seek bar as a "setMarkers" event.
 */
public class UIManager implements AdOverlayConfigListener, AdPodListener {
    private final EventEmitter eventEmitter;
    private final AdOverlayHandler adOverlayHandler;

    public UIManager(@NonNull BaseVideoView baseVideoView, @NonNull TimelineManager timelineManager) {
        this.eventEmitter = baseVideoView.getEventEmitter();
        this.adOverlayHandler = new AdOverlayHandler(baseVideoView, timelineManager.getTimeline());
    }

    @Override
    public void onAdOverlayConfigChanged(@NonNull AdOverlayConfig config) {
        adOverlayHandler.onAdOverlayConfigChanged(config);
    }

    @Override
    public void onAdPodStarted(AdPod startedAdPod) {
        adOverlayHandler.onAdPodStarted(startedAdPod);
    }

    @Override
    public void onAdPodEnded(AdPod previousAdPod) {
        adOverlayHandler.onAdPodEnded(previousAdPod);
    }

    /**
     * @param adMarkerPositions positions on the content, in milliseconds
     */
    public void addAdMarkers(@NonNull List<Long> adMarkerPositions) {
        List<Integer> markerList = new ArrayList<>();
        for (Long position : adMarkerPositions) {
            markerList.add(position.intValue());
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("markerList", markerList);
        eventEmitter.emit("setMarkers", properties);
    }

    public void removeListeners() {
        adOverlayHandler.removeListeners();
    }
}
