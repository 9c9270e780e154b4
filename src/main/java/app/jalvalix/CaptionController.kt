/*
 * Drives closed captions for one video view through a Brightcove captioning controller.
 * selectCaption saves the on or off state, sets the locale and, when a load service and sources
 * exist, passes the chosen source to notifyCaptionSelected. That method either loads the captions
 * and emits a track selection, or emits a caption toggle.
 */
package app.jalvalix

import android.net.Uri
import android.util.Pair
import com.brightcove.player.captioning.BrightcoveCaptionFormat
import com.brightcove.player.controller.BrightcoveClosedCaptioningController
import com.brightcove.player.view.BaseVideoView

class CaptionController(
    initialIndex: Int,
    val videoView: BaseVideoView, val videoId: String?,
    val onTracksChanged: (List<String>, Int?) -> Unit,
) {

    var localeCodes: ArrayList<String>? = null
    var captionSources: List<Pair<Uri, BrightcoveCaptionFormat>>? = null
    val captioningController: BrightcoveClosedCaptioningController
    var selectedIndex: Int?

    init {
        captioningController = BrightcoveClosedCaptioningController(videoView, videoView.context)
        selectedIndex = initialIndex

        // On each play the video's caption sources become the subtitle list (SharedCallback kind 15).
        videoView.eventEmitter.on("didPlay", androidx.activity.result.SharedCallback(this, 15))
    }


    fun selectCaption(index: Int) {
        selectedIndex = index
        // Index 0 means captions off. Any other index is 1-based into localeCodes and
        // captionSources, so index 2 picks localeCodes[1].
        if (index == 0 || localeCodes.isNullOrEmpty()) {
            captioningController.saveClosedCaptioningState(false)
        } else {

            captioningController.saveClosedCaptioningState(true)
            captioningController.setLocaleCode(localeCodes!![index - 1])
            if (captioningController.loadCaptionsService != null) {
                // With no sources, the locale is still set but no selection event is emitted.
                if (captionSources.isNullOrEmpty()) {
                    return
                }
                val source = captionSources!!.get(index - 1)

                // Notify Brightcove of caption selected
                notifyCaptionSelected(source)
            }
        }
    }

    private fun notifyCaptionSelected(source: Pair<Uri, BrightcoveCaptionFormat>?) {
        HashMap<String, Any>().also {

            // A null source or an empty Uri falls back to a toggleClosedCaptions event with
            // "boolean" true in place of a track selection.
            if (source != null && Uri.EMPTY != source.first) {
                if (source.first.toString().startsWith("brightcove://")) {
                } else {
                    captioningController.loadCaptionsService.loadCaptions(source.first, source.second.type())
                }
                it["captionFormat"] = source.second
                it["captionUri"] = source.first

                videoView.eventEmitter.emit("selectClosedCaptionTrack", it)
            } else {
                it["boolean"] = true
                videoView.eventEmitter.emit("toggleClosedCaptions", it)
            }
        }
    }
}
