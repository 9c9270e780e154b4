/*
 * Receives the episode list for one season of the view model's item and binds the episode whose id
 * matches the requested one. On failure it stops loading and falls back to the season's default
 * episode. It then shows a non-cancelable retry dialog for network errors, or a toast otherwise.
 * Retry re-issues fetchSeasonEpisodes with the same season, view model and episode id, using a new
 * instance of this callback.
 */
package app.errors;

import android.text.TextUtils;

import app.callback.ResultCallback;
import app.error2.ApiError;
import app.tv.base.DialogAction;

import com.ixronia.player.data.models.Episode;
import com.ixronia.player.data.models.Season;

import bindingadapters.AppUtils;

import java.util.List;

public final class SeasonLoadCallback implements ResultCallback {
    public final String episodeId;
    public final Season season;
    public final DetailsViewModel viewModel;

    public SeasonLoadCallback(Season season, DetailsViewModel viewModel, String episodeId) {
        this.viewModel = viewModel;
        this.episodeId = episodeId;
        this.season = season;
    }

    @Override
    public final void onError(ApiError apiError) {
        DetailsViewModel detailsViewModel = this.viewModel;
        detailsViewModel.stopLoading();
        // Binding the default episode keeps the screen filled even when the episode list could not
        // be loaded.
        detailsViewModel.bindEpisode(this.season, this.season.defaultEpisode);
        if (apiError.networkError) {
            detailsViewModel.setDisplayState(new DialogAction() {
                @Override
                public final boolean isCancelable() {
                    return false;
                }

                @Override
                public final void onRetry() {
                    SeasonLoadCallback seasonLoadCallback = SeasonLoadCallback.this;
                    // Unlike the series and content callbacks, this retry does not call
                    // showLoadingState first.
                    seasonLoadCallback.viewModel.session.fetchSeasonEpisodes(seasonLoadCallback.viewModel.item.id, seasonLoadCallback.season.id, seasonLoadCallback.viewModel.item.type, new SeasonLoadCallback(seasonLoadCallback.season, seasonLoadCallback.viewModel, seasonLoadCallback.episodeId));
                }
            });
            return;
        }
        detailsViewModel.showToast(0, apiError.message);
    }

    @Override
    public final void onSuccess(Object result) {
        List<Episode> list = (List) result;
        DetailsViewModel detailsViewModel = this.viewModel;
        // pendingItems is replaced rather than appended to, so after a reload it holds only the
        // latest list.
        detailsViewModel.pendingItems.clear();
        detailsViewModel.pendingItems.addAll(list);
        detailsViewModel.stopLoading();
        for (Episode episode : list) {
            // Every matching episode is bound. When none matches, nothing is bound and no promo is
            // posted.
            if (episode.id.equals(this.episodeId)) {
                detailsViewModel.bindEpisode(this.season, episode);
                if (!(AppUtils.isListEmpty(detailsViewModel.item.promos) || detailsViewModel.item.promos.get(0) == null || TextUtils.isEmpty(detailsViewModel.item.promos.get(0).toString()))) {
                    detailsViewModel.promo.postValue(detailsViewModel.item.promos.get(0));
                }
            }
        }
    }
}
