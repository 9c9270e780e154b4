package playhead;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;

import ads.AdSchedule;
import ads.timeline.Timeline2;

/**
 * Queues of the ad pods a playhead move passes over.
 */
public final class PodQueues {

    private PodQueues() {
    }

    /**
     * The timeline's ad pods that start after from and at or before to, in timeline order.
     */
    @NonNull
    public static ArrayDeque<AdSchedule> adPodsBetween(@NonNull Timeline2 timeline, long from, long to) {
        ArrayDeque<AdSchedule> pods = new ArrayDeque<>();
        for (AdSchedule pod : timeline.getAdPods()) {
            if (pod.getStart() > from && pod.getStart() <= to) {
                pods.add(pod);
            }
        }
        return pods;
    }
}
