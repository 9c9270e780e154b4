// Stand-in for the Brightcove SSAI plugin (not served by any registry): follows the playhead through the timeline and reports entering and leaving ad pods.
package com.brightcove.ssai.timeline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.player.view.BaseVideoView;
import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.ad.AdPodListener;
import com.brightcove.ssai.seek.SeekManager;
import com.brightcove.ssai.timeline.ticker.TickerObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * On every step, and after every seek, the pod at the new playhead is compared with the one
 * playing: the old one is reported ended before the new one is reported started.
 */
public class TimelineManager implements TickerObserver {
    private final Timeline timeline;
    private final List<AdPodListener> adPodListeners = new ArrayList<>();
    @Nullable
    private AdPod playingAdPod;

    /**
     * The view is not needed by the stand-in; the timeline alone gives the pods.
     */
    public TimelineManager(@NonNull BaseVideoView baseVideoView, @NonNull Timeline timeline) {
        this.timeline = timeline;
    }

    @NonNull
    public Timeline getTimeline() {
        return timeline;
    }

    /**
     * The pod the playhead is in, or null in content.
     */
    @Nullable
    public AdPod getPlayingAdPod() {
        return playingAdPod;
    }

    @NonNull
    public SeekManager.SeekListener getSeekListener() {
        return this::onTick;
    }

    public void addAdPodListener(@NonNull AdPodListener listener) {
        adPodListeners.add(listener);
    }

    /**
     * Forgets the playing pod and the listeners without telling them.
     */
    public void reset() {
        playingAdPod = null;
        adPodListeners.clear();
    }

    @Override
    public void onTick(long previousPosition, long currentPosition) {
        AdPod adPod = timeline.getAdPodAt(currentPosition);
        if (adPod != playingAdPod) {
            AdPod endedAdPod = playingAdPod;
            playingAdPod = adPod;
            for (AdPodListener listener : new ArrayList<>(adPodListeners)) {
                if (endedAdPod != null) {
                    listener.onAdPodEnded(endedAdPod);
                }
                if (adPod != null) {
                    listener.onAdPodStarted(adPod);
                }
            }
        }
    }
}
