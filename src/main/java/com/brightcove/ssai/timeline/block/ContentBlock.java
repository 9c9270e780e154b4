/*
 * Represents a span of main content on the timeline and holds its own duration and offsets in
 * milliseconds rather than deriving them from an ad pod. Blocks made by the create factories are
 * fixed: the duration and offset setters leave them unchanged. The dynamic variant starts with
 * zero duration and zero offsets and accepts later updates, so it can be sized after it is
 * created.
 */
package com.brightcove.ssai.timeline.block;

import androidx.annotation.NonNull;

import com.brightcove.ssai.ad.AdPod;

import blocks.TimelineBlockDefaults;

public class ContentBlock implements TimelineBlock {
    private long mDurationMs;
    private long mAbsoluteOffsetMs;
    private long mRelativeOffsetMs;
    private boolean mIsDynamic;
    /**
     * Content blocks carry a pod only because the block interface requires one; the three-argument
     * factory and the dynamic factory fill it with AdPod.create(-1L).
     */
    private AdPod mAdPod;

    private ContentBlock(long durationMs, long absoluteOffsetMs, long relativeOffsetMs, @NonNull AdPod adPod,
            boolean isDynamic) {
        this.mDurationMs = durationMs;
        this.mAbsoluteOffsetMs = absoluteOffsetMs;
        this.mRelativeOffsetMs = relativeOffsetMs;
        this.mIsDynamic = isDynamic;
        this.mAdPod = adPod;
    }

    public static ContentBlock create(long durationMs, long absoluteOffsetMs, long relativeOffsetMs) {
        return new ContentBlock(durationMs, absoluteOffsetMs, relativeOffsetMs, AdPod.create(-1L), false);
    }

    public static ContentBlock create(long durationMs, long absoluteOffsetMs, long relativeOffsetMs,
            @NonNull AdPod adPod) {
        return new ContentBlock(durationMs, absoluteOffsetMs, relativeOffsetMs, adPod, false);
    }

    /**
     * The zero duration and offsets hold until the owner calls the update methods, which take
     * effect only because this block is flagged dynamic.
     */
    public static ContentBlock createDynamicBlock() {
        return new ContentBlock(0L, 0L, 0L, AdPod.create(-1L), true);
    }

    @Override
    public long getAbsoluteOffset() {
        return this.mAbsoluteOffsetMs;
    }

    @Override
    @NonNull
    public AdPod getAdPod() {
        return this.mAdPod;
    }

    @Override
    public long getDuration() {
        return this.mDurationMs;
    }

    @Override
    public long getRelativeOffset() {
        return this.mRelativeOffsetMs;
    }

    @Override
    public boolean isAd() {
        return false;
    }

    @Override
    public boolean isDynamic() {
        return this.mIsDynamic;
    }

    @Override
    public String toString() {
        return "ContentBlock{mAdPod=" + mAdPod + ", mDurationMs=" + mDurationMs + ", mAbsoluteOffsetMs="
                + mAbsoluteOffsetMs + ", mRelativeOffsetMs=" + mRelativeOffsetMs + ", mIsDynamic="
                + mIsDynamic + ", isAd=" + isAd() + "}";
    }

    @Override
    public void updateAbsoluteOffset(long absoluteOffset) {
        // Ignored for blocks built through create, so their position cannot shift once they are
        // placed.
        if (this.mIsDynamic) {
            this.mAbsoluteOffsetMs = absoluteOffset;
        }
    }

    @Override
    public void updateAdPod(@NonNull AdPod adPod) {
        TimelineBlockDefaults.updateAdPod(this, adPod);
    }

    @Override
    public void updateDuration(long durationMs) {
        if (this.mIsDynamic) {
            this.mDurationMs = durationMs;
        }
    }

    @Override
    public void updateRelativeOffset(long relativeOffsetMs) {
        if (this.mIsDynamic) {
            this.mRelativeOffsetMs = relativeOffsetMs;
        }
    }
}
