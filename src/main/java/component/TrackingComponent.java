package component;

import androidx.annotation.NonNull;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;

import tracking.AdTracker;
import tracking.TrackingReporter;

/**
 * Hooks an SSAI session's tracker to the player's emitter: each reported ad tracking event goes to
 * the tracker to send. removeListeners unhooks the tracker and its trackers.
 */
@ListensFor(events = {TrackingReporter.EVENT})
public final class TrackingComponent<T extends AdTracker> extends AbstractComponent {
    @NonNull
    public final T tracker;

    public TrackingComponent(@NonNull EventEmitter eventEmitter, @NonNull T tracker) {
        super(eventEmitter, TrackingComponent.class);
        this.tracker = tracker;
        addListener(TrackingReporter.EVENT, new EventListener() {
            @Override
            public void processEvent(Event event) {
                TrackingComponent.this.tracker.send(event);
            }
        });
    }

    @Override
    public void removeListeners() {
        super.removeListeners();
        tracker.release();
    }
}
