/*
 * TV variant that buffers choices. The overridden setters only record the indexes, which start
 * from TrackState, and Save passes them through the parent setters before dismissing. Every other
 * dismissal clears isSelected on all track models.
 */
package app.jalvalix

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.brightcove.player.view.BaseVideoView

class TvTrackDialog(
    private val videoView: BaseVideoView,
    val mLocalState: TrackState,
) : HiltVideoView(videoView, mLocalState) {

    companion object {
        const val NO_SELECTION = 0
    }

    @JvmField
    var subtitleIndex: Int = mLocalState.subtitleIndex

    @JvmField
    var audioIndex: Int = mLocalState.audioIndex

    /**
     * Stays true unless Save is pressed, so Cancel, the icon or a back dismissal resets the
     * selection flags.
     */
    var resetOnDismiss = true

    override fun setAudioIndex(index: Int) {
        audioIndex = index
    }

    override fun setSubtitleIndex(index: Int) {
        subtitleIndex = index
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (resetOnDismiss) {
            mLocalState.audioTracks?.let {
                it.forEachIndexed { index, track ->
                    if (track.isSelected.get() == true) {
                        it[index].isSelected.set(false)
                    }
                }
            }
            mLocalState.subtitleTracks?.let {

                it.forEachIndexed { index, track ->
                    if (track.isSelected.get() == true) {
                        it[index].isSelected.set(false)
                    }
                }
            }
        }
        // The parent dismissal runs after the reset.
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.btnCancel?.setOnClickListener {
            dismiss()

        }

        binding?.btnSave?.setOnClickListener {
            // Keep the chosen tracks instead of resetting them on dismiss
            resetOnDismiss = false
            // The super calls skip the local overrides, so the controllers and TrackState receive
            // the buffered indexes.
            super.setAudioIndex(audioIndex)
            super.setSubtitleIndex(subtitleIndex)
            dismiss()
        }
    }
}
