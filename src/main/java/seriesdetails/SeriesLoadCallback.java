/*
 * Handles the series details response. On success it binds the series, stores its seasons and
 * decides whether the season picker is useful. It then selects the season named as default, or the
 * last one when none matches, which starts the episode fetch. On failure it routes to the start
 * screen for a 404 when the user is logged in and online, offers a retry dialog for a 402, and
 * otherwise hands the error to login error handling.
 */
package seriesdetails;

import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.Season;
import com.ixronia.player.data.models.Series;

import app.callback.ResultCallback;
import app.error2.ApiError;
import app.errordialog.ActionCallback;
import bindingadapters.AppUtils;

import java.util.List;

public final class SeriesLoadCallback implements ResultCallback<Series> {
    public final SeriesDetailsViewModel viewModel;

    public SeriesLoadCallback(SeriesDetailsViewModel seriesDetailsViewModel) {
        this.viewModel = seriesDetailsViewModel;
    }

    @Override
    public final void onError(ApiError apiError) {
        boolean networkError = apiError.networkError;
        SeriesDetailsViewModel seriesDetailsViewModel = this.viewModel;
        // routeToStart is reached only when the error is not a network error, the status is 404
        // and the user is logged in. In every other case the current item is rebound first.
        if (networkError || apiError.statusCode != 404 || !seriesDetailsViewModel.session.isLoggedIn()) {
            seriesDetailsViewModel.stopLoading();
            seriesDetailsViewModel.bindItem(seriesDetailsViewModel.currentItem);
            if (apiError.statusCode == 402) {
                seriesDetailsViewModel.isLoadingDetails.set(false);
                seriesDetailsViewModel.stopLoading();
                // Retry clears the seasons before fetching again with a fresh callback, so
                // onSuccess does not append a second copy of the list. Dismiss clears the selected
                // item.
                seriesDetailsViewModel.errorNavigator.set(new ActionCallback() {
                    @Override
                    public final void onRetry() {
                        SeriesDetailsViewModel retryViewModel = SeriesLoadCallback.this.viewModel;
                        Item item = retryViewModel.currentItem;
                        String id = item.id;
                        String type = item.type;
                        Series series = (Series) item;
                        int defaultPosition = SeriesDetailsViewModel.DEFAULT_POSITION;
                        retryViewModel.showLoadingState();
                        retryViewModel.seasons.clear();
                        SeriesLoadCallback loadCallback = new SeriesLoadCallback(retryViewModel);
                        retryViewModel.session.fetchSeriesDetails(id, type, loadCallback);
                    }

                    @Override
                    public final void onDismiss() {
                        SeriesLoadCallback.this.viewModel.clearSelectedItem();
                    }
                });
                seriesDetailsViewModel.hideLoading();
                return;
            }
            seriesDetailsViewModel.handleLoginError(apiError);
            return;
        }
        seriesDetailsViewModel.routeToStart();
    }

    @Override
    public final void onSuccess(Series series) {
        SeriesDetailsViewModel seriesDetailsViewModel = this.viewModel;
        seriesDetailsViewModel.itemLiveData.setValue(series);
        seriesDetailsViewModel.stopLoading();
        seriesDetailsViewModel.applyItemDetails(series);
        List<Season> list = series.seasons;
        // With no seasons, the series stays bound but no season is selected and no episodes are
        // fetched.
        if (AppUtils.isListEmpty(list)) {
            return;
        }
        seriesDetailsViewModel.seasons.addAll(list);
        // A single season still enables the picker when the series has promos: 1 season with
        // promos gives true, 1 without gives false, and 2 or more always give true.
        seriesDetailsViewModel.hasMultipleSeasons.set((list.size() == 1 && !AppUtils.isListEmpty(series.promos)) || list.size() > 1);
        seriesDetailsViewModel.seasonNumber.set(list.size());
        Season season = null;
        String defaultSeasonId = series.defaultSeasonId;
        if (defaultSeasonId != null) {
            int index = 0;
            while (true) {
                if (index < list.size()) {
                    Season candidate = list.get(index);
                    if (candidate.id.equals(defaultSeasonId)) {
                        seriesDetailsViewModel.selectedSeasonIndex = index;
                        season = candidate;
                        break;
                    }
                    index++;
                } else {
                    break;
                }
            }
        }
        if (season == null) {
            // Without a matching default id, the last season in the list is used and
            // selectedSeasonIndex is left unchanged.
            season = list.get(list.size() - 1);
        }
        seriesDetailsViewModel.selectSeason(season);
    }
}
