package app.player;

import com.ixronia.vod.ui.view.common.player.VideoPlayerView;

/**
 * Ties a player screen to its view model and video view; PlayerActivity2 clears the video view
 * through it when the screen goes away.
 */
public final class PlayerBinding {
    public final PlayerActivity2<?, ?> activity;
    public final PlayerViewModel2 viewModel;
    public VideoPlayerView videoView;

    public PlayerBinding(PlayerActivity2<?, ?> activity, PlayerViewModel2 viewModel,
                         VideoPlayerView videoView) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.videoView = videoView;
    }
}
