/*
 * Implements one Function1 that does one of two jobs, chosen by the type given at construction.
 * Type 0 treats target as a TvDetailsActivity and loads a received Brightcove Video into its
 * player view. Any other type treats target as a VideoPlayerView and hands it a subtitle track
 * list. The target is cast separately in each case, so a type paired with the wrong kind of target
 * throws ClassCastException. Each path returns Unit.INSTANCE.
 */
package app.errors;

import android.view.KeyEvent;
import android.widget.MediaController;

import app.databinding.TvDetailsBinding;

import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BaseVideoView;
import com.ixronia.vod.ui.tv.details.TvDetailsActivity;
import com.ixronia.vod.ui.view.common.player.VideoPlayerView;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Unit;

public final class TvDetailsCallback implements Function1 {
    public final int type;
    public final KeyEvent.Callback target;

    public TvDetailsCallback(KeyEvent.Callback target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.type;
        switch (i) {
            case 0:
                TvDetailsActivity tvDetailsActivity = (TvDetailsActivity) this.target;
                Video video = (Video) value;
                if (video != null) {
                    // The callback returns without touching the player if the video is null, the
                    // view model is missing, or the activity is finishing or paused.
                    if (tvDetailsActivity.viewModel != null && !tvDetailsActivity.isFinishing() && !tvDetailsActivity.isPaused) {
                        tvDetailsActivity.viewModel.video = video;
                        BaseVideoView baseVideoView = ((TvDetailsBinding) tvDetailsActivity.binding).playerView;
                        // Both setMediaController overloads receive null, so no controller of
                        // either kind stays attached.
                        baseVideoView.setMediaController((MediaController) null);
                        baseVideoView.setMediaController((BrightcoveMediaController) null);
                        ((TvDetailsBinding) tvDetailsActivity.binding).playerView.add(0, video);
                        ((TvDetailsBinding) tvDetailsActivity.binding).playerView.pause();
                        ((TvDetailsBinding) tvDetailsActivity.binding).playerView.stopPlayback();
                        // The video is added, then paused and stopped, so it does not start at
                        // once; playback is left to resumePlaybackDelayed.
                        tvDetailsActivity.resumePlaybackDelayed();
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            default:
                VideoPlayerView videoPlayerView = (VideoPlayerView) this.target;
                // Stores the received subtitle tracks, then shows the track selection.
                videoPlayerView.subtitleTracks = (List) value;
                videoPlayerView.showTrackSelection();
                return Unit.INSTANCE;
        }
    }
}
