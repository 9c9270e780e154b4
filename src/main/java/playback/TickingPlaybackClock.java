package playback;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * A PlaybackClock that ticks on the main thread. Each reported move goes to every listener as
 * onPositionChanged(last position, new position). A seek is reported by seekTask, which
 * SeekTrackingComponent posts with the target in pendingPosition.
 */
public abstract class TickingPlaybackClock implements PlaybackClock {
    /** Time between two polls of the player's position while ticking. */
    public static final long TICK_MS = 250L;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<PlaybackStateListener> listeners = new ArrayList<>();
    public boolean running;
    public long lastPosition;
    public boolean seekScheduled;
    public long pendingPosition;

    public final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            update(currentPosition());
            if (running) {
                handler.postDelayed(this, TICK_MS);
            }
        }
    };

    /** Reports the jump to the seek target, then follows the player again. */
    public final Runnable seekTask = new Runnable() {
        @Override
        public void run() {
            seekScheduled = false;
            update(pendingPosition);
            setState(isPlaying() ? PlayerState.TICKER : PlayerState.PLAYER);
        }
    };

    /** The player's position now, in ms. */
    public abstract long currentPosition();

    public abstract boolean isPlaying();

    @Override
    public void setState(PlayerState state) {
        if (state == PlayerState.TICKER) {
            if (!running) {
                running = true;
                handler.post(pollTask);
            }
        } else {
            stopTicking();
            update(currentPosition());
        }
    }

    public final void stopTicking() {
        running = false;
        handler.removeCallbacks(pollTask);
    }

    /** Moves the playhead to position and tells the listeners where it came from. */
    public final void update(long position) {
        long from = lastPosition;
        lastPosition = position;
        // A copy, so a listener may add or remove listeners while it is told.
        for (PlaybackStateListener listener : new ArrayList<>(listeners)) {
            listener.onPositionChanged(from, position);
        }
    }
}
