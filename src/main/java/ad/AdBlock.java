/*
 * An ad block of the timeline that reads its offsets and duration live from its AdSchedule instead
 * of storing them, so the setters for those values do nothing. Only the pod itself may change, and
 * only when the block was built as dynamic.
 */
package ad;

import androidx.annotation.NonNull;

import com.brightcove.player.util.Objects;

import ads.AdSchedule;

public final class AdBlock implements Block {

    @NonNull
    public AdSchedule adPod;

    public final boolean dynamic;

    public AdBlock(@NonNull AdSchedule adPod, boolean dynamic) {
        // A null pod is rejected at construction, so every getter can dereference adPod without a
        // check.
        this.adPod = Objects.requireNonNull(adPod, "AdPod must not be null");
        this.dynamic = dynamic;
    }

    @Override public final long getAbsoluteOffset() {
        return adPod.getStart();
    }

    @Override public final boolean isAd() {
        return true;
    }

    @Override @NonNull public final AdSchedule getAdPod() {
        return adPod;
    }

    @Override public final void setRelativeOffset(long offset) {
        // NOOP
    }

    @Override public final void setDuration(long duration) {
        // NOOP
    }

    /**
     * A non-dynamic block keeps its first pod, and the null check runs only when a replacement
     * actually happens.
     */
    @Override public final void setAdPod(@NonNull AdSchedule adSchedule) {
        if (dynamic) {
            adPod = Objects.requireNonNull(adSchedule, "AdPod must not be null");
        }
    }

    @Override public final void setAbsoluteOffset(long offset) {
        // NOOP
    }

    @Override public final long getDuration() {
        return adPod.getTotalDuration();
    }

    @Override public final long getRelativeOffset() {
        // The relative offset is the pod's own offset field, not a value kept by this block.
        return adPod.offset;
    }

    @Override final public String toString() {
        return "AdBlock{" +
                "mAdPod=" + adPod +
                ", mDurationMs=" + getDuration() +
                ", mAbsoluteOffsetMs=" + getAbsoluteOffset() +
                ", mRelativeOffsetMs=" + adPod.offset +
                ", mIsDynamic=" + dynamic +
                ", isAd=" + isAd() +
                '}';
    }
}
