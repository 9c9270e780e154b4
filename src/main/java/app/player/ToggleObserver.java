package app.player;

import androidx.lifecycle.Observer;

import com.ixronia.vod.ui.view.common.player.VideoPlayerView;

/**
 * Player commands of PlayerActivity2; kind 0 resumes playback, 1 toggles full screen (the
 * player's enter/exit full screen events) and records the new state in fullScreenState.
 */
public final class ToggleObserver implements Observer<Object> {
    public final PlayerActivity2<?, ?> activity;
    public final int kind;

    public ToggleObserver(PlayerActivity2<?, ?> activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        VideoPlayerView videoView = activity.controller.videoView;
        if (kind == 0) {
            videoView.start();
            return;
        }
        PlayerViewModel2 viewModel = activity.controller.viewModel;
        boolean fullScreen = !Boolean.TRUE.equals(viewModel.fullScreenState.getValue());
        videoView.getEventEmitter().emit(fullScreen ? "enterFullScreen" : "exitFullScreen");
        viewModel.fullScreenState.setValue(fullScreen);
    }
}
