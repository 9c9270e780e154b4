package tracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.player.event.EventEmitter;

import ads.Ad2;
import ads.FocusDispatcher;

/**
 * Reports one progress event of linear ads (creativeView, start, the quartiles) once per ad, when
 * the playhead reaches the given fraction of the ad.
 */
public final class ProgressTracker extends AdEventTracker {
    @NonNull
    public final FocusDispatcher event;
    /** 0.0 is the ad's first frame, 0.5 its middle. */
    public final double fraction;
    /** The last ad this event was reported for. */
    @Nullable
    public Ad2<?> reportedAd;

    public ProgressTracker(@NonNull EventEmitter emitter, @NonNull FocusDispatcher event, double fraction) {
        super(emitter);
        this.event = event;
        this.fraction = fraction;
    }

    @Override
    public void track(@Nullable Ad2<?> previous, @Nullable Ad2<?> ad, long from, long to) {
        if (ad == null || !ad.isLinear() || ad == reportedAd) {
            return;
        }
        long due = ad.getStartTime() + (long) (fraction * (ad.getEndTime() - ad.getStartTime()));
        if (to >= due) {
            reportedAd = ad;
            TrackingReporter.report(emitter, ad.getTrackingEvents(event, Ad2.CreativeType.LINEAR), ad, event);
        }
    }
}
