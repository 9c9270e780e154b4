/*
 * One creative placed at fixed start and end offsets. It holds its type, skip offset, creative
 * data, the parsed source element, and trackers grouped by focus dispatcher. ChainedAdSequence
 * uses it as a primary or fallback unit.
 */
package ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.iab.impl.XppBase;
import com.brightcove.player.util.collection.Multimap;

import java.util.List;

import ads.Ad2.CreativeType;
import t.Tracker;

public final class VastAd<T> implements AdUnit<T> {
    /**
     * The creative data returned by getCreative; may be null.
     */
    public final AdCreative clickThrough;
    public final long endTime;
    public final long skipOffset;
    public final T source;
    public final long startTime;
    /**
     * Trackers grouped by focus dispatcher and returned by getTrackingEvents.
     */
    public final Multimap<FocusDispatcher, Tracker> trackers;
    public final CreativeType type;

    public VastAd(@NonNull CreativeType type, long startTime, long endTime, long skipOffset, @NonNull Multimap<FocusDispatcher, Tracker> multimap, @Nullable AdCreative adCreative, @NonNull XppBase source) {
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.skipOffset = skipOffset;
        this.trackers = multimap;
        this.clickThrough = adCreative;
        this.source = (T) source;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final long getSkipOffset() {
        return this.skipOffset;
    }

    @NonNull
    public final List<Tracker> getTrackingEvents(@NonNull FocusDispatcher focus) {
        return this.trackers.get(focus);
    }

    @Nullable
    public final AdCreative getCreative() {
        return this.clickThrough;
    }

    public final T getSource() {
        return this.source;
    }

    /**
     * Derived from the offsets, so start 35,000 and end 50,000 give 15,000.
     */
    public final long getDuration() {
        return this.endTime - this.startTime;
    }

    @NonNull
    public final CreativeType getType() {
        return this.type;
    }
}
