package app.listeners

import app.player.dialog.QualitySelection
import app.player.dialog.QualitySelectionDialogFragment
import com.ixronia.player.presentation.tvplayer.TvPlayerFragment

/**
 * The TV player's side of its quality dialog: a picked quality becomes the player's current
 * choice, and closing the dialog undoes what opening it did (as ResetAutoPlayAction does for the
 * audio/subtitle dialog): the pause is no longer the app's own and the seek bar shows again.
 */
class PlayerCallback(private val fragment: TvPlayerFragment) : QualitySelectionDialogFragment.SelectionChangeListener {

    override fun onSelected(quality: QualitySelection) {
        fragment.viewModel.qualityOption = quality
    }

    override fun onDismissed() {
        with(fragment.viewModel) {
            isAutoPaused = false
            isSeekVisible.value = isAutoPaused.not()
        }
    }
}
