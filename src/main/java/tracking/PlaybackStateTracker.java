package tracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;

import ads.Ad2;

/**
 * Follows the player's state while an ad plays: a playback "error" inside an ad reports the ad's
 * Error URLs.
 */
public final class PlaybackStateTracker extends AdEventTracker {
    public final int errorToken;

    public PlaybackStateTracker(@NonNull EventEmitter emitter) {
        super(emitter);
        errorToken = emitter.on("error", new EventListener() {
            @Override
            public void processEvent(Event event) {
                Ad2<?> ad = currentAd;
                if (ad != null) {
                    TrackingReporter.report(PlaybackStateTracker.this.emitter, ad.getTrackers(Ad2.TrackingEvent.ERROR), ad, Ad2.TrackingEvent.ERROR);
                }
            }
        });
    }

    @Override
    public void track(@Nullable Ad2<?> previous, @Nullable Ad2<?> ad, long from, long to) {
        // Only the current ad is needed, which onPositionChanged keeps.
    }

    @Override
    public void release() {
        emitter.off("error", errorToken);
    }
}
