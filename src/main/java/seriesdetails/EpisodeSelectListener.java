/*
 * Handles a chosen episode row, whether tapped or replayed from the play button. It makes that row
 * the view model's selection and refreshes its download and progress state. It gives the session a
 * map of playable episodes from the chosen one onward, records the episode as the season's default
 * and then starts playback. It writes the view model's selection fields directly, and selectedItem
 * must be set first because the download update and the default-episode updates read it.
 */
package seriesdetails;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;

import com.ixronia.player.data.models.Episode;

import app.callback.SelectionListener;
import bindingadapters.AppUtils;

import java.util.HashMap;

public final class EpisodeSelectListener implements SelectionListener {
    public final SeriesDetailsViewModel viewModel;

    public EpisodeSelectListener(SeriesDetailsViewModel seriesDetailsViewModel) {
        this.viewModel = seriesDetailsViewModel;
    }

    @Override
    public final void onSelect(int position, int extra) {
        SeriesDetailsViewModel seriesDetailsViewModel = this.viewModel;
        ObservableArrayList<EpisodeItem> observableArrayList = seriesDetailsViewModel.episodeItems;
        // With no rows the selection is ignored, so get(position) is never called on an empty
        // list.
        if (observableArrayList.isEmpty()) {
            return;
        }
        seriesDetailsViewModel.selectedItem = observableArrayList.get(position);
        seriesDetailsViewModel.updateDownloadStatus(seriesDetailsViewModel.selectedItem.episodeId);
        seriesDetailsViewModel.selectedIndex = position;
        seriesDetailsViewModel.hasWatchProgress.set(seriesDetailsViewModel.selectedItem.episode.getLastWatchTime() > 0.0f);
        seriesDetailsViewModel.selectedPosition.set(position);
        int selectedEpisodeNumber = observableArrayList.get(position).episode.episodeNumber;
        if (!AppUtils.isListEmpty(observableArrayList)) {
            // Episode number to id for the selected and following episodes that have an asset.
            HashMap episodeIds = new HashMap();
            for (EpisodeItem episodeItem : observableArrayList) {
                if (!TextUtils.isEmpty(episodeItem.episode.asset_id)) {
                    Episode episode = episodeItem.episode;
                    int episodeNumber = episode.episodeNumber;
                    // Earlier episodes are left out of the map. Selecting episode 3 of episodes 1
                    // to 5, all with assets, hands {3, 4, 5} to the session.
                    if (episodeNumber >= selectedEpisodeNumber) {
                        episodeIds.put(Integer.valueOf(episodeNumber), episode.id);
                    }
                }
            }
            seriesDetailsViewModel.session.useSettings(episodeIds);
        }
        // Stamps the current season number on the episode before it is played.
        observableArrayList.get(position).episode.seasonNumber = seriesDetailsViewModel.currentSeason.season_number;
        // Both the stored season entry and currentSeason now name this episode as default, so a
        // later selectSeason on that season passes its id to EpisodesLoadCallback, which
        // preselects it.
        seriesDetailsViewModel.seasons.get(seriesDetailsViewModel.selectedSeasonIndex).defaultEpisode.id = seriesDetailsViewModel.selectedItem.episode.id;
        seriesDetailsViewModel.currentSeason.defaultEpisode = seriesDetailsViewModel.selectedItem.episode;
        seriesDetailsViewModel.selectedItem.episode.id = seriesDetailsViewModel.selectedItem.episode.id;
        seriesDetailsViewModel.playContent(observableArrayList.get(position).episode, seriesDetailsViewModel.selectedIndex, seriesDetailsViewModel.currentSeason, false);
    }
}
