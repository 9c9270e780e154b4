/*
 * Collects the repository video feed, handing each emission to PlayerTokenCollector, whose
 * per-emission results go to a no-op collector.
 */
package app.brightcove.fragment

import com.ixronia.player.presentation.brightcove.BrightCoveViewModel
import kotlinx.coroutines.flow.FlowCollector

class FetchPlayerJwtCoroutine(private val viewModel: BrightCoveViewModel) {
    suspend fun fetch() {
        viewModel.repo.getVideoFeed().collect(PlayerTokenCollector(FlowCollector { }, viewModel))
    }
}
