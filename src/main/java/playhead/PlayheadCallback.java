package playhead;

/**
 * Told the stream time at each cue point update, and when the cue points are reset.
 */
public interface PlayheadCallback {

    void onPlayhead(long streamTime);

    void onReset();
}
