package app.dispatch;

import androidx.annotation.NonNull;

import ads.AdSchedule;

/**
 * VmapFrameListener calls this only for schedules holding at least one pod.
 */
public interface AdPodListener {

    /**
     * Notify listeners that an ad schedule is ready.
     *
     * @param adSchedule the ready schedule
     */
    void onTimelineReady(@NonNull AdSchedule adSchedule);
}
