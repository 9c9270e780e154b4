/*
 * Builds the timeline step by step while a stream plays, starting from one empty content block.
 * update() stretches the trailing block or opens a new content block after a finished ad.
 * addAdPod() cuts content to insert an ad block, or swaps slate breaks in an ad block that is
 * already there. After each change to the blocks, recomputeDurations() re-sums their durations
 * into the two cached totals that getDurationUs and getContentDurationUs return. Blocks are only
 * appended at the deque's tail, so block order matches timeline order only when updates and pods
 * arrive in stream order.
 */
package ads.timeline;

import androidx.annotation.NonNull;

import ad.AdBlock;
import ad.Block;
import ad.ContentBlock;
import ads.AdPod;
import ads.AdSchedule;
import com.brightcove.player.data.Optional;
import com.brightcove.player.util.Objects;
import response.AdsContext;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class DynamicTimeline extends AbstractTimeline {

    /**
     * Blocks in timeline order. The deque is never empty, because the constructor and reset() both
     * seed it with one content block.
     */
    public final ArrayDeque<Block> segments = new ArrayDeque<>();

    public final PodCache podCache;
    /**
     * Cached totals refreshed by recomputeDurations(); update() treats a durationUs of zero as a
     * timeline that has not yet been anchored.
     */
    public long contentDurationUs;
    public long durationUs;

    public DynamicTimeline(@NonNull AdsContext context) {
        super(context);
        segments.add(ContentBlock.createEmpty());

        podCache = new PodCache();
    }

    @Override
    public final void update(long contentStart, long streamTime) {
        Block last = segments.getLast();
        // stream time past a trailing ad segment becomes a new content segment
        if (last.isAd()) {
            // For example, an ad at absolute 100 lasting 30, with stream time 150, adds content at
            // 130 lasting 20. The new block carries the ad's relative offset, because content
            // resumes at the content point where the break sits.
            if(streamTime > last.getAbsoluteOffset() + last.getDuration()) {
                ContentBlock source = ContentBlock.createEmpty();
                long newVideoStartOffsetMicros = last.getAbsoluteOffset() + last.getDuration();
                source.setAbsoluteOffset(newVideoStartOffsetMicros);
                source.setDuration(streamTime - newVideoStartOffsetMicros);
                source.setRelativeOffset(last.getRelativeOffset());
                segments.add(source);
            }
        } else {
            // On the first update the content block is anchored at contentStart in both timeline
            // and content terms.
            if(durationUs == 0) {
                last.setAbsoluteOffset(contentStart);
                last.setRelativeOffset(contentStart);
            }
            // Otherwise the trailing content block grows to reach streamTime, so offset 0 and
            // stream time 5000 give a duration of 5000.
            long duration = streamTime - last.getAbsoluteOffset();
            last.setDuration(duration);
        }
        recomputeDurations();
    }

    @Override
    public final void addAdPod(@NonNull AdSchedule adPod) {
        Objects.requireNonNull(adPod, "AdPod must not be null");
        long podStart = adPod.getStart();
        long podEnd = adPod.getEnd();
        Block overlapping = null;
        // Only existing ad blocks are checked. A pod whose start or end lies inside one, ends
        // included, is treated as a refresh of that block rather than a new break.
        for (Block video : segments) {
            if (!video.isAd()) {
                continue;
            }
            long videoStart = video.getAbsoluteOffset();
            long videoEnd = video.getAbsoluteOffset() + video.getDuration();
            if ((podStart >= videoStart && podStart <= videoEnd) || (podEnd >= videoStart && podEnd <= videoEnd)) {
                overlapping = video;
                break;
            }
        }
        Optional<Block> podSegment = new Optional<>(overlapping);
        if (podSegment.isPresent() && podSegment.get().isAd()) {
            Block block = podSegment.get();
            if (block.isAd()) {
                AdSchedule existing = block.getAdPod();
                Collection<AdPod> existingBreaks = existing.getBreaks();
                Collection<AdPod> updateBreaks = adPod.getBreaks();
                // the update describes the same pod when its breaks match in count, ads, duration and start
                boolean isDuplicate = true;
                if (existingBreaks.size() == updateBreaks.size()) {
                    Iterator<AdPod> ei = existingBreaks.iterator();
                    Iterator<AdPod> ui = updateBreaks.iterator();
                    while (ei.hasNext()) {
                        AdPod ap1 = ei.next();
                        AdPod ap2 = ui.next();
                        // Times are divided by 1000 and rounded before comparing, so 10400 and
                        // 10499 match (both give 10) while 10500 rounds to 11.
                        if (ap1.ads.size() != ap2.ads.size() ||
                            Math.round((ap1.endTime - ap1.startTime) / 1_000f) != Math.round((ap2.endTime - ap2.startTime) / 1_000f) ||
                            Math.round(ap1.startTime / 1_000f) != Math.round(ap2.startTime / 1_000f)) {
                            isDuplicate = false;
                            break;
                        }
                    }
                } else {
                    isDuplicate = false;
                }
                if (isDuplicate) {
                    // replace slate breaks of the existing pod with the real breaks of the update
                    AdSchedule newPod = AdSchedule.of(existing.offset);
                    Iterator<AdPod> existingIt = existing.getBreaks().iterator();
                    Iterator<AdPod> updateIt = adPod.getBreaks().iterator();
                    boolean modified = false;
                    // Breaks are paired by position. A break is taken from the update only where
                    // the existing break has a slate and the update's does not, and the block
                    // keeps its old pod when nothing was swapped.
                    while (existingIt.hasNext() && updateIt.hasNext()) {
                        AdPod ep = existingIt.next();
                        AdPod up = updateIt.next();
                        if (ep.hasSlate() && !up.hasSlate()) {
                            newPod.addBreak(up);
                            modified = true;
                        } else {
                            newPod.addBreak(ep);
                        }
                    }
                    if (modified) {
                        block.setAdPod(newPod);
                    }
                }
            }
        } else {
            // With no overlap, the block at the pod's start is cut short at that point and the new
            // ad block is appended at the tail of the deque; if findSegment finds no block,
            // nothing is added.
            Block seg = findSegment(adPod.getStart());
            if (seg != null) {
                long endOffsetMicros = seg.getAbsoluteOffset() + seg.getDuration();
                seg.setDuration(adPod.getStart() - seg.getAbsoluteOffset());
                segments.add(new AdBlock(adPod, true));

                // If the pod ends before the cut block did, the remainder becomes a new content
                // block after the ad, with the pod's offset as its relative offset.
                if (adPod.getEnd() < endOffsetMicros) {
                    Block fixedVideo = ContentBlock.createEmpty();
                    fixedVideo.setRelativeOffset(adPod.offset);
                    fixedVideo.setAbsoluteOffset(adPod.getEnd());
                    fixedVideo.setDuration(endOffsetMicros - adPod.getEnd());
                    segments.add(fixedVideo);

                }
            }
            recomputeDurations();
        }
    }

    @Override
    public final long getContentDurationUs() {
        return contentDurationUs;
    }

    /**
     * Returns an empty list; a dynamic timeline has no precomputed cue points.
     */
    @NonNull
    @Override
    public final ArrayList<Long> getCuePoints() {
        return new ArrayList<>();
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    @Override
    public final ArrayList<Block> getSegments() {
        // Returns a copy, so the inherited lookups iterate over a snapshot of the deque.
        return new ArrayList<Block>(segments);
    }

    /**
     * Adds every block into durationUs and only content blocks into contentDurationUs; for
     * example, content 50, ad 10 and content 20 give 80 and 70.
     */
    public final void recomputeDurations() {
        contentDurationUs = 0;
        durationUs = 0;
        for(Block s : segments) {
            if(!s.isAd()) {
                contentDurationUs += s.getDuration();
            }
            durationUs += s.getDuration();
        }
    }

    @Override
    public final void reset() {
        // Restores the constructor's single empty content block and refreshes the totals from it.
        segments.clear();
        segments.add(ContentBlock.createEmpty());
        recomputeDurations();
    }
}
