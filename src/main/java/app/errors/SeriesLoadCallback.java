/*
 * Handles the result of a series-details fetch. On success it copies watch-list and promo data
 * onto the view model's item and records the season count in status. It then picks a season and
 * chains a fetchSeasonEpisodes call, whose SeasonLoadCallback looks for that season's default
 * episode. On failure it stops loading and shows a non-cancelable retry dialog for network errors,
 * or a toast otherwise. Retry refetches the series with the same id, type and ContinueWatching
 * value. The watching field is only passed on to retries.
 */
package app.errors;

import app.callback.ResultCallback;
import app.error2.ApiError;
import app.tv.base.DialogAction;

import bindingadapters.AppUtils;

import com.ixronia.player.data.models.ContinueWatching;
import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.Season;
import com.ixronia.player.data.models.Series;

import java.util.Iterator;
import java.util.List;

public final class SeriesLoadCallback implements ResultCallback {
    public final String contentId;
    public final String contentType;
    public final DetailsViewModel viewModel;
    public final ContinueWatching watching;

    public SeriesLoadCallback(DetailsViewModel viewModel, String contentId, String contentType, ContinueWatching watching) {
        this.viewModel = viewModel;
        this.contentId = contentId;
        this.contentType = contentType;
        this.watching = watching;
    }

    @Override
    public final void onError(ApiError apiError) {
        DetailsViewModel detailsViewModel = this.viewModel;
        detailsViewModel.stopLoading();
        if (apiError.networkError) {
            detailsViewModel.setDisplayState(new DialogAction() {
                @Override
                public final boolean isCancelable() {
                    return false;
                }

                @Override
                public final void onRetry() {
                    SeriesLoadCallback seriesLoadCallback = SeriesLoadCallback.this;
                    DetailsViewModel detailsViewModel = seriesLoadCallback.viewModel;
                    if (!detailsViewModel.loading) {
                        detailsViewModel.showLoadingState();
                    }
                    // The retry uses the contentId and contentType given to the constructor, not
                    // the item's fields, so it repeats the original request.
                    detailsViewModel.session.fetchSeriesDetails(seriesLoadCallback.contentId, seriesLoadCallback.contentType, new SeriesLoadCallback(detailsViewModel, seriesLoadCallback.contentId, seriesLoadCallback.contentType, seriesLoadCallback.watching));
                }
            });
            return;
        }
        detailsViewModel.showToast(1, apiError.message);
    }

    @Override
    public final void onSuccess(Object result) {
        Series series = (Series) result;
        DetailsViewModel detailsViewModel = this.viewModel;
        // Loading is stopped here only when there are no seasons; otherwise the season callback stops it.
        detailsViewModel.item.isWatchList = series.isWatchList;
        detailsViewModel.item.watchListId = series.watchListId;
        detailsViewModel.item.promos = series.promos;
        List list = series.seasons;
        // With no seasons, nothing further is fetched and loading is stopped.
        if (!AppUtils.isListEmpty(list)) {
            // For example, a series with 3 seasons sets status to 3.
            detailsViewModel.status.set(list.size());
            // Use the series' default season, or the last one when it is not found.
            Season season = null;
            // Without a defaultSeasonId the search is skipped and the last season is used.
            if (series.defaultSeasonId != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Season candidate = (Season) it.next();
                    if (candidate.id.equals(series.defaultSeasonId)) {
                        season = candidate;
                        break;
                    }
                }
            }
            if (season == null) {
                // For example, seasons [S1, S2, S3] with a null or unmatched default id pick S3.
                season = (Season) list.get(list.size() - 1);
            }
            // This id is the episode that SeasonLoadCallback will look for in the fetched list.
            String defaultEpisodeId = season.defaultEpisode.id;
            Item item2 = detailsViewModel.item;
            // The episode fetch uses the item's id and type, while the series fetch used contentId
            // and contentType.
            detailsViewModel.session.fetchSeasonEpisodes(item2.id, season.id, item2.type, new SeasonLoadCallback(season, detailsViewModel, defaultEpisodeId));
        } else {
            detailsViewModel.stopLoading();
        }
    }
}
