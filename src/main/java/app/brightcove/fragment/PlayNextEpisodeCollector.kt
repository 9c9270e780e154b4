/*
 * Turns each episode-loading result into player state on the view model and passes one marker
 * value downstream. Loading sets the loading flag. A success that carries an episode fills the
 * view model's content and a new extras bundle, then calls loadVideo. Any other state clears the
 * flag, drops the queue map and sends a Stop command. The bundle is fully filled before loadVideo
 * runs.
 */
package app.brightcove.fragment

import android.os.Bundle
import app.hilt.PlayerAction
import com.ixronia.base.data.Resource
import com.ixronia.player.data.models.Episode
import com.ixronia.player.presentation.brightcove.BrightCoveViewModel
import kotlinx.coroutines.flow.FlowCollector

class PlayNextEpisodeCollector(
    private val downstream: FlowCollector<Unit?>,
    private val viewModel: BrightCoveViewModel,
) : FlowCollector<Resource<Episode>> {

    /**
     * Every branch sets the loading flag, so it ends false for any result except Loading.
     */
    override suspend fun emit(value: Resource<Episode>) {
        // A successful result without an episode is passed on as null
        val result: Unit? = when (value) {
            is Resource.Loading -> {
                viewModel.isLoadingState.set(true)
                Unit
            }
            is Resource.Success -> {
                viewModel.isLoadingState.set(false)
                value.data?.let { episode ->
                    viewModel.applyContent(episode)

                    val extras = Bundle()
                    // The bundle is put on the view model first, so each later put through
                    // viewModel.playerExtras lands in this new bundle and any earlier extras are
                    // replaced.
                    viewModel.playerExtras = extras
                    // The saved position is written onto the episode before it is serialized into
                    // the bundle, so the copy under "content" carries it.
                    episode.lastWatchTime = viewModel.savedPositionMs.toInt()
                    extras.putSerializable("content", episode)
                    viewModel.currentSeason.value?.let {
                        viewModel.playerExtras?.putSerializable("CURRENT_SEASON", it)
                    }
                    viewModel.currentItem.value?.let {
                        viewModel.playerExtras?.putSerializable("parent_content", it)
                    }
                    viewModel.playerExtras?.putInt("episode_position", viewModel.episodePosition)
                    viewModel.loadVideo()
                    Unit
                }
            }
            else -> {
                // Reached for any state other than Loading or Success; playback is stopped rather
                // than left on the old item.
                viewModel.isLoadingState.set(false)
                viewModel.dataHelper.queueMap = null
                viewModel.playerCommands.value = PlayerAction.Stop
                Unit
            }
        }
        // Downstream gets exactly one value per upstream result: Unit in every case except a
        // success with no episode, which gives null.
        downstream.emit(result)
    }
}
