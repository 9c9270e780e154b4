package app.player.helper

import app.jalvalix.TrackState
import com.brightcove.player.view.BaseVideoView
import com.ixronia.player.data.models.TrackModel

/**
 * The audio and subtitle tracks of one video view, for the track dialogs: it lists what the view's
 * controllers reported and forwards a pick to them.
 */
class TrackHelper(videoView: BaseVideoView, videoId: String?) {

    private val state = TrackState(videoView, -1, videoId) {}

    val audioTracks: List<TrackModel> get() = state.audioTracks.orEmpty()
    val subtitleTracks: List<TrackModel> get() = state.subtitleTracks.orEmpty()
    val selectedAudioIndex: Int get() = state.audioIndex
    val selectedSubtitleIndex: Int get() = state.subtitleIndex

    fun setAudioIndex(index: Int) {
        state.audioController.selectTrack(index)
        state.audioIndex = index
    }

    fun setSubtitleIndex(index: Int) {
        state.subtitleController.selectCaption(index)
        state.subtitleIndex = index
    }

    /** Applies both picks at once, audio first. */
    fun selectTracks(audioIndex: Int, subtitleIndex: Int) {
        setAudioIndex(audioIndex)
        setSubtitleIndex(subtitleIndex)
    }
}
