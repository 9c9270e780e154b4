/*
 * Wraps an ad pod as a timeline block whose duration and absolute and relative offsets are read
 * live from the pod, so they always reflect the pod it currently holds. The pod can be replaced
 * later through updateAdPod, but only when the block was built as dynamic. Offset and duration
 * updates are passed to the TimelineBlockDefaults helpers rather than stored here.
 */
package com.brightcove.ssai.timeline.block;

import androidx.annotation.NonNull;

import com.brightcove.player.util.Objects;
import com.brightcove.ssai.ad.AdPod;

import blocks.TimelineBlockDefaults;

public class AdBlock implements TimelineBlock {
    /**
     * Not final so that a dynamic block can replace it; the constructor and updateAdPod both
     * reject null.
     */
    @NonNull
    private AdPod mAdPod;
    private final boolean mIsDynamic;

    public AdBlock(@NonNull AdPod adPod) {
        this(adPod, false);
    }

    public AdBlock(@NonNull AdPod adPod, boolean isDynamic) {
        this.mAdPod = Objects.requireNonNull(adPod, "AdPod must not be null");
        this.mIsDynamic = isDynamic;
    }

    @Override
    public long getAbsoluteOffset() {
        return this.mAdPod.getAbsoluteStartPosition();
    }

    @Override
    @NonNull
    public AdPod getAdPod() {
        return this.mAdPod;
    }

    @Override
    public long getDuration() {
        return this.mAdPod.getDuration();
    }

    @Override
    public long getRelativeOffset() {
        return this.mAdPod.getRelativeStartPosition();
    }

    @Override
    public boolean isAd() {
        return true;
    }

    @Override
    public boolean isDynamic() {
        return this.mIsDynamic;
    }

    @Override
    public String toString() {
        return "AdBlock{mAdPod=" + mAdPod + ", mDurationMs=" + getDuration() + ", mAbsoluteOffsetMs="
            + getAbsoluteOffset() + ", mRelativeOffsetMs=" + getRelativeOffset() + ", mIsDynamic="
            + isDynamic() + ", isAd=" + isAd() + "}";
    }

    @Override
    public void updateAbsoluteOffset(long absoluteOffsetMs) {
        TimelineBlockDefaults.updateAbsoluteOffset(this, absoluteOffsetMs);
    }

    @Override
    public void updateAdPod(@NonNull AdPod adPod) {
        // A block built as non-dynamic keeps its original pod and ignores the call, so a null
        // argument is not checked in that case either.
        if (this.mIsDynamic) {
            this.mAdPod = Objects.requireNonNull(adPod, "AdPod must not be null");
        }
    }

    @Override
    public void updateDuration(long durationMs) {
        TimelineBlockDefaults.updateDuration(this, durationMs);
    }

    @Override
    public void updateRelativeOffset(long relativeOffsetMs) {
        TimelineBlockDefaults.updateRelativeOffset(this, relativeOffsetMs);
    }
}
