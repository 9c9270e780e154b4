/*
 * Applies LiveData commands to the activity's current video view, with the branch chosen by the
 * kind given at construction. Only kind 0 reads the value.
 */
package app.player;

import androidx.lifecycle.Observer;

import com.ixronia.vod.data.model.events.ViewListenerDetails;
import com.ixronia.vod.ui.view.common.player.VideoPlayerView;

/**
 * Player commands of PlayerActivity2; kind 0 sets a control bar view's click listener, 1 pauses,
 * 2 plays.
 */
public final class RequestObserver implements Observer<Object> {
    public final PlayerActivity2<?, ?> activity;
    public final int kind;

    public RequestObserver(PlayerActivity2<?, ?> activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        VideoPlayerView videoView = activity.controller.videoView;
        switch (kind) {
            case 0:
                ViewListenerDetails details = (ViewListenerDetails) value;
                // The id is looked up only inside the control bar of the Brightcove media
                // controller.
                videoView.getBrightcoveMediaController().getBrightcoveControlBar()
                        .findViewById(details.getViewId()).setOnClickListener(details.getClickListener());
                break;
            case 1:
                videoView.pause();
                break;
            // Any kind other than 0 and 1 starts playback and ignores the value.
            default:
                videoView.start();
                break;
        }
    }
}
