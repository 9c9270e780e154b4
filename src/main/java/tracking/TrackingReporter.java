package tracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.player.event.EventEmitter;

import java.util.HashMap;
import java.util.List;

import ads.Ad2;

/**
 * Puts an ad tracking event on the player's emitter as "adTracking", with the URLs to call
 * ("trackers", a list of t.Tracker), the ad and the event. The session's TrackingComponent hands it
 * to its AdTracker, which sends the beacons; other listeners may record it.
 */
public final class TrackingReporter {
    public static final String EVENT = "adTracking";

    private TrackingReporter() {
    }

    public static void report(@NonNull EventEmitter emitter, @Nullable List tracking, @NonNull Ad2 ad, @NonNull Enum<?> event) {
        // An event without URLs has nothing to send.
        if (tracking == null || tracking.isEmpty()) {
            return;
        }
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("trackers", tracking);
        properties.put("ad", ad);
        properties.put("trackingEvent", event);
        emitter.emit(EVENT, properties);
    }
}
