package playback;

/**
 * The SSAI playhead clock. In TICKER state it polls the player's position on every tick and reports
 * each move to its listeners; in PLAYER state it stops ticking and reports the player's position
 * once (after a seek or a restore).
 */
public interface PlaybackClock {

    enum PlayerState {
        TICKER,
        PLAYER
    }

    void setState(PlayerState state);
}
