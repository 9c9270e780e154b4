// Stand-in for the Brightcove SSAI plugin (not served by any registry): told of each playhead step of the ticker.
package com.brightcove.ssai.timeline.ticker;

public interface TickerObserver {
    /**
     * @param previousPosition the playhead at the previous step, in milliseconds
     * @param currentPosition  the playhead now, in milliseconds
     */
    void onTick(long previousPosition, long currentPosition);
}
