// Stand-in for the Brightcove SSAI plugin (not served by any registry): one stretch of the SSAI timeline, either content or an ad pod.
package com.brightcove.ssai.timeline.block;

import androidx.annotation.NonNull;

import com.brightcove.ssai.ad.AdPod;

/**
 * Offsets and durations are in milliseconds. The absolute offset counts ads before the block, the
 * relative offset does not.
 */
public interface TimelineBlock {
    long getAbsoluteOffset();

    @NonNull
    AdPod getAdPod();

    long getDuration();

    long getRelativeOffset();

    boolean isAd();

    boolean isDynamic();

    void updateAbsoluteOffset(long absoluteOffsetMs);

    void updateAdPod(@NonNull AdPod adPod);

    void updateDuration(long durationMs);

    void updateRelativeOffset(long relativeOffsetMs);
}
