// Stand-in for the Brightcove SSAI plugin (not served by any registry): emits the start and end events of one kind of timeline item as the playhead enters and leaves it.
package com.brightcove.ssai;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.timeline.ticker.TickerObserver;

/**
 * The start observer starts the item at the new playhead, ending the active one first if it
 * differs. The end observer ends the active item once the playhead has left every item, and
 * onEnded ends it unconditionally (playback completed).
 *
 * @param <T> the timeline item: an ad pod or an ad
 */
abstract class StartEndEmitter<T> extends AbstractComponent {

    /**
     * An end observer can also be told that playback ended.
     */
    interface EndObserver extends TickerObserver {
        void onEnded(long previousPosition, long currentPosition);
    }

    protected final Timeline timeline;
    @Nullable
    private T activeItem;

    private final TickerObserver startObserver = (previousPosition, currentPosition) -> {
        T item = itemAt(currentPosition);
        if (item != null && item != activeItem) {
            if (activeItem != null) {
                end(currentPosition);
            }
            activeItem = item;
            onStart(item, currentPosition);
        }
    };

    private final EndObserver endObserver = new EndObserver() {
        @Override
        public void onTick(long previousPosition, long currentPosition) {
            if (activeItem != null && itemAt(currentPosition) == null) {
                end(currentPosition);
            }
        }

        @Override
        public void onEnded(long previousPosition, long currentPosition) {
            if (activeItem != null) {
                end(currentPosition);
            }
        }
    };

    StartEndEmitter(@NonNull EventEmitter eventEmitter, @NonNull Timeline timeline,
                    @NonNull Class<? extends StartEndEmitter<?>> component) {
        super(eventEmitter, component);
        this.timeline = timeline;
    }

    @NonNull
    TickerObserver getStartObserver() {
        return startObserver;
    }

    @NonNull
    EndObserver getEndObserver() {
        return endObserver;
    }

    /**
     * Whether an item has started and not yet ended.
     */
    boolean isActive() {
        return activeItem != null;
    }

    private void end(long position) {
        T item = activeItem;
        activeItem = null;
        onEnd(item, position);
    }

    /**
     * The item at the playhead, or null.
     */
    @Nullable
    abstract T itemAt(long position);

    abstract void onStart(@NonNull T item, long position);

    abstract void onEnd(@NonNull T item, long position);
}
