package tracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.player.event.EventEmitter;

import ads.Ad2;
import ads.FocusDispatcher;

/**
 * Reports a linear ad's Complete URLs when the playhead leaves the ad at or past its end. Leaving
 * it earlier (a seek back) reports nothing.
 */
public final class CompletionTracker extends AdEventTracker {

    public CompletionTracker(@NonNull EventEmitter emitter) {
        super(emitter);
    }

    @Override
    public void track(@Nullable Ad2<?> previous, @Nullable Ad2<?> ad, long from, long to) {
        if (previous != null && previous != ad && previous.isLinear() && to >= previous.getEndTime()) {
            TrackingReporter.report(emitter, previous.getTrackingEvents(FocusDispatcher.COMPLETE, Ad2.CreativeType.LINEAR),
                    previous, FocusDispatcher.COMPLETE);
        }
    }
}
