/*
 * Turns a SeasonsDetails update into the season selector's entries and the screen's current-season
 * state. Each season becomes a SEASON entry, one PROMO entry named from the promos string is
 * appended when promos exist, and the adapter's list is swapped and refreshed. It then sets the
 * current season name from the default season id and tells the activity whether there is at most
 * one season.
 */
package app.tv.browse2;

import androidx.lifecycle.Observer;

import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.Season;
import com.ixronia.vod.R;
import com.ixronia.vod.data.model.events.SeasonsDetails;
import com.ixronia.vod.ui.tv.seriesListEpisode.TvSeriesEpisodesActivity;

import bindingadapters.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SeasonsDetailsObserver implements Observer {

	public final TvSeriesEpisodesActivity activity;

	public SeasonsDetailsObserver(TvSeriesEpisodesActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onChanged(Object value) {
		SeasonsDetails seasonsDetails = (SeasonsDetails) value;
		List<Season> seasons = seasonsDetails.getSeasons();
		boolean hasPromos = seasonsDetails.isHasPromos();
		String defaultSeasonId = seasonsDetails.getDefaultSeasonId();
		TvSeriesEpisodesViewModel viewModel = activity.viewModel;
		ArrayList<SeasonItem> entries = new ArrayList<>();
		for (Season season : seasons) {
			entries.add(new SeasonItem(season, SeasonItem.SeasonType.SEASON));
		}
		if (hasPromos) {
			// The promo entry is a blank Season with only a name and is not part of the seasons
			// list used below.
			Season promo = new Season();
			promo.name = AppUtils.getString(R.string.promos);
			entries.add(new SeasonItem(promo, SeasonItem.SeasonType.PROMO));
		}
		SeasonAdapter adapter = viewModel.episodesRow;
		adapter.seasons = entries;
		adapter.notifyDataSetChanged();
		Iterator<Season> iterator = seasons.iterator();
		// Every match sets the name, so with duplicate ids the last one wins; no match leaves the
		// previous name in place.
		while (iterator.hasNext()) {
			Item item = iterator.next();
			if (item.id.equals(defaultSeasonId)) {
				activity.viewModel.currentSeasonName.set(item.name);
			}
		}
		// Zero or one season gives true; the promo entry does not count.
		activity.singleSeason.setValue(seasons.size() <= 1);
	}
}
