package app.dispatch;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

/**
 * Listens for events on the player's EventEmitter and updates the timeline accordingly.
 * Action 0 updates the timeline bounds; any other action resets the timeline.
 */
public final class TimelineEventListener implements EventListener {

    /**
     * 0 updates the bounds from videoDurationChanged. Any other value resets the timeline source,
     * and TimelineComponent passes 1 for stop.
     */
    public final int action;

    public final TimelineComponent timeline;

    public TimelineEventListener(TimelineComponent timeline, int action) {
        this.action = action;
        this.timeline = timeline;
    }

    /**
     * Process Events on the player's EventEmitter
     *
     * @param event the Event to process.
     */
    @Override
    public void processEvent(Event event) {
        switch (action) {
            case 0:
                // The long-valued properties are used only when both keys are present. Otherwise
                // duration plus the integer minPosition and liveWindowDuration are read.
                if (event.properties.containsKey("durationLong")
                        && event.properties.containsKey("minPositionLong")) {
                    final long duration = event.getLongProperty("durationLong");
                    final long minPosition = event.getLongProperty("minPositionLong");
                    // liveWindowDurationLong is read without its own containsKey check.
                    final long windowDuration = event.getLongProperty("liveWindowDurationLong");
                    timeline.updateTimeline(duration, minPosition, windowDuration);
                } else {
                    final long duration = event.getLongProperty("duration");
                    // Integer properties are widened to long before the update.
                    final long minPosition = event.getIntegerProperty("minPosition");
                    final long windowDuration = event.getIntegerProperty("liveWindowDuration");
                    timeline.updateTimeline(duration, minPosition, windowDuration);
                }
                return;
            default:
                timeline.timelineSource.reset();
                return;
        }
    }
}
