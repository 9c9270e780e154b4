/*
 * Applies each season-episodes resource to the view model. Loading sets isLoadingState, and any
 * other non-success result clears it. Success sorts the episodes by episodeNumber and publishes
 * them to episodeList. It then sets episodeIndexLive to the position of the episode whose id
 * matches currentContent. After each branch the delegate is called.
 */
package app.brightcove.fragment

import android.util.Log
import com.ixronia.base.data.Resource
import com.ixronia.player.data.models.Episode
import com.ixronia.player.presentation.brightcove.BrightCoveViewModel
import kotlinx.coroutines.flow.FlowCollector

class SeasonEpisodesCollector(
    private val delegate: FlowCollector<Unit?>, private val viewModel: BrightCoveViewModel
) : FlowCollector<Resource<List<Episode>>> {
    override suspend fun emit(value: Resource<List<Episode>>) {
        val result = when (value) {
            is Resource.Loading -> {
                viewModel.isLoadingState.set(true)
            }
            is Resource.Success -> {
                // A success with null data changes nothing, so isLoadingState stays as it was.
                value.data?.let { episodes ->
                    val sorted = episodes.sortedWith(SeasonEpisodesCoroutine.EpisodeNumberComparator()).toMutableList()
                    viewModel.isLoadingState.set(false)
                    viewModel.episodeList.value = sorted

                    // For example, episodes numbered 3, 1, 2 sort to 1, 2, 3; if currentContent is
                    // episode 2, index 1 is published. With no matching id, episodeIndexLive is
                    // left unchanged.
                    viewModel.episodeList.value?.mapIndexed { index, episode ->
                        if (viewModel.currentContent.value?.id == episode.id) {
                            viewModel.episodeIndexLive.value = index
                            Log.e("TestingIndex", "EpisodeScrollingPosition")
                            Log.e("TestingIndex", index.toString())
                        }
                    }
                    Unit
                }
            }
            else -> {
                viewModel.isLoadingState.set(false)
            }
        }
        delegate.emit(result)
    }
}
