/*
 * Handles the result of fetching a series and drives the episodes view model from it. With
 * seasons, it updates the title and flags, adds any promos, publishes the seasons details and
 * shows the default season or the last one. Without seasons, it shows the promos as the latest
 * list, or an error if there are none. A network failure installs a retry action that fetches
 * again.
 */
package app.tv.browse2

import com.ixronia.player.data.models.Content
import com.ixronia.player.data.models.Season
import com.ixronia.player.data.models.Series
import com.ixronia.vod.R
import com.ixronia.vod.data.model.events.SeasonsDetails
import app.error2.ApiError
import app.callback.ResultCallback
import app.tv.base.DialogAction
import bindingadapters.AppUtils

class SeriesLoadCallback(
    private val owner: TvSeriesEpisodesViewModel, val seriesId: String,
    private val seasonId: String
) : ResultCallback<Series> {
    override fun onSuccess(series: Series) {
        val defaultSeasonId = series.defaultSeasonId
        val seasons = series.seasons
        val titleText = owner.titleText
        val allEpisodes = owner.allEpisodes
        val emptyState = owner.emptyState
        val refreshing = owner.refreshing
        if (seasons != null && !seasons.isEmpty()) {
            titleText.set(AppUtils.getString2(R.string.format_season_title))
            // Here emptyState becomes true for more than one season and refreshing true when
            // promos exist; refreshing then decides whether promos are added.
            emptyState.set(seasons.size > 1)
            refreshing.set(!AppUtils.isListEmpty(series.promos))
            if (refreshing.get()) {
                allEpisodes.addAll(series.promos!!)
            }
            val seasonDefault = SeasonsDetails(seasons, refreshing.get(), defaultSeasonId)
            owner.seasonsDetailsLiveData.value = seasonDefault
            var season :Season? = null
            if (defaultSeasonId != null) {
                var i = 0
                val size = seasons.size
                // A linear search for the default season. On a match, it stores the index in
                // episodesRow and the season's default episode id in seasonSelector, so the
                // episode list can mark it.
                while (i < size) {
                    val season1: Season = seasons.get(i)
                    if (season1.id == defaultSeasonId) {
                        season = season1
                        owner.episodesRow.selectedPosition = i
                        owner.seasonSelector.selectedEpisodeId = season1.defaultEpisode.id
                        owner.seasonSelector.notifyDataSetChanged()
                        break
                    }
                    ++i

                }
            }
            // With no default id or no match, this falls back to the last season; with three
            // seasons that is index 2.
            if (season == null) {
                season = seasons.get(seasons.size - 1)
            }
            owner.showSeason(season!!, false)
        } else {
            owner.stopLoading()
            if (!AppUtils.isListEmpty(series.promos)) {
                emptyState.set(false)
                refreshing.set(false)
                titleText.set(AppUtils.getString2(com.ixronia.vod.R.string.latest))
                allEpisodes.addAll(series.promos!!)
                owner.loading4.set(false)
                // Returning here means the no-content error below only appears when there are
                // neither seasons nor promos.
                owner.episodesLiveData.value = allEpisodes as List<Content>
                return
            }
            owner.showError(AppUtils.getString2(R.string.no_content_available))
        }
    }

    override fun onError(apiError: ApiError) {
        owner.stopLoading()
        if (apiError.isNetworkError) {
            val action: DialogAction = object : DialogAction {

                override fun isCancelable(): Boolean {
                    return true
                }

                override fun execute() {
                    owner.showLoadingState()
                    // The retry refetches with the same ids and a new callback, so a repeated
                    // network failure offers the retry again.
                    owner.itemId = seriesId
                    owner.itemType = seasonId
                    owner.session.fetchSeriesDetails( seriesId,
                        seasonId, SeriesLoadCallback(owner, seriesId, seasonId))
                }
            }
            owner.setDisplayState(action)
        } else owner.showError(apiError.message)
    }
}
