/*
 * Callback for when an ad schedule first becomes available and when it changes later.
 */
package ads;

public interface AdScheduleListener {
    void onScheduleReady(AdSchedule adSchedule);

    void onScheduleUpdated(AdSchedule adSchedule);
}
