/*
 * A content (non-ad) block of the timeline that keeps its own duration and absolute and relative
 * offsets, in milliseconds going by the parameter names. The dynamic flag decides whether the
 * three setters take effect. The ad pod is fixed at construction, and setAdPod ignores any new
 * one.
 */
package ad;

import androidx.annotation.NonNull;

import ads.AdSchedule;

public final class ContentBlock implements Block {

    public final AdSchedule adPod;

    public final boolean dynamic;

    public long duration;

    public long absoluteOffset;

    public long relativeOffset;

    public ContentBlock(long durationMs, long absoluteOffsetMs, long relativeOffsetMs, @NonNull AdSchedule adPod, boolean dynamic) {
        this.duration = durationMs;
        this.absoluteOffset = absoluteOffsetMs;
        this.relativeOffset = relativeOffsetMs;
        this.dynamic = dynamic;
        this.adPod = adPod;
    }

    /**
     * Creates an empty content block whose values may be changed.
     *
     * @return an empty new dynamic block.
     */
    public static ContentBlock createEmpty() {
        // All three values start at zero and the block is dynamic, so a caller can fill them in
        // later through the setters.
        return new ContentBlock(0L, 0L, 0L, AdSchedule.of(-1L), true);
    }

    @Override public final long getAbsoluteOffset() {
        return absoluteOffset;
    }

    @Override public final boolean isAd() {
        return false;
    }

    @Override @NonNull public final AdSchedule getAdPod() {
        return adPod;
    }

    @Override public final void setRelativeOffset(long relativeOffsetMs) {
        // On a non-dynamic block each of the three setters silently keeps the constructor value.
        if (dynamic) {
            this.relativeOffset = relativeOffsetMs;
        }
    }

    @Override public final void setDuration(long durationMs) {
        if (dynamic) {
            this.duration = durationMs;
        }
    }

    /**
     * The adPod field is final and cannot be reassigned, so even a dynamic content block keeps the
     * pod it was built with.
     */
    @Override public final void setAdPod(@NonNull AdSchedule adSchedule) {
        // NOOP
    }

    @Override public final void setAbsoluteOffset(long offsetMs) {
        if (dynamic) {
            this.absoluteOffset = offsetMs;
        }
    }

    @Override public final long getDuration() {
        return duration;
    }

    @Override public final long getRelativeOffset() {
        return relativeOffset;
    }

    @Override
    public String toString() {
        return "ContentBlock{" +
                "mAdPod=" + adPod +
                ", mDurationMs=" + duration +
                ", mAbsoluteOffsetMs=" + absoluteOffset +
                ", mRelativeOffsetMs=" + relativeOffset +
                ", mIsDynamic=" + dynamic +
                ", isAd=" + isAd() +
                '}';
    }
}
