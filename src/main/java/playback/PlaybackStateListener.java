package playback;

/**
 * A listener of the SSAI playhead: told each time the playhead moves, with the position it moved
 * from and the position it moved to.
 */
public interface PlaybackStateListener {

    void onPositionChanged(long from, long to);
}
