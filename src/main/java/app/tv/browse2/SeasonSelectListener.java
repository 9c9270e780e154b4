package app.tv.browse2;

import app.callback.SelectionListener;

import com.ixronia.player.data.models.Season;

/**
 * The seasons row's selection: the picked entry becomes the current season and its episodes are
 * shown. The promo entry marks the screen as showing promos, so showSeason publishes the series'
 * promos (allEpisodes) instead of a season's episodes.
 */
public final class SeasonSelectListener implements SelectionListener {
	public final TvSeriesEpisodesViewModel viewModel;

	public SeasonSelectListener(TvSeriesEpisodesViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public final void onSelect(int position, int id) {
		TvSeriesEpisodesViewModel viewModel = this.viewModel;
		SeasonItem entry = viewModel.episodesRow.seasons.get(position);
		boolean promo = entry.getSeasonOrPromp() == SeasonItem.SeasonType.PROMO;
		Season season = entry.getSeason();
		// selectedIndex points into the seasons row; MultiCaseObserver reads it back with
		// currentSeason when the player returns.
		viewModel.selectedIndex = position;
		viewModel.seasonLoaded = promo;
		viewModel.currentSeason = season;
		viewModel.currentSeasonName.set(season.name);
		viewModel.showSeason(season, promo);
	}
}
