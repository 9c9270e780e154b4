/*
 * Turns each new episode list into ContentItem objects and pushes them into the view model's
 * seasonSelector. It then finds the index holding the selected episode id, scrolls there and
 * refreshes. It also subscribes one cached ViewObserver to the activity's series live data, and
 * sets focus navigation targets on the category list.
 */
package app.tv.browse2

import androidx.lifecycle.Observer
import app.ui.binding.ViewObserver
import com.ixronia.player.data.models.Content
import com.ixronia.vod.R
import com.ixronia.vod.ui.tv.seriesListEpisode.TvSeriesEpisodesActivity

class EpisodesObserver(private val activity: TvSeriesEpisodesActivity) : Observer<List<Content>> {
    private var seriesObserver: ViewObserver? = null
    override fun onChanged(contents: List<Content>) {
        val viewModel = activity.viewModel
        val items = contents.map { t->
            return@map ContentItem(t)
        } as ArrayList<ContentItem>
        viewModel.seasonSelector.items = items

        // Defaults to the first item; the loop keeps the last index whose id matches, so with no
        // match position 0 is used.
        viewModel.seasonSelector.selectedPosition = 0
        for ((index, data) in items.withIndex()) {
            if (data.content.id == viewModel.seasonSelector.selectedEpisodeId) {
                viewModel.seasonSelector.selectedPosition = index
            }
        }

        viewModel.seasonSelector.recyclerView?.scrollToPosition(viewModel.seasonSelector.selectedPosition)
        // Recomputes the index after the next layout pass, but the scroll above has already used
        // the earlier value.
        viewModel.seasonSelector.recyclerView?.post {
            viewModel.seasonSelector.items.forEachIndexed { index, contentItem ->
                if (contentItem.content.id == viewModel.seasonSelector.selectedEpisodeId) {
                    viewModel.seasonSelector.selectedPosition = index
                }
            }

        }
        viewModel.seasonSelector.notifyDataSetChanged()
        val observer = seriesObserver ?: ViewObserver(activity, 6).also { seriesObserver = it }
        // Removing before observing keeps the cached observer registered once, however often the
        // episode list changes.
        activity.seriesLiveData.removeObserver(observer)
        activity.seriesLiveData.observe(activity, observer)
        (activity.binding as app.databinding.BaseDetailsBinding).categoryList.nextFocusDownId = R.id.series_back_button
        (activity.binding as app.databinding.BaseDetailsBinding).categoryList.nextFocusLeftId = R.id.series_episode_list
    }
}
