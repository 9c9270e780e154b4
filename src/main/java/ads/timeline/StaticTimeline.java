/*
 * Builds a fixed timeline once, in the constructor, from the VMAP in the ads context. The totals
 * come from the Brightcove SSAI extension. Each ad break, sorted by time offset, is converted to
 * an AdPod and placed as an ad block, with content blocks filling the gaps. A running sum of the
 * ad time placed so far turns each pod's stream start into a content position. Nothing here
 * changes the segments after construction, and the inherited no-op update and addAdPod apply.
 */
package ads.timeline;

import androidx.annotation.NonNull;

import ad.AdBlock;
import ad.Block;
import ad.ContentBlock;
import ads.AdBreakConverter;
import ads.AdPod;
import ads.AdSchedule;
import com.brightcove.iab.ssai.BrightcoveSSAI;
import com.brightcove.iab.vmap.AdBreak;
import com.brightcove.iab.vmap.VMAP;
import response.AdsContext;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

public final class StaticTimeline extends AbstractTimeline {

    public final ArrayDeque<Block> segments = new ArrayDeque<>();
    public long contentDurationUs;
    public long durationUs;

    public StaticTimeline(@NonNull AdsContext context)  throws Exception {
        super(context);

        VMAP vmap = context.vmap;

        BrightcoveSSAI brightcoveSSAI = vmap.getExtensions().getBrightcoveSSAI();
        // Both lengths are divided by 1000 before use.
        contentDurationUs = brightcoveSSAI.getContentLengthUs() / 1_000;
        durationUs = brightcoveSSAI.getPayloadLengthUs() / 1_000;

        List<AdBreak> adBreakList = vmap.getAdBreakList();
        // The gap and offset arithmetic below depends on the breaks being in ascending time order.
        Collections.sort(adBreakList, new AdBreakComparator());
        long offsetUs = 0;
        long contentPositionUs = 0;

        for(AdBreak adBreak : adBreakList) {
            AdPod adPod = new AdBreakConverter(contentDurationUs, durationUs).apply(adBreak, offsetUs);
            // Subtracting the ad time placed so far gives the content position: with a pre-roll of
            // 10 already placed, a pod starting at 60 sits at content position 50.
            long relativeOffsetMicros = adPod.startTime - offsetUs;

            // A gap becomes a content block whose timeline start is its content position plus the
            // ad time so far; with the numbers above, content 0 to 50 starts at timeline 10.
            if(relativeOffsetMicros > contentPositionUs) {
                long duration = relativeOffsetMicros - contentPositionUs;
                segments.addLast(new ContentBlock(duration, contentPositionUs + offsetUs, contentPositionUs, AdSchedule.of(-1L), false));
                contentPositionUs += duration;
            }

            Block previousVideo = segments.peekLast();
            // A pod at the same content position as the ad block just before it joins that block's
            // schedule instead of creating a new block.
            if (previousVideo != null && previousVideo.isAd() && previousVideo.getRelativeOffset() == relativeOffsetMicros) {
                previousVideo.getAdPod().addBreak(adPod);
            } else {
                AdSchedule schedule = AdSchedule.of(relativeOffsetMicros);
                schedule.addBreak(adPod);
                segments.add(new AdBlock(schedule, false));
            }


            offsetUs += adPod.endTime - adPod.startTime;
        }

        // Content left after the last break becomes a closing content block.
        if(contentPositionUs < contentDurationUs) {
            long duration = contentDurationUs - contentPositionUs;
            segments.addLast(new ContentBlock(duration, contentPositionUs + offsetUs, contentPositionUs, AdSchedule.of(-1L), false));
        }
    }

    @Override
    public final long getContentDurationUs() {
        return contentDurationUs;
    }

    /**
     * Returns a list of the ad breaks cue points.
     */
    @NonNull
    @Override
    public final ArrayList<Long> getCuePoints() {
        TreeSet<Long> cuePointSet = new TreeSet();
        for (Block video : segments) {
            if (video.isAd()) {
                long startOffsetMicros = video.getRelativeOffset();
                // The TreeSet sorts the cue points and removes duplicates. Ads at content position
                // 0 and those at or past the content end are left out, so only mid-roll positions
                // are returned.
                if (startOffsetMicros != 0 && startOffsetMicros < contentDurationUs) {
                    cuePointSet.add(startOffsetMicros);
                }
            }
        }
        return new ArrayList<>(cuePointSet);
    }

    @Override
    public final boolean isAdAt(long position) {
        return super.isAdAt(position);
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    @Override
    public final ArrayList<Block> getSegments() {
        return new ArrayList<Block>(segments);
    }

    public final class AdBreakComparator implements Comparator<AdBreak> {

        AdBreakComparator() {
        }

        @Override
        public final int compare(AdBreak ab1, AdBreak ab2) {
            // Compares the offsets directly instead of subtracting them, so large long offsets
            // cannot overflow an int result.
            return ab1.getTimeOffsetUs() < ab2.getTimeOffsetUs() ? -1 : (ab1.getTimeOffsetUs() > ab2.getTimeOffsetUs() ? 1 : 0);
        }
    }
}
