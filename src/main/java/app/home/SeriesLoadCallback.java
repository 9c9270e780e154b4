/*
 * First step of playing a series item. On success it takes the series' default season and requests
 * that season's episodes by item id and type, handing off to SeasonLoadCallback. Success leaves
 * loading and isPaging for that callback to reset; an error resets them here.
 */
package app.home;

import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.Season;
import com.ixronia.player.data.models.Series;

import app.callback.ResultCallback;
import app.error2.ApiError;

public final class SeriesLoadCallback implements ResultCallback {

    public final HomeViewModel viewModel;
    public final Item item;

    public SeriesLoadCallback(HomeViewModel viewModel, Item item) {
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public void onSuccess(Object data) {
        Series series = (Series) data;
        Season defaultSeason = series.getDefaultSeason();
        viewModel.userRepository.fetchSeasonEpisodes(item.id, defaultSeason.id, item.type, new SeasonLoadCallback(viewModel, defaultSeason, series));
    }

    @Override
    public void onError(ApiError apiError) {
        viewModel.isPaging.postValue(Boolean.FALSE);
        viewModel.hideLoading();
    }
}
