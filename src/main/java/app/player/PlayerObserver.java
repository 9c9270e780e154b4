/*
 * Turns LiveData values into calls on the activity's current video view. The kind is set once at
 * construction and picks the branch, and each value must match what that branch expects.
 */
package app.player;

import androidx.lifecycle.Observer;

import com.brightcove.player.edge.Catalog;
import com.brightcove.player.edge.VideoListener;
import com.brightcove.player.model.Video;
import com.brightcove.player.network.HttpRequestConfig;
import com.ixronia.vod.data.model.events.VideoDetails;
import com.ixronia.vod.ui.view.common.player.VideoPlayerView;

/**
 * Player commands of PlayerActivity2; kind 0 loads the video of a VideoDetails (catalog lookup by
 * asset id, then plays from its initial position), 1 starts playback, 2 stops it.
 */
public final class PlayerObserver implements Observer<Object> {
    public final PlayerActivity2<?, ?> activity;
    public final int kind;

    public PlayerObserver(PlayerActivity2<?, ?> activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        VideoPlayerView videoView = activity.controller.videoView;
        switch (kind) {
            case 0:
                VideoDetails details = (VideoDetails) value;
                // Adding, seeking and starting wait for the asynchronous catalog lookup and act on
                // the view captured when the command arrived.
                Catalog.getInstance().findVideoByReferenceID(details.getAssetId(), new HttpRequestConfig.Builder().build(), new VideoListener() {
                    @Override
                    public void onVideo(Video video) {
                        videoView.add(video);
                        // Seeking after the video is added and before start makes playback begin
                        // at the initial position, for example 0 when the command comes from
                        // DataObserver's kind 2.
                        videoView.seekTo(details.getInitialPosition());
                        videoView.start();
                    }
                });
                break;
            case 1:
                videoView.start();
                break;
            // Any kind other than 0 and 1 stops playback.
            default:
                videoView.stopPlayback();
                break;
        }
    }
}
