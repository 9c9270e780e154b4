package ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

import t.Tracker;

/**
 * A slate: the filler ad that holds a break's time while its real ads are unknown (an SSAI
 * placeholder, or the part of a live break the stream has not described yet). It has only its
 * bounds; a later timeline update replaces pods made of slates with the real ones.
 */
public final class Ad implements Ad2<Object> {
    public final long startTime;
    public final long endTime;

    public Ad(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @NonNull
    public final String getAdSystem() {
        return "";
    }

    public final long getDuration() {
        return endTime - startTime;
    }

    public final long getEndTime() {
        return endTime;
    }

    @NonNull
    public final String getId() {
        return "";
    }

    @NonNull
    public final AdType getAdType() {
        return AdType.SLATE;
    }

    /**
     * -1 stands for no skip offset.
     */
    public final long getSkipOffset() {
        return -1;
    }

    public final long getStartTime() {
        return startTime;
    }

    /**
     * A slate has no parsed VAST behind it.
     */
    @NonNull
    public final Object getSource() {
        throw new UnsupportedOperationException();
    }

    @NonNull
    public final String getTitle() {
        return "";
    }

    @NonNull
    public final List<Tracker> getTrackers(TrackingEvent trackingEvent) {
        return Collections.emptyList();
    }

    public final boolean hasFallbacks() {
        return false;
    }

    @NonNull
    public final List<Tracker> getTrackingEvents(@NonNull FocusDispatcher focusDispatcher, @NonNull CreativeType type) {
        return Collections.emptyList();
    }

    @Nullable
    public final AdCreative getCreative() {
        return null;
    }

    @Nullable
    public final Object getFallbackAd() {
        return null;
    }

    @NonNull
    public final Object getVastAd() {
        throw new UnsupportedOperationException();
    }

    /**
     * Not a VAST linear creative, so the linear ad events skip it.
     */
    public final boolean isLinear() {
        return false;
    }

    public final String getCreativeId() {
        return null;
    }

    public final String getCreativeAdId() {
        return null;
    }
}
