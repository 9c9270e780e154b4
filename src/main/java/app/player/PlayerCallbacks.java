package app.player;

/** What a player view reports to the screen's model: the end of playback. */
public interface PlayerCallbacks {
    void onPlayerComplete();
}
