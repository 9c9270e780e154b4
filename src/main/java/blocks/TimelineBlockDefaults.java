package blocks;

import androidx.annotation.NonNull;

import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.timeline.block.TimelineBlock;

/**
 * What a TimelineBlock does by default for an update it does not support: nothing. An ad block takes
 * its duration and offsets from its AdPod, and a content block keeps the pod it was created with.
 */
public final class TimelineBlockDefaults {

    private TimelineBlockDefaults() {
    }

    public static void updateAbsoluteOffset(@NonNull TimelineBlock block, long absoluteOffsetMs) {
    }

    public static void updateDuration(@NonNull TimelineBlock block, long durationMs) {
    }

    public static void updateRelativeOffset(@NonNull TimelineBlock block, long relativeOffsetMs) {
    }

    public static void updateAdPod(@NonNull TimelineBlock block, @NonNull AdPod adPod) {
    }
}
