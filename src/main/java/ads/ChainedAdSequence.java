/*
 * AdSequence built from one primary AdUnit and an ordered fallback list. All timing, skip,
 * linearity and creative data come from the primary, and only the first fallback is used for
 * events and the fallback source.
 */
package ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

import ads.Ad2.CreativeType;
import t.Tracker;

public final class ChainedAdSequence<T> implements AdSequence<T> {
    /**
     * Stored as given, without copying. Only index 0 is ever read.
     */
    public final List<AdUnit<? extends T>> fallbacks;
    public final AdUnit<? extends T> primary;

    public ChainedAdSequence(@NonNull AdUnit<? extends T> primary, @NonNull List<AdUnit<? extends T>> fallbacks) {
        this.primary = primary;
        this.fallbacks = fallbacks;
    }

    public final long getStartTime() {
        return this.primary.getStartTime();
    }

    public final long getEndTime() {
        return this.primary.getEndTime();
    }

    public final long getSkipOffset() {
        return this.primary.getSkipOffset();
    }

    /**
     * Linear only when the primary unit's type is LINEAR.
     */
    public final boolean isLinear() {
        return this.primary.getType().equals(CreativeType.LINEAR);
    }

    @NonNull
    public final List<Tracker> getLinearEvents(@NonNull FocusDispatcher focus) {
        return this.primary.getTrackingEvents(focus);
    }

    public final boolean hasFallbacks() {
        return !this.fallbacks.isEmpty();
    }

    @NonNull
    public final List<Tracker> getFallbackEvents(@NonNull FocusDispatcher focus) {
        // Only the first fallback's trackers are returned. Any later fallbacks are ignored, and an
        // empty list means none.
        if (this.fallbacks.size() > 0) {
            return ((AdUnit) this.fallbacks.get(0)).getTrackingEvents(focus);
        }
        return Collections.emptyList();
    }

    public final long getDuration() {
        return this.primary.getDuration();
    }

    @Nullable
    public final AdCreative getCreative() {
        return this.primary.getCreative();
    }

    @Nullable
    public final T getFallbackAd() {
        // Null when there are no fallbacks.
        return hasFallbacks() ? this.fallbacks.get(0).getSource() : null;
    }

    @NonNull
    public final T getPrimaryAd() {
        return this.primary.getSource();
    }

}
