/*
 * Maps LiveData values to video view calls, with the branch fixed by the kind given at
 * construction. Only kind 0 reads the value, as a visibility command.
 */
package app.player;

import androidx.lifecycle.Observer;

import com.ixronia.vod.data.model.events.ViewVisibilityDetails;
import com.ixronia.vod.ui.view.common.player.VideoPlayerView;

/**
 * Player commands of PlayerActivity2; kind 0 shows or hides a control bar view, 1 stops
 * playback, 2 empties the playlist.
 */
public final class StateObserver implements Observer<Object> {
    public final PlayerActivity2<?, ?> activity;
    public final int kind;

    public StateObserver(PlayerActivity2<?, ?> activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // The view is read on each change, so commands follow whichever video view the controller
        // holds.
        VideoPlayerView videoView = activity.controller.videoView;
        switch (kind) {
            case 0:
                ViewVisibilityDetails details = (ViewVisibilityDetails) value;
                videoView.setViewVisibility(details.getViewId(), details.isVisible());
                break;
            case 1:
                videoView.stopPlayback();
                break;
            // Any kind beyond 1 empties the playlist and leaves the value unused.
            default:
                videoView.clear();
                break;
        }
    }
}
