/*
 * Defers track changes until the user confirms. The overridden setters only record the chosen
 * indices, which start from trackHelper's values when the dialog is constructed. firstButton
 * applies both indices together through selectTracks, while secondButton closes without applying
 * them. Both buttons return focus to the player view.
 */
package app.player

import android.os.Bundle
import android.view.View
import com.ixronia.vod.ui.view.common.player.VideoPlayerView
import app.player.helper.TrackHelper

class PlayerTrackDialog(
    private val playerView: VideoPlayerView,
    private val trackHelper: TrackHelper
) : BaseTrackDialog(playerView, trackHelper) {

    /**
     * Read once at construction, so later changes in trackHelper before showing are not reflected.
     */
    private var selectedSubtitleIndex = trackHelper.selectedSubtitleIndex
    private var selectedAudioIndex = trackHelper.selectedAudioIndex

    override fun setAudioIndex(index: Int) {
        selectedAudioIndex = index
    }

    override fun setSubtitleIndex(index: Int) {
        selectedSubtitleIndex = index
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.firstButton?.setOnClickListener {
            dismiss()
            // Audio and subtitle are applied together, even if only one was changed.
            trackHelper.selectTracks(selectedAudioIndex, selectedSubtitleIndex)
            playerView.requestFocus()
        }
        binding?.secondButton?.setOnClickListener {
            dismiss()
            playerView.requestFocus()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
