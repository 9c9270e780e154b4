// Stand-in for the Brightcove Player SDK (not served by any registry): one timed cue read from a WebVTT file.
package com.brightcove.player.captioning;

public class BrightcoveClosedCaption {
    private final long beginTime;
    private final long endTime;
    private final String caption;

    public BrightcoveClosedCaption(long beginTime, long endTime, String caption) {
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.caption = caption;
    }

    public String getCaption() {
        return caption;
    }

    public long getBeginTimeLong() {
        return beginTime;
    }

    public long getEndTimeLong() {
        return endTime;
    }
}
