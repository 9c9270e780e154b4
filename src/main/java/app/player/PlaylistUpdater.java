/*
 * Kotlin function callback that replaces the player view's audio track list with its argument and
 * then opens the track selection.
 */
package app.player;

import com.ixronia.vod.ui.view.common.player.VideoPlayerView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class PlaylistUpdater implements Function1 {

    public final VideoPlayerView playerView;

    public PlaylistUpdater(VideoPlayerView player) {
        playerView = player;
    }

    @Override
    public final Object invoke(final Object arg1) {
        VideoPlayerView view = this.playerView;
        // An argument that is not a List throws ClassCastException here.
        view.audioTracks = (List) arg1;
        view.showTrackSelection();
        return Unit.INSTANCE;
    }
}
