/*
 * AdTracker calls it on every playhead move, and onPositionChanged supplies the previous ad.
 */
package tracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.player.event.EventEmitter;

import ads.Ad2;

/**
 * Reports an ad's Impression URLs each time the playhead enters the ad.
 */
public final class ImpressionTracker extends AdEventTracker {

    public ImpressionTracker(@NonNull EventEmitter emitter) {
        super(emitter);
    }

    @Override
    public void track(@Nullable Ad2<?> previous, @Nullable Ad2<?> ad, long from, long to) {
        // Identity comparison: going straight into another ad reports again, while moves inside
        // one ad or into content report nothing.
        if (ad != null && ad != previous) {
            TrackingReporter.report(emitter, ad.getTrackers(Ad2.TrackingEvent.IMPRESSION), ad, Ad2.TrackingEvent.IMPRESSION);
        }
    }
}
