/*
 * Routes each LiveData value to the activity's current video view. The kind fixed at construction
 * picks the branch, so one instance serves one command stream, and each value must have the type
 * its branch casts to.
 */
package app.player;

import androidx.lifecycle.Observer;

import com.ixronia.player.data.models.Content;
import com.ixronia.vod.data.model.events.VideoDetails;
import com.ixronia.vod.data.model.events.ViewClickableDetails;
import com.ixronia.vod.ui.view.common.player.VideoPlayerView;

/**
 * Player commands of PlayerActivity2; kind 0 makes a control bar view clickable or not, 1 seeks
 * to a position, 2 loads a Content's video from its start.
 */
public final class DataObserver implements Observer<Object> {
    public final PlayerActivity2<?, ?> activity;
    public final int kind;

    public DataObserver(PlayerActivity2<?, ?> activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // The view is read on each change, so the view the controller holds at that moment is the
        // one used.
        VideoPlayerView videoView = activity.controller.videoView;
        switch (kind) {
            case 0:
                ViewClickableDetails details = (ViewClickableDetails) value;
                videoView.setViewClickable(details.getViewId(), details.isClickable());
                break;
            case 1:
                videoView.seekTo((Integer) value);
                break;
            default:
                // Any kind other than 0 or 1 lands here. It reuses PlayerObserver's load path with
                // start position 0 and a null third field.
                new PlayerObserver(activity, 0).onChanged(new VideoDetails(((Content) value).asset_id, 0, (String) null));
                break;
        }
    }
}
