// Stand-in for the Brightcove SSAI plugin (not served by any registry): makes the ticker for a player view.
package com.brightcove.ssai.timeline.ticker;

import androidx.annotation.NonNull;

import com.brightcove.player.view.BaseVideoView;

public final class TickerFactory {
    private TickerFactory() {
    }

    public static Ticker createTicker(@NonNull BaseVideoView baseVideoView) {
        return new Ticker(baseVideoView.getEventEmitter());
    }
}
