/*
 * Implements the position queries shared by the static and dynamic timelines on top of an ordered
 * list of ad and content blocks that each subclass supplies through getSegments(). Most lookups go
 * through findSegment, which returns the first block whose absolute range holds a position. The
 * mapping methods then convert between timeline positions, which count ad time, and content
 * positions, which skip it, using each block's absolute and relative offsets. The update, addAdPod
 * and reset hooks do nothing here, and DynamicTimeline overrides them to change its blocks.
 */
package ads.timeline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.Block;
import ads.AdSchedule;
import response.AdsContext;

import java.util.ArrayList;

public abstract class AbstractTimeline implements Timeline2 {

    /**
     * Shared with subclasses; its timelineType is what getType reports.
     */
    public final AdsContext context;

    public AbstractTimeline(@NonNull AdsContext context) {
        this.context = context;
    }

    @Override
    public void update(long contentStart, long streamTime) {
        // No-op by default.
    }

    @Override
    public void addAdPod(AdSchedule adPod) {
        // No-op by default.
    }

    @Override
    public void reset()  {
        // No-op by default.
    }

    @Nullable
    @Override
    public final Block getSegmentAt(long position) {
            return findSegment(position);
    }

    public abstract ArrayList<Block> getSegments();

    /**
     * Returns a list of the AdSchedule currently available in the stream
     */
    @Override
    public final ArrayList<AdSchedule> getAdPods() {
        // Collects each ad block's schedule in segment order and skips content blocks.
        ArrayList<AdSchedule> pods = new ArrayList<>();

        for(Block block : getSegments()) {
            if (block.isAd()) {
                pods.add(block.getAdPod());
            }
        }

        return pods;
    }

    @Override
    public final long toContentPosition(long timelinePositionUs) {
        // A content block maps linearly: with absolute offset 40 and relative offset 30, timeline
        // position 55 gives 55 - 40 + 30 = 45. An ad block maps every position inside it to its
        // relative offset, the content point where the break sits, and no matching block gives 0.
        Block segment = findSegment(timelinePositionUs);
        long contentPositionUs = 0;
        if (segment != null) {
            if (segment.isAd()) {
                contentPositionUs = segment.getRelativeOffset();
            } else {
                long segmentStart = segment.getAbsoluteOffset();
                long positionInSegment = timelinePositionUs - segmentStart;
                contentPositionUs = positionInSegment + segment.getRelativeOffset();
            }
        }
        return contentPositionUs;
    }

    @Override
    public final TimelineType getType() {
        return context.timelineType;
    }

    @Override
    public final long getPositionInSegment(long timelinePositionUs) {
        // Inside an ad this is the offset from the ad block's start, but inside content it is the
        // content position, not the offset within the block.
        Block video = findSegment(timelinePositionUs);
        long position = 0;
        if (video != null) {
            if (video.isAd()) {
                position = timelinePositionUs - video.getAbsoluteOffset();
            } else {
                position = toContentPosition(timelinePositionUs);
            }
        }
        return position;
    }

    @Override
    public final long toTimelinePosition(long contentPositionUs) {
        // ensure that the position requested is in bounds to play
        long positionMicros = contentPositionUs < 0 ? 0 : Math.min(contentPositionUs, getContentDurationUs());

        Block parentVideo = null;

        if (positionMicros < 0 || positionMicros > getContentDurationUs())
            return -1;

        // Only content blocks are searched, and both ends of each relative range are inclusive, so
        // a position on a shared boundary resolves to the earlier block; if nothing matches, the
        // result stays -1.
        for(Block video : getSegments()) {
            if(!video.isAd()) {
                long videoStartRelativeOffsetMicros = video.getRelativeOffset();
                long videoEndRelativeOffsetMicros = videoStartRelativeOffsetMicros + video.getDuration();

                if (positionMicros >= videoStartRelativeOffsetMicros && positionMicros <= videoEndRelativeOffsetMicros) {
                    parentVideo = video;
                    break;
                }
            }
        }
        long timelineOffsetMicros = -1;
        if(parentVideo != null) {
            long segmentOffsetMicros = parentVideo.getAbsoluteOffset();
            long segmentRelativePositionMicros = positionMicros - parentVideo.getRelativeOffset();
            // For example, a block with relative offset 30 and absolute offset 40 maps content
            // position 35 to 40 + (35 - 30) = 45.
            timelineOffsetMicros = segmentOffsetMicros + segmentRelativePositionMicros;
        }

        return timelineOffsetMicros;
    }

    @Override
    public boolean isAdAt(long position) {
        Block seg = findSegment(position);
        return seg != null && seg.isAd();
    }

    @Override
    public final AdSchedule getAdPodAt(long position) {
            Block seg = findSegment(position);
            return seg != null && seg.isAd() ? seg.getAdPod() : null;
    }

    /**
     * Returns the segment containing the position; a segment ending at the end of the timeline also matches.
     */
    @Nullable
    public final Block findSegment(long position) {
        // Negative positions never match.
        if(position < 0) {
            return null;
        }

        Block found = null;
        for (Block s : getSegments()) {
            long start = s.getAbsoluteOffset();
            long end = s.getAbsoluteOffset() + s.getDuration();
            // Blocks are checked in order, so a block that holds the position wins over any later
            // one. The end == getDurationUs() test makes a block that ends at the timeline's end
            // match any nonnegative position not claimed earlier, including positions past the
            // end.
            if ((position >= start && position < end) || end == getDurationUs()) {
                found = s;
                break;
            }
        }
        return found;
    }

}
