package com.ixronia.player.presentation.player

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.brightcove.player.view.BaseVideoView
import com.ixronia.base.helpers.DataHelper
import video.data.VideoRepository

/**
 * The constructor arguments are not kept, so no member can reach them.
 */
class PlayerViewModel(
    repo: VideoRepository,
    dataHelper: DataHelper,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /** The play/pause button: pauses a playing video, starts a paused one. */
    fun togglePlayPause(videoView: BaseVideoView?, context: Context) {
        val view = videoView ?: return
        if (view.isPlaying) view.pause() else view.start()
    }

    /** Pauses a playing video (before a dialog opens over it); a paused one stays paused. */
    fun togglePauseState(videoView: BaseVideoView?, context: Context) {
        if (videoView?.isPlaying == true) videoView.pause()
    }
}
