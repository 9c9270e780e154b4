// Stand-in for the Brightcove SSAI plugin (not served by any registry): turns each ticker step into an "adProgress" event.
package com.brightcove.ssai;

import androidx.annotation.NonNull;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.ssai.timeline.ticker.Ticker;
import com.brightcove.ssai.timeline.ticker.TickerObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * Every step emits "adProgress" with the playhead ("playheadPositionLong", and "playheadPosition"
 * as an int); listeners decide whether the playhead is in an ad.
 */
class TickerEventHandler {
    private final EventEmitter eventEmitter;
    private final TickerObserver tickerEventObserver;

    TickerEventHandler(@NonNull EventEmitter eventEmitter, @NonNull Ticker ticker) {
        this.eventEmitter = eventEmitter;
        this.tickerEventObserver = (previousPosition, currentPosition) -> {
            Map<String, Object> properties = new HashMap<>();
            properties.put("playheadPositionLong", currentPosition);
            properties.put("playheadPosition", (int) currentPosition);
            this.eventEmitter.emit("adProgress", properties);
        };
    }

    @NonNull
    TickerObserver getTickerEventObserver() {
        return tickerEventObserver;
    }
}
