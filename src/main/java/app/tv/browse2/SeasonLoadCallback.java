/*
 * Receives the result of fetching one season's episodes and applies it to the
 * TvSeriesEpisodesViewModel: success fills its episode list and publishes a list to
 * episodesLiveData, while failure ends loading and either shows the message or offers a retry. The
 * season and useAllEpisodes flag are kept so a retry repeats the same showSeason call.
 */
package app.tv.browse2;

import app.callback.ResultCallback;
import app.error2.ApiError;
import app.tv.base.DialogAction;

import com.ixronia.player.data.models.Season;

import java.util.ArrayList;
import java.util.List;

public final class SeasonLoadCallback implements ResultCallback {
	public final boolean useAllEpisodes;
	public final Season season;
	public final TvSeriesEpisodesViewModel viewModel;
	public SeasonLoadCallback(Season season, TvSeriesEpisodesViewModel tvSeriesEpisodesViewModel, boolean useAllEpisodes) {
		this.viewModel = tvSeriesEpisodesViewModel;
		this.useAllEpisodes = useAllEpisodes;
		this.season = season;
	}

	@Override
	public final void onError(ApiError e) {
		TvSeriesEpisodesViewModel tvModel = this.viewModel;
		tvModel.stopLoading();
		// Only network errors get a retryable dialog; all others show their message and stop.
		if (!e.networkError) {
			tvModel.showError(e.message);
			return;
		}
		tvModel.setDisplayState(new DialogAction() {
			@Override
			public final boolean isRetryable() {
				return true;
			}

			@Override
			public final void execute() {
				TvSeriesEpisodesViewModel viewModel = SeasonLoadCallback.this.viewModel;
				Season season = SeasonLoadCallback.this.season;
				boolean useAllEpisodes = SeasonLoadCallback.this.useAllEpisodes;
				int index = TvSeriesEpisodesViewModel.DEFAULT_INDEX;
				// Runs the request again, which creates a new callback carrying the same season
				// and flag.
				viewModel.showSeason(season, useAllEpisodes);
			}
		});
	}

	@Override
	public final void onSuccess(Object o) {
		List list = (List) o;
		TvSeriesEpisodesViewModel tvModel = this.viewModel;
		ArrayList episodes = tvModel.episodes;
		// Cleared and refilled in place, so anything holding the episodes list sees the new
		// season.
		episodes.clear();
		episodes.addAll(list);
		tvModel.stopLoading();
		tvModel.loading4.set(false);
		// With useAllEpisodes the view model's allEpisodes list is published as is; otherwise a
		// fresh copy of the loaded page, separate from both the response and episodes.
		ArrayList result = this.useAllEpisodes ? tvModel.allEpisodes : new ArrayList(list);
		tvModel.episodesLiveData.setValue(result);
	}
}
