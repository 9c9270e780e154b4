package playhead;

import androidx.annotation.NonNull;

import com.brightcove.player.display.VideoDisplayComponent;

import playback.PlaybackStateListener;
import playback.TickingPlaybackClock;

/**
 * The SSAI component's playhead clock over the video display: its position is the player's, and
 * the ad components, the ad tracker and the ad session listen to its moves in the order they are
 * added.
 */
public final class PlayheadTracker extends TickingPlaybackClock {
    @NonNull
    public final VideoDisplayComponent videoDisplay;

    public PlayheadTracker(@NonNull VideoDisplayComponent videoDisplay) {
        this.videoDisplay = videoDisplay;
    }

    public final void addListener(@NonNull PlaybackStateListener listener) {
        listeners.add(listener);
    }

    @Override
    public long currentPosition() {
        return videoDisplay.getPlayerCurrentPosition();
    }

    @Override
    public boolean isPlaying() {
        return videoDisplay.isPlaying();
    }
}
