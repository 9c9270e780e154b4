package app.player;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.ixronia.vod.ui.view.common.player.VideoPlayerView;

/**
 * Listener that seeks the player to the given position and starts playback when its event fires.
 */
public final class SeekAndPlayListener implements EventListener {

    public final int seekPosition;
    public final VideoPlayerView playerView;

    public SeekAndPlayListener(VideoPlayerView view, int position) {
        seekPosition = position;
        playerView = view;
    }

    @Override
    public final void processEvent(Event event) {
        int seekTimeout = VideoPlayerView.SKIP_INTERVAL_MS;
        // The seek runs before start, so playback begins at seekPosition rather than wherever the
        // player last was.
        playerView.seekTo(seekPosition);
        playerView.start();
    }
}
