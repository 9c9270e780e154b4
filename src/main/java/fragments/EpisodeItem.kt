package fragments

import app.base.ui.BindingListAdapter
import app.databinding2.EpisodeBinding
import com.ixronia.player.R
import com.ixronia.player.data.models.Episode
import com.ixronia.player.presentation.brightcove.BrightCoveViewModel
import com.ixronia.player.presentation.playerdialogs.PlayerDialogsViewModel

/**
 * The episodes dialog's list: one episode_item row per episode of the current season, bound to the
 * episode, its index and both view models (the row's click reports to the player view model).
 * The list starts empty; the binding hands it the season's episodes.
 */
class EpisodeItem(
    val playerDialogsViewModel: PlayerDialogsViewModel,
    val viewModel: BrightCoveViewModel,
) : BindingListAdapter<EpisodeBinding, Episode>(emptyList()) {

    override fun getLayoutId(): Int = R.layout.episode_item

    override fun bindItem(binding: EpisodeBinding, item: Episode, position: Int) {
        binding.setEpisode(item)
        binding.setEpisodeIndex(position)
        binding.setBrightCoveViewModel(viewModel)
        binding.setPlayerDialogsViewModel(playerDialogsViewModel)
        binding.executePendingBindings()
    }
}
