package app.listeners

import com.ixronia.player.presentation.tvplayer.TvPlayerFragment

/**
 * Runs when the TV player's audio/subtitle dialog is dismissed: undoes what opening it did, so the
 * pause is no longer counted as the app's own and the seek bar shows again.
 */
class ResetAutoPlayAction(private val fragment: TvPlayerFragment) : () -> Unit {
    override fun invoke() {
        with(fragment.viewModel) {
            isAutoPaused = false
            isSeekVisible.value = isAutoPaused.not()
        }
    }
}
