package tracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.player.event.EventEmitter;

import ads.Ad2;

/**
 * One kind of ad tracking event of an SSAI session. AdTracker tells it every playhead move with the
 * ad now under the playhead; when its event is due it hands the ad's tracking URLs to
 * TrackingReporter on the player's emitter.
 */
public abstract class AdEventTracker {
    @NonNull
    public final EventEmitter emitter;
    /** The ad under the playhead at the last move, null in content. */
    @Nullable
    public Ad2<?> currentAd;

    public AdEventTracker(@NonNull EventEmitter emitter) {
        this.emitter = emitter;
    }

    public final void onPositionChanged(@Nullable Ad2<?> ad, long from, long to) {
        Ad2<?> previous = currentAd;
        currentAd = ad;
        track(previous, ad, from, to);
    }

    /**
     * @param previous the ad under the playhead before this move, or null
     * @param ad       the ad under the playhead now, or null
     */
    public abstract void track(@Nullable Ad2<?> previous, @Nullable Ad2<?> ad, long from, long to);

    /** Drops whatever the tracker registered on the emitter. */
    public void release() {
    }
}
