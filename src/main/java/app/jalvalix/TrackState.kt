/*
 * Holds the track lists and indexes that the dialogs share, and owns both controllers for one
 * video view. Each controller callback maps raw names to TrackModel, updates its index and reports
 * both current lists to onSelectionChanged.
 */
package app.jalvalix

import com.brightcove.player.view.BaseVideoView
import com.ixronia.player.data.models.TrackModel

class TrackState(
        videoView: BaseVideoView, initialSubtitleIndex: Int,
        videoId: String?,
        val onSelectionChanged: (Pair<List<TrackModel>?, List<TrackModel>?>) -> Unit) {

    var audioTracks: List<TrackModel>? = null
    var subtitleTracks: List<TrackModel>? = null
    var subtitleIndex: Int = initialSubtitleIndex
    var audioIndex: Int = -1


    val audioController = AudioTrackController(videoView, videoId) { localTracks, index ->
        audioTracks = localTracks.map { TrackModel(it.toString()) }
        audioIndex = index
        Pair(audioTracks, subtitleTracks).also(onSelectionChanged)
    }

    val subtitleController = CaptionController(subtitleIndex, videoView, videoId) { captions, selectedIndex ->
        subtitleTracks = captions.map { TrackModel(it) }
        // A null caption index is stored as -1.
        subtitleIndex = selectedIndex ?: -1
        Pair(audioTracks, subtitleTracks).also(onSelectionChanged)
    }
}
