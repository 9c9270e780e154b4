/*
 * Relays the player's audio tracks: an "audioTracks" event carrying a different list is stored and
 * reported through onTracksChanged, and selectTrack emits the chosen name back.
 */
package app.jalvalix

import com.brightcove.player.event.Event
import com.brightcove.player.view.BaseVideoView

class AudioTrackController(
        private val videoView: BaseVideoView, private val videoId: String?, private val onTracksChanged: (List<String>, Int) -> Unit,
) {
    private var tracks: List<String>? = null
    private var currentIndex = 0

    init {
        videoView.eventEmitter.on("audioTracks") {
            val localTracks = it.properties[Event.TRACKS] as List<String>?

            if (tracks != localTracks) {
                tracks = localTracks!!
                onTracksChanged.invoke(localTracks, currentIndex)
            }
        }


    }

    /**
     * Needs a prior "audioTracks" event, since tracks stays null until then, and index must lie
     * within that list.
     */
    fun selectTrack(index: Int) {
        val track = tracks!![index]
        hashMapOf<String, Any>(
            "track" to track
        ).also { p -> videoView.eventEmitter.emit("selectAudioTrack", p) }
    }

}
