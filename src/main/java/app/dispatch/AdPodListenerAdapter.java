/*
 * Connects the pod listener callback to a timeline, so each ready schedule from VMAP parsing is
 * added to that timeline through addAdPod.
 */
package app.dispatch;

import androidx.annotation.NonNull;

import ads.AdSchedule;
import ads.timeline.AbstractTimeline;
import ads.timeline.Timeline2;

/**
 * Forwards ready ad schedules to the timeline.
 */
public final class AdPodListenerAdapter implements AdPodListener {

    public final Timeline2 adPodSink;

    public AdPodListenerAdapter(final AbstractTimeline adPodSink) {
        this.adPodSink = adPodSink;
    }

    @Override
    public void onTimelineReady(@NonNull AdSchedule adSchedule) {
        adPodSink.addAdPod(adSchedule);
    }
}
