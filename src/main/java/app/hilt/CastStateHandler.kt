/*
 * Listens for Cast connection changes on the player screen and, when a Cast device connects while
 * it is not already playing the current content, hands the current video and playback position to
 * CastingHolder for remote playback. Each change first clears the view model's casting flag. Then,
 * only while the fragment is attached and has a video view, it refreshes the route button's
 * visibility and recomputes the flag from castContext.castState. The fragment's castHelper builds
 * the media info, the resulting CastingModel is published through CastingHolder.castingData, and
 * the local player state is reset afterwards.
 */
package app.hilt

import android.util.Log
import androidx.mediarouter.app.MediaRouteButton
import casting.CastingHolder
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.ixronia.player.data.models.CastingModel
import com.ixronia.player.presentation.player.PlayerFragment

class CastStateHandler(
    val fragment: PlayerFragment,
    val button: MediaRouteButton,
    val castContext: CastContext
) : CastStateListener {

    override fun onCastStateChanged(newState: Int) {
        // The flag is cleared before the attachment check, so a detached fragment, or one without
        // a video view, is left with the flag false.
        fragment.viewModel.isCastingNow.set(false)
        if (!fragment.isDetached && fragment.baseVideoView != null) {
            PlayerFragment.updateCastButtonVisibility(button, castContext)
            // If the cast device already plays the current content, only the button visibility and
            // the casting flag are updated.
            if (!fragment.castHelper.isPlayingMedia(fragment.viewModel.currentContent.value?.id)) {

                if (castContext.castState == CastState.CONNECTING) {
                    fragment.viewModel.isCastingNow.set(false)
                    Log.e("TestingCast", "newState == CastState.CONNECTING")
                    fragment.viewModel.isAdBreakActive.set(false)
                }
                if (castContext.castState == CastState.CONNECTED) {
                    fragment.viewModel.isCastingNow.set(true)
                    fragment.viewModel.isAdBreakActive.set(false)
                    Log.e("TestingCast", "newState == CastState.CONNECTED")

                    // Either elvis return leaves the handler early when there is no current video
                    // or no current content, skipping both the publish and resetPlayerState.
                    val media = fragment.castHelper.buildMediaInfo(
                        fragment.baseVideoView.currentVideo ?: return,
                        fragment.viewModel.currentContent.value ?: return
                    )

                    if (media != null) {


                        val mediaQueueItem = MediaQueueItem.Builder(media)
                            .setAutoplay(true)
                            .build()
                        Log.e("TestingCast", "this::castPlayer.isInitialized")

                        // The model carries the queue item, the current local position in
                        // milliseconds converted to Int, and the media info itself.
                        CastingHolder.castingData.setValue(
                            CastingModel(
                                mediaQueueItem,
                                fragment.viewModel.currentPositionMs.toInt(),media
                            )
                        )
                    }

                    // This runs even when buildMediaInfo returned null, so the local player is
                    // reset whenever a CONNECTED state is handled here.
                    fragment.viewModel.resetPlayerState()
                }

                if (castContext.castState == CastState.NO_DEVICES_AVAILABLE || castContext.castState == CastState.NOT_CONNECTED) {
                    fragment.viewModel.isCastingNow.set(false)
                }
            } else if (castContext.castState == CastState.CONNECTED) {
                fragment.viewModel.isCastingNow.set(true)
            }
        }
    }
}
