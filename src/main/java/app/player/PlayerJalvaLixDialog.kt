package app.player

import android.os.Bundle
import android.view.View
import com.ixronia.vod.ui.view.common.player.VideoPlayerView
import app.player.helper.JalvaLixHelper

/**
 * Holds track picks locally and hands them to the helper only when firstButton is pressed.
 * secondButton closes the dialog without applying anything.
 */
class PlayerJalvaLixDialog(
    private val playerView: VideoPlayerView,
    private val jalvaLixHelper: JalvaLixHelper
) : BaseJalvaLixDialog(playerView, jalvaLixHelper) {

    /**
     * Read once at construction, so later helper changes are not seen here.
     */
    private var selectedSubtitleIndex = jalvaLixHelper.selectedSubtitleIndex
    private var selectedAudioIndex = jalvaLixHelper.selectedAudioIndex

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
            jalvaLixHelper.selectTracks(selectedAudioIndex, selectedSubtitleIndex)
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
