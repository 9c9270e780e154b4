package com.ixronia.player.presentation.player

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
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
}
