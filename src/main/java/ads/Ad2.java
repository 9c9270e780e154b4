/*
 * Interface for one ad placed on a stream timeline: its identity, start and end offsets, skip
 * offset, tracking URIs grouped by event, and the creative it plays. T is the type of the parsed
 * ad source. Timing and creative data come from the implementation, and the placeholder in Ads
 * throws for most of them.
 */
package ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import t.Tracker;

public interface Ad2<T> {
    enum AdType {
        UNSUPPORTED, STANDARD, SLATE
    }

    enum CreativeType {
        LINEAR, COMPANION, UNSUPPORTED
    }

    enum TrackingEvent {
        UNSUPPORTED, IMPRESSION, ERROR
    }

    @NonNull
    String getAdSystem();

    long getDuration();

    long getEndTime();

    @NonNull
    String getId();

    @NonNull
    AdType getAdType();

    long getSkipOffset();

    long getStartTime();

    @NonNull
    T getSource();

    @NonNull
    String getTitle();

    @NonNull
    List<Tracker> getTrackers(TrackingEvent trackingEvent);

    boolean hasFallbacks();

    /**
     * Returns the trackers for the given focus dispatcher, using the primary creative for LINEAR
     * and the fallback for COMPANION in the in-line implementation.
     */
    @NonNull
    List<Tracker> getTrackingEvents(@NonNull FocusDispatcher focusDispatcher, @NonNull CreativeType type);

    @Nullable
    AdCreative getCreative();

    /**
     * Null when the ad has no fallback creative.
     */
    @Nullable
    T getFallbackAd();

    @NonNull
    T getVastAd();

    boolean isLinear();

    String getCreativeId();

    String getCreativeAdId();
}
