/*
 * Fetches one season's episodes for the given show, season and category and feeds each emission to
 * SeasonEpisodesCollector. It also supplies the comparator that collector sorts with.
 */
package app.brightcove.fragment

import com.ixronia.player.data.models.Episode
import com.ixronia.player.presentation.brightcove.BrightCoveViewModel
import kotlinx.coroutines.flow.FlowCollector
import java.util.Comparator

class SeasonEpisodesCoroutine(
    private val viewModel: BrightCoveViewModel,
    private val showId: String,
    private val seasonId: String,
    private val categoryId: String
) {
    class EpisodeNumberComparator : Comparator<Episode> {
        override fun compare(a: Episode, b: Episode): Int {
            // Ascending by episodeNumber; compareValues puts null numbers first if the type allows
            // them.
            return compareValues(a.episodeNumber, b.episodeNumber)
        }
    }

    suspend fun fetch() {
        viewModel.repo.getSeasonEpisodes(showId, seasonId, categoryId)
            .collect(SeasonEpisodesCollector(FlowCollector { }, viewModel))
    }
}
