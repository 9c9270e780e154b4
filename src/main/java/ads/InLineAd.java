/*
 * Standard in-line ad that joins ad metadata and impression or error trackers with an AdSequence.
 * The sequence supplies timing, skip offset, creative, linearity and tracking events. Built by
 * InLineAdConverter, which keeps it only when the sequence is linear. T is the source type, the
 * parsed VAST ad there.
 */
package ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.player.logging.Log;
import com.brightcove.player.util.collection.Multimap;

import java.util.Collections;
import java.util.List;

import t.Tracker;

public final class InLineAd<T> implements Ad2<T> {
    public final String title;
    public final String id;
    public final String system;
    public final String creativeId;
    public final String creativeAdId;
    public final AdSequence<? extends T> creative;
    /**
     * Trackers keyed by ad-level events such as IMPRESSION and ERROR, separate from the
     * creative-level trackers in the sequence.
     */
    public final Multimap<TrackingEvent, Tracker> trackers;
    /**
     * The VAST ad this was built from. getVastAd returns the primary creative's source instead.
     */
    public final T source;

    public InLineAd(@NonNull String id, @NonNull String title, @NonNull String system, @NonNull AdSequence<? extends T> creative, @NonNull Multimap<TrackingEvent, Tracker> trackers, @NonNull T source, String creativeId, String creativeAdId) {
        this.id = id;
        this.title = title;
        this.system = system;
        this.creativeId = creativeId;
        this.creativeAdId = creativeAdId;
        this.creative = creative;
        this.trackers = trackers;
        this.source = source;
    }

    @NonNull
    public final String getId() {
        return this.id;
    }

    /**
     * Times come from the sequence, which takes them from its primary creative.
     */
    public final long getStartTime() {
        return this.creative.getStartTime();
    }

    public final long getEndTime() {
        return this.creative.getEndTime();
    }

    @Nullable
    public final AdCreative getCreative() {
        return this.creative.getCreative();
    }

    @Nullable
    public final T getFallbackAd() {
        return this.creative.getFallbackAd();
    }

    @NonNull
    public final T getVastAd() {
        return this.creative.getPrimaryAd();
    }

    public final boolean hasFallbacks() {
        return this.creative.hasFallbacks();
    }

    @NonNull
    public final AdType getAdType() {
        // Always STANDARD, so AdPod.hasSlate never matches an InLineAd.
        return AdType.STANDARD;
    }

    public final long getDuration() {
        return this.creative.getDuration();
    }

    public final long getSkipOffset() {
        return this.creative.getSkipOffset();
    }

    @NonNull
    public final String getAdSystem() {
        return this.system;
    }

    @NonNull
    public final List<Tracker> getTrackers(TrackingEvent event) {
        return this.trackers.get(event);
    }

    @NonNull
    public final String getTitle() {
        return this.title;
    }

    @NonNull
    public final List<Tracker> getTrackingEvents(@NonNull FocusDispatcher focus, @NonNull CreativeType type) {
        // LINEAR reads the primary creative's trackers. COMPANION reads the first fallback's
        // trackers through getFallbackEvents. Any other type is logged and gives an empty list.
        switch (type) {
            case LINEAR:
                return this.creative.getLinearEvents(focus);
            case COMPANION:
                return this.creative.getFallbackEvents(focus);
            default:
                Log.e("h", "Type not supported: " + type);
                return Collections.emptyList();
        }
    }

    @NonNull
    public final T getSource() {
        return this.source;
    }

    public final boolean isLinear() {
        return this.creative.isLinear();
    }

    @NonNull
    public final String toString() {
        // Uses the title, which may be empty because the converter maps a null title to "".
        return this.title;
    }

    public final String getCreativeId() {
        return this.creativeId;
    }

    public final String getCreativeAdId() {
        return this.creativeAdId;
    }
}
