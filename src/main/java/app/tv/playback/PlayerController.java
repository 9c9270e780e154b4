package app.tv.playback;

import android.media.MediaPlayer;

/**
 * Controller of a TV player whose engine is an android.media.MediaPlayer; the player event handled
 * by CallbackDispatcher kind 18 starts that engine.
 */
public class PlayerController {

    /** The player this controller drives; its mediaPlayer plays the video. */
    public static class Player {
        public final MediaPlayer mediaPlayer;

        public Player(MediaPlayer mediaPlayer) {
            this.mediaPlayer = mediaPlayer;
        }
    }

    public final Player player;

    public PlayerController(Player player) {
        this.player = player;
    }
}
