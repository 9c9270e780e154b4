/*
 * Keeps a TickingPlaybackClock in step with player seek and play events. Pause, completion and
 * seekTo events stop the clock's ticking, drop any queued seek task and mark a seek in progress.
 * While that mark is set, progress events are stopped and their default handling is prevented.
 * didSeekTo then either hands the clock back to the player, or stores the new position and posts
 * the clock's seekTask on its Handler. didPlay switches the clock to ticking. seeking is cleared
 * only when seekEndHandler receives a position change.
 */
package ads.control;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import playback.PlaybackClock;
import playback.PlaybackStateListener;
import playback.TickingPlaybackClock;

@Emits(events = {})
@ListensFor(events = {
        "seekTo", "didSeekTo",
        "didPlay", "didPause", "completed", "progress"
})
public final class SeekTrackingComponent extends AbstractComponent {

    // Declared as PlaybackClock, but every listener casts it to TickingPlaybackClock; the
    // constructor accepts only that type, so the casts hold.
    public final PlaybackClock playback;
    // Set by PauseListener when the event carries a restore position key; the next didSeekTo
    // consumes it once.
    public boolean pendingRestore;
    // Set by PauseListener and cleared by SeekCompleteHandler; ProgressListener reads it.
    public boolean seeking;
    public final SeekCompleteHandler seekEndHandler;

    public SeekTrackingComponent(@NonNull final EventEmitter emitter, @NonNull final TickingPlaybackClock playback) {
        super(emitter, SeekTrackingComponent.class);
        this.playback = playback;

        this.seekEndHandler = new SeekCompleteHandler();

        this.addListener("didPlay", new PlayListener());
        this.addListener("didSeekTo", new SeekListener());
        final PauseListener pauseHandler = new PauseListener();
        this.addListener("didPause", pauseHandler);
        this.addListener("completed", pauseHandler);
        // seekTo shares the pause handling, so a seek request halts the clock before didSeekTo
        // arrives.
        this.addListener("seekTo", pauseHandler);

        this.addListener("progress", new ProgressListener());
    }

    public final class ProgressListener implements EventListener{
        @Override
        public void processEvent(Event event) {
            // Progress events are blocked for the whole seek so positions from mid-seek do not
            // propagate.
            if(seeking){
                event.stopPropagation();
                event.preventDefault();
            }
        }
    }

    public final class PauseListener implements EventListener {

        @Override
        public void processEvent(final Event event) {
            final TickingPlaybackClock playback = (TickingPlaybackClock) SeekTrackingComponent.this.playback;
            // Removing the posted task and resetting seekScheduled keeps a seek queued by an
            // earlier didSeekTo from running after this event.
            playback.stopTicking();
            playback.seekScheduled = false;
            playback.handler.removeCallbacks(playback.seekTask);
            seeking = true;
            // Either the long or the int key counts; the value itself is not read here.
            pendingRestore = event.properties.containsKey("restoreSeekPositionLong") ||
                    event.properties.containsKey("restoreSeekPosition");
        }
    }

    public final class SeekListener implements EventListener {

        @Override
        public void processEvent(final Event event) {
            // On the restore path the clock goes back to PLAYER and no seek task is posted.
            if (pendingRestore) {
                ((TickingPlaybackClock) playback).setState(PlaybackClock.PlayerState.PLAYER);
                pendingRestore = false;
            } else {
                long position;
                position = getSeekPosition(event);
                // -1 means the event has no seek position. In that case the clock returns to
                // PLAYER without a seek task.
                if (position != -1L) {
                    final TickingPlaybackClock clock = (TickingPlaybackClock) playback;
                    clock.seekScheduled = false;
                    final Handler handler = clock.handler;
                    final Runnable seekTask = clock.seekTask;
                    // Removing before posting keeps at most one seekTask queued. seekScheduled
                    // records the result of Handler.post, which is false if the message could not
                    // be queued.
                    handler.removeCallbacks(seekTask);
                    clock.pendingPosition = position;
                    clock.seekScheduled = handler.post(seekTask);
                } else {
                    ((TickingPlaybackClock) playback).setState(PlaybackClock.PlayerState.PLAYER);
                }
            }
        }

        /**
         * Returns -1 when both seekPositionLong and seekPosition are absent.
         */
        private long getSeekPosition(final Event event) {
            long position = -1L;
            if (event.properties.containsKey("seekPositionLong") || event.properties.containsKey("seekPosition")) {
                // When both keys are present, seekPositionLong takes precedence over seekPosition.
                if (event.properties.containsKey("seekPositionLong")) {
                    position = event.getLongProperty("seekPositionLong");
                } else {
                    position = event.getIntegerProperty("seekPosition");
                }
            }
            return position;
        }
    }

    // Any position change after a seek ends the seeking state, which lets progress events through
    // again.
    public final class SeekCompleteHandler implements PlaybackStateListener {
        @Override
        public void onPositionChanged(final long past, final long now) {
            seeking = false;
        }
    }


    // didPlay switches the clock to TICKER so it drives positions itself.
    public final class PlayListener implements EventListener {
        @Override
        public void processEvent(final Event event) {
            ((TickingPlaybackClock) playback).setState(PlaybackClock.PlayerState.TICKER);
        }

    }
}
