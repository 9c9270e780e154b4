/*
 * Gates the shared load timer on the home view model's selected item. A null selection hides the
 * player view, clears the placeholder, cancels the timer and clears playing. A non-null selection
 * starts the two-second timer and marks it running through playing.
 */
package bindingadapters

import android.util.Log
import android.view.View
import com.ixronia.vod.ui.tv.working_custom_video_player.CustomVideoPlayerView

class PlayerItemObserver(
    private val state: PlayerState,
    private val playerView: CustomVideoPlayerView

) : androidx.databinding.Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: androidx.databinding.Observable, propertyId: Int) {
        val vm = state.viewModel ?: return
        val item = vm.selectedItem.get()
        // While suppressed, currentItem keeps its previous value even though the timer still
        // starts.
        if (!state.suppressed) state.currentItem = item
        if (item == null) {
            Log.e("TestingPlayerItem", "item is null ")

            if (vm.showPlaceholder.get()) vm.showPlaceholder.set(false)

            playerView.post { playerView.visibility = View.GONE }

            state.timer!!.cancel()
            state.playing = false


        } else {
            Log.e("TestingPlayerItem", "item is not null ")
            state.timer!!.start()
            state.playing = true


        }
    }
}
