package app.browse2;

import android.view.View;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.ixronia.vod.ui.tv.working_custom_video_player.CustomVideoPlayerView;

import bindingadapters.PlayerState;

/**
 * Player events of the home screen's trailer preview. kind 0 ("didSelectSource"): the selected
 * item's video is loaded, so the preview shows and plays, unless the preview is suppressed; kind 1
 * ("completed"): the trailer ended, so the preview is hidden.
 */
public final class TrailerEventListener implements EventListener {
    public final int kind;
    public final PlayerState state;
    public final CustomVideoPlayerView playerView;

    public TrailerEventListener(int kind, PlayerState state, CustomVideoPlayerView playerView) {
        this.kind = kind;
        this.state = state;
        this.playerView = playerView;
    }

    @Override
    public void processEvent(Event event) {
        if (kind == 0) {
            if (!state.suppressed) {
                playerView.setVisibility(View.VISIBLE);
                playerView.start();
            }
        } else {
            playerView.setVisibility(View.GONE);
        }
    }
}
