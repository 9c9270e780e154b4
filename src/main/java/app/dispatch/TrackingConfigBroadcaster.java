/*
 * Fans one tracking config out to every listener in the component's trackingListeners set. The set
 * is read at call time, so listeners added after construction still receive later configs.
 */
package app.dispatch;

import com.brightcove.ssai.tracking.TrackingConfig;
import com.brightcove.ssai.tracking.TrackingConfigListener;

/**
 * Broadcasts the {@link TrackingConfig} tracking configuration object to all
 * {@link TimelineComponent} tracking listeners.
 */
public final class TrackingConfigBroadcaster implements TrackingConfigListener {

    public final TimelineComponent timeline;

    public TrackingConfigBroadcaster(final TimelineComponent timeline) {
        this.timeline = timeline;
    }

    @Override
    public void onTrackingConfigChanged(TrackingConfig config) {
        // HashSet iteration gives no fixed delivery order, and changing the set from inside a
        // callback can throw ConcurrentModificationException.
        for (TrackingConfigListener listener : timeline.trackingListeners) {
            listener.onTrackingConfigChanged(config);
        }
    }
}
