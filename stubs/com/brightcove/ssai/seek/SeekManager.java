// Stand-in for the Brightcove SSAI plugin (not served by any registry): reports the seeks of the player to the SSAI helpers.
package com.brightcove.ssai.seek;

import androidx.annotation.NonNull;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.util.Convert;
import com.brightcove.ssai.timeline.Timeline;

import java.util.ArrayList;
import java.util.List;

/**
 * After each "didSeekTo" every seek listener gets the position the seek left and the one it
 * reached. The stand-in does not move seeks out of ads, so the timeline is not consulted.
 */
@ListensFor(events = {"didSeekTo"})
public class SeekManager extends AbstractComponent {

    /**
     * Told of a finished seek, positions in milliseconds.
     */
    public interface SeekListener {
        void onSeek(long fromPosition, long toPosition);
    }

    private final List<SeekListener> seekListeners = new ArrayList<>();

    public SeekManager(@NonNull EventEmitter eventEmitter, @NonNull Timeline timeline) {
        super(eventEmitter, SeekManager.class);
        addListener("didSeekTo", this::onDidSeekTo);
    }

    public void addSeekListener(@NonNull SeekListener listener) {
        seekListeners.add(listener);
    }

    @Override
    public void removeListeners() {
        super.removeListeners();
        seekListeners.clear();
    }

    private void onDidSeekTo(Event event) {
        long toPosition = position(event, "seekPosition", 0L);
        long fromPosition = position(event, "fromSeekPosition", toPosition);
        for (SeekListener listener : new ArrayList<>(seekListeners)) {
            listener.onSeek(fromPosition, toPosition);
        }
    }

    /**
     * Reads key + "Long" if present, else the int key, else the fallback.
     */
    private static long position(Event event, String key, long fallback) {
        Object value = event.properties.get(key + "Long");
        if (value == null) {
            value = event.properties.get(key);
        }
        return value == null ? fallback : Convert.toLong(value);
    }
}
