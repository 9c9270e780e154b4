/*
 * An ordered list of ad breaks for a stream, with offset lookups that go first to a break and then
 * to an ad inside it. Start, end and total duration come from the first and last breaks, so breaks
 * must be added in start order.
 */
package ads;

import androidx.annotation.Nullable;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;

public final class AdSchedule {
    public final Deque<AdPod> breaks;
    public final long offset;

    /**
     * Keeps the given deque as is, without copying it.
     */
    public AdSchedule(long offset, ArrayDeque<AdPod> breaks) {
        this.offset = offset;
        this.breaks = breaks;
    }

    public static AdSchedule of(long offset) {
        return new AdSchedule(offset, new ArrayDeque<>());
    }

    public final void addBreak(AdPod adPod) {
        this.breaks.addLast(adPod);
    }

    /**
     * Returns -1 when there are no breaks.
     */
    public final long getEnd() {
        if (this.breaks.isEmpty()) {
            return -1;
        }
        return this.breaks.peekLast().endTime;
    }

    public final long getStart() {
        if (this.breaks.isEmpty()) {
            return -1;
        }
        return this.breaks.peekFirst().startTime;
    }

    @Nullable
    public final Ad2<?> getAdAt(long offset) {
        // Finds the break first, then asks that pod for the ad at the same offset.
        AdPod adPod = getBreakAt(offset);
        if (adPod != null) {
            return adPod.findAdAt(offset);
        }
        return null;
    }

    @Nullable
    public final AdPod getBreakAt(long offset) {
        AdPod selected = null;
        for (AdPod adPod : this.breaks) {
            if (offset >= adPod.startTime && offset <= adPod.endTime) {
                selected = adPod;
            }
        }
        return selected;
    }

    public final Collection<AdPod> getBreaks() {
        // Read-only view; changes made through addBreak still show through it.
        return Collections.unmodifiableCollection(this.breaks);
    }

    /**
     * Spans from the first break's start to the last break's end, so gaps between breaks are
     * included. For example, 1,000 to 61,000 gives 60,000. Returns -1 when empty.
     */
    public final long getTotalDuration() {
        if (this.breaks.isEmpty()) {
            return -1;
        }
        return this.breaks.peekLast().endTime - this.breaks.peekFirst().startTime;
    }
}
