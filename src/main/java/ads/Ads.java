/*
 * Holds the shared placeholder ad that stands for an ad that could not be converted.
 */
package ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

import t.Tracker;

public final class Ads {
    /**
     * Single shared instance. AdBreakConverter tests for it with ==, so no other NoAd instances
     * should be made.
     */
    public static final NoAd noAd = new NoAd();


    /**
     * Placeholder Ad2 that returns null, false, -1 or empty lists for optional data. It throws
     * UnsupportedOperationException for timing, identity and source getters, so callers must check
     * for it before reading those.
     */
    public static final class NoAd implements Ad2 {
        @Nullable
        public final AdCreative getCreative() {
            return null;
        }

        @Nullable
        public final Object getFallbackAd() {
            return null;
        }

        @NonNull
        public final AdType getAdType() {
            return AdType.UNSUPPORTED;
        }

        /**
         * Has no place on the timeline, so reading timing fails instead of returning a misleading
         * offset.
         */
        public final long getStartTime() {
            throw new UnsupportedOperationException();
        }

        public final long getEndTime() {
            throw new UnsupportedOperationException();
        }

        /**
         * -1, the same value AdSchedule uses for empty results.
         */
        public final long getSkipOffset() {
            return -1;
        }

        public final boolean hasFallbacks() {
            return false;
        }

        @NonNull
        public final List<Tracker> getTrackingEvents(@NonNull FocusDispatcher focus, @NonNull CreativeType type) {
            return Collections.emptyList();
        }

        @NonNull
        public final Object getVastAd() {
            throw new UnsupportedOperationException();
        }

        @NonNull
        public final String getId() {
            throw new UnsupportedOperationException();
        }

        @NonNull
        public final String getTitle() {
            throw new UnsupportedOperationException();
        }

        @NonNull
        public final String getAdSystem() {
            throw new UnsupportedOperationException();
        }

        public final long getDuration() {
            throw new UnsupportedOperationException();
        }

        @NonNull
        public final List<Tracker> getTrackers(TrackingEvent trackingEvent) {
            return Collections.emptyList();
        }

        @NonNull
        public final Object getSource() {
            throw new UnsupportedOperationException();
        }

        public final boolean isLinear() {
            return false;
        }

        /**
         * Null even though real ads may supply a creative id.
         */
        public final String getCreativeId() {
            return null;
        }

        public final String getCreativeAdId() {
            return null;
        }
    }

}
