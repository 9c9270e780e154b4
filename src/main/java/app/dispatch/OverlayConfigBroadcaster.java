/*
 * Fans one overlay config out to every listener in the component's overlayConfigListeners set. The
 * set is read at call time, so listeners added after construction still receive later configs.
 */
package app.dispatch;

import com.brightcove.ssai.ui.AdOverlayConfig;
import com.brightcove.ssai.ui.AdOverlayConfigListener;

/**
 * Broadcasts the {@link AdOverlayConfig} object to all listeners registered
 * with the {@link TimelineComponent}.
 */
public final class OverlayConfigBroadcaster implements AdOverlayConfigListener {

    public final TimelineComponent timeline;

    public OverlayConfigBroadcaster(final TimelineComponent timeline) {
        this.timeline = timeline;
    }

    @Override
    public void onAdOverlayConfigChanged(AdOverlayConfig options) {
        // HashSet iteration gives no fixed delivery order, and changing the set from inside a
        // callback can throw ConcurrentModificationException.
        for (AdOverlayConfigListener listener : timeline.overlayConfigListeners) {
            listener.onAdOverlayConfigChanged(options);
        }
    }
}
