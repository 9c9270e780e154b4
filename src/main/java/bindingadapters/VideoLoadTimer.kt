/*
 * A two-second countdown that, when it finishes, loads the video for the currently selected item
 * and attaches it to the player. playing is cleared before the asynchronous load. A new selection
 * during the load sets playing again, so the stale result is dropped. A null selection or
 * suppressed state also drops it. A null video hides the placeholder, stops playback and empties
 * the player.
 */
package bindingadapters

import android.os.CountDownTimer
import android.view.View
import android.widget.MediaController
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.model.Video
import com.ixronia.vod.ui.tv.working_custom_video_player.CustomVideoPlayerView

class VideoLoadTimer(
    private val state: PlayerState,
    private val playerView: CustomVideoPlayerView

) : CountDownTimer(2000, 2000) {

    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {

        state.playing = false
        if (state.viewModel?.selectedItem?.get() != null) {
            val item = state.viewModel!!.selectedItem!!.get()!!
            ItemVideoLoader.loadVideo(item, state.catalog!!) { video: Video? ->
                if (!state.playing && state.viewModel?.selectedItem?.get() != null && !state.suppressed) {
                    if (video == null) {
                        if (state.viewModel!!.showPlaceholder.get()) {
                            state.viewModel!!.showPlaceholder.set(false)
                        }
                        if (playerView.isPlaying) {
                            playerView.stopPlayback()
                        }
                        if (playerView.list.isNotEmpty()) {
                            playerView.clear()
                        }
                    } else if (state.playerView != null) {
                        // Toggle the surface so the new video is rendered
                        state.playerView!!.renderView.visibility = View.GONE
                        state.playerView!!.renderView.visibility = View.VISIBLE
                        // Appends the video to the player's list; the stop-and-clear branch above
                        // empties that list for items without video.
                        state.playerView!!.add(video)
                        // Both controller overloads are nulled so no playback controls show over
                        // the preview.
                        state.playerView!!.setMediaController(null as MediaController?)
                        state.playerView!!.setMediaController(null as BrightcoveMediaController?)
                    }
                }
            }
        }
    }


}
