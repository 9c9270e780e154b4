// Stand-in for the Brightcove SSAI plugin (not served by any registry): the content and ad blocks of an SSAI stream in play order.
package com.brightcove.ssai.timeline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.timeline.block.TimelineBlock;

import java.util.ArrayList;
import java.util.List;

/**
 * Positions and lengths are in milliseconds on the stream, ads included.
 */
public class Timeline {

    /**
     * STATIC when the blocks are known from the start; DYNAMIC when they arrive during playback
     * (live streams).
     */
    public enum Type {
        STATIC, DYNAMIC
    }

    private final Type type;
    private final List<TimelineBlock> blocks;

    public Timeline(@NonNull Type type, @NonNull List<TimelineBlock> blocks) {
        this.type = type;
        this.blocks = blocks;
    }

    @NonNull
    public Type getType() {
        return type;
    }

    /**
     * The length of all blocks.
     */
    public long getTotalLength() {
        long length = 0L;
        for (TimelineBlock block : blocks) {
            length += block.getDuration();
        }
        return length;
    }

    /**
     * The length of the content blocks alone.
     */
    public long getContentLength() {
        long length = 0L;
        for (TimelineBlock block : blocks) {
            if (!block.isAd()) {
                length += block.getDuration();
            }
        }
        return length;
    }

    /**
     * The block whose span holds the position, start included and end excluded; null if none does.
     */
    @Nullable
    public TimelineBlock getTimelineBlockAt(long absolutePosition) {
        for (TimelineBlock block : blocks) {
            long start = block.getAbsoluteOffset();
            if (start <= absolutePosition && absolutePosition < start + block.getDuration()) {
                return block;
            }
        }
        return null;
    }

    /**
     * The ad pod playing at the position, or null in content.
     */
    @Nullable
    public AdPod getAdPodAt(long absolutePosition) {
        TimelineBlock block = getTimelineBlockAt(absolutePosition);
        return block != null && block.isAd() ? block.getAdPod() : null;
    }

    /**
     * Where each ad block sits on the content, for the seek bar markers.
     */
    @NonNull
    public List<Long> getAdMarkerPositions() {
        List<Long> positions = new ArrayList<>();
        for (TimelineBlock block : blocks) {
            if (block.isAd()) {
                positions.add(block.getRelativeOffset());
            }
        }
        return positions;
    }
}
