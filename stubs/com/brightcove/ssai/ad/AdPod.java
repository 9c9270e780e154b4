// Stand-in for the Brightcove SSAI plugin (not served by any registry): the ad breaks that play together at one place on the SSAI timeline.
package com.brightcove.ssai.ad;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A pod starts at its absolute position and lasts as long as its ads. The stand-in builds no ad
 * timelines, so a pod made by create holds no breaks and lasts 0 ms.
 */
public class AdPod {
    private final long absoluteStartPosition;
    private final List<AdBreak> adBreakList = new ArrayList<>();

    private AdPod(long absoluteStartPosition) {
        this.absoluteStartPosition = absoluteStartPosition;
    }

    /**
     * @param absoluteStartPosition the start on the stream in milliseconds; -1 marks a pod that
     *                              is not placed, as content blocks use
     */
    public static AdPod create(long absoluteStartPosition) {
        return new AdPod(absoluteStartPosition);
    }

    public long getAbsoluteStartPosition() {
        return absoluteStartPosition;
    }

    public long getAbsoluteEndPosition() {
        return absoluteStartPosition + getDuration();
    }

    /**
     * The start on the content without ads. The stand-in places pods by absolute position only,
     * so this is the absolute start.
     */
    public long getRelativeStartPosition() {
        return absoluteStartPosition;
    }

    /**
     * The sum of the durations of all ads in all breaks.
     */
    public long getDuration() {
        long duration = 0L;
        for (AdBreak adBreak : adBreakList) {
            for (Ad<?> ad : adBreak.getAds()) {
                duration += ad.getDuration();
            }
        }
        return duration;
    }

    /**
     * The ad whose span holds the position, start included and end excluded; null if none does.
     */
    @Nullable
    public Ad<?> getAdAt(long absolutePosition) {
        for (AdBreak adBreak : adBreakList) {
            for (Ad<?> ad : adBreak.getAds()) {
                if (ad.getAbsoluteStartPosition() <= absolutePosition
                        && absolutePosition < ad.getAbsoluteEndPosition()) {
                    return ad;
                }
            }
        }
        return null;
    }

    public List<AdBreak> getAdBreakList() {
        return adBreakList;
    }
}
