/*
 * Sends one video log through the view model's repository and suspends until that flow completes,
 * ignoring whatever it emits.
 */
package app.brightcove.fragment

import com.ixronia.player.data.models.VideoLog
import com.ixronia.player.presentation.brightcove.BrightCoveViewModel
import kotlinx.coroutines.flow.collect

class LogVideoTimeAction(
    private val viewModel: BrightCoveViewModel,
    private val log: VideoLog,
) {
    suspend operator fun invoke() {
        viewModel.repo.sendVideoLog(log).collect()
    }
}
