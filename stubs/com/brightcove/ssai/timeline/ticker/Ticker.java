// Stand-in for the Brightcove SSAI plugin (not served by any registry): steps the SSAI helpers along the playhead.
package com.brightcove.ssai.timeline.ticker;

import androidx.annotation.NonNull;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.util.Convert;

import java.util.ArrayList;
import java.util.List;

/**
 * Each "progress" event of the player is one step: every observer gets the previous and the
 * current playhead, in the order the observers were registered. The ticker runs from the first
 * step until playback pauses, stops or completes.
 */
@ListensFor(events = {"progress", "didPlay", "didPause", "didStop", "completed"})
public class Ticker extends AbstractComponent {
    private final List<TickerObserver> observers = new ArrayList<>();
    private boolean running;
    private boolean hasPosition;
    private long lastPosition;

    public Ticker(@NonNull EventEmitter eventEmitter) {
        super(eventEmitter, Ticker.class);
        addListener("progress", this::onProgress);
        addListener("didPlay", event -> running = true);
        addListener("didPause", event -> running = false);
        addListener("didStop", event -> running = false);
        addListener("completed", event -> running = false);
    }

    public void registerObserver(@NonNull TickerObserver observer) {
        observers.add(observer);
    }

    /**
     * Drops every observer and the last position; the player events are still followed.
     */
    public void reset() {
        observers.clear();
        hasPosition = false;
        lastPosition = 0L;
        running = false;
    }

    public boolean isRunning() {
        return running;
    }

    private void onProgress(Event event) {
        long position = Convert.toLong(event.properties.get("playheadPositionLong"));
        long previous = hasPosition ? lastPosition : position;
        hasPosition = true;
        lastPosition = position;
        running = true;
        for (TickerObserver observer : new ArrayList<>(observers)) {
            observer.onTick(previous, position);
        }
    }
}
