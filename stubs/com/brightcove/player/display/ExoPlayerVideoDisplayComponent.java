// Stand-in for the Brightcove Player SDK (not served by any registry): the ExoPlayer video display; no ExoPlayer is built (a renderer is not rebuilt), but it keeps a real track selector and its playback engine.
package com.brightcove.player.display;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.Source;
import com.brightcove.player.playback.ExoMediaPlayback;
import com.brightcove.player.view.BaseVideoView;
import com.brightcove.player.view.RenderView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public class ExoPlayerVideoDisplayComponent extends VideoDisplayComponent {
    private final ExoMediaPlayback playback = new ExoMediaPlayback();
    private final DefaultTrackSelector trackSelector;

    public ExoPlayerVideoDisplayComponent(BaseVideoView videoView, RenderView renderView, EventEmitter eventEmitter) {
        super(videoView, renderView, eventEmitter);
        this.trackSelector = new DefaultTrackSelector(videoView.getContext());
    }

    @Override
    public ExoMediaPlayback getPlayback() {
        return playback;
    }

    @Override
    protected void onSourceSelected(Source source) {
        playback.setSource(source);
    }

    public DefaultTrackSelector getTrackSelector() {
        return trackSelector;
    }

    // No ExoPlayer instance is built by this stand-in.
    public ExoPlayer getExoPlayer() {
        return null;
    }
}
