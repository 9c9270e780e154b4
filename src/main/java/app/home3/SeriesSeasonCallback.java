/*
 * Handles the reply to a series request started from a home banner. On success it takes the
 * series' default season and fetches that season's episodes, chaining into EpisodesLoadCallback,
 * which ends the loading state. A network failure offers a retry that repeats the banner click;
 * any other error shows a long toast.
 */
package app.home3;

import android.widget.Toast;

import app.callback.ResultCallback;
import app.error2.ApiError;
import app.tv.base.DialogAction;

import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.Season;
import com.ixronia.player.data.models.Series;

public class SeriesSeasonCallback implements ResultCallback {

    private final HomeViewModel2 viewModel;
    private final Item item;

    public SeriesSeasonCallback(HomeViewModel2 viewModel, Item item) {
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public void onError(ApiError error) {
        viewModel.stopLoading();
        if (error.isNetworkError)
            viewModel.setDisplayState(new DialogAction() {
                @Override
                public void onRetry() {
                    HomeViewModel2.onBannerClicked(viewModel, item);
                }

                @Override
                public boolean isRetryEnabled() {
                    return true;
                }
            });
        else viewModel.showToast(Toast.LENGTH_LONG, error.message);
    }

    @Override
    public void onSuccess(Object response) {
        Series series = (Series) response;
        Season season = series.getDefaultSeason();
        // Loading is not stopped here because the episode request is still running; it ends in
        // EpisodesLoadCallback.
        viewModel.session.fetchSeasonEpisodes(item.id, season.id, item.type, new EpisodesLoadCallback(viewModel, season, series));
    }
}
