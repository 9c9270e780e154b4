/*
 * Receives a season's episodes after selectSeason requests them and rebuilds the view model's
 * episode rows. When a row matches the episode id given at construction, it becomes the selection
 * and supplies the title suffix, the duration text and the download state. On error only the
 * loading flag is cleared, so the list stays empty, as selectSeason left it.
 */
package seriesdetails;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.ixronia.player.data.models.Episode;

import app.callback.ResultCallback;
import app.error2.ApiError;
import bindingadapters.AppUtils;

import com.ixronia.vod.R;
import java.util.List;
import java.util.Objects;

public final class EpisodesLoadCallback implements ResultCallback<List<Episode>> {
    public final String episodeId;

    public final SeriesDetailsViewModel viewModel;

    public EpisodesLoadCallback(SeriesDetailsViewModel viewModel, String episodeId) {
        this.viewModel = viewModel;
        this.episodeId = episodeId;
    }

    @Override
    public final void onError(ApiError apiError) {
        this.viewModel.isLoadingDetails.set(false);
    }

    @Override
    public final void onSuccess(List<Episode> list) {
        SeriesDetailsViewModel seriesDetailsViewModel = this.viewModel;
        ObservableArrayList<EpisodeItem> observableArrayList = seriesDetailsViewModel.episodeItems;
        observableArrayList.clear();
        // The selected flag of every row depends only on the first episode: a non-empty
        // description there marks all rows selected, otherwise none are.
        boolean hasDescription = !list.isEmpty() && list.get(0).description != null && !list.get(0).description.isEmpty();
        for (int index = 0; index < list.size(); index++) {
            EpisodeItem episodeItem = new EpisodeItem(list.get(index), hasDescription);
            observableArrayList.add(episodeItem);
            String selectedEpisodeId = this.episodeId;
            // A null or empty id matches nothing, so no row is selected and the earlier
            // selectedIndex stays as it was.
            if (!TextUtils.isEmpty(selectedEpisodeId) && Objects.equals(selectedEpisodeId, list.get(index).id)) {
                Episode episode = list.get(index);
                ObservableField<String> observableField = seriesDetailsViewModel.titleSuffix;
                // The suffix starts with a space so it can follow the title directly; for season
                // 2, episode 5 it ends with the episode string followed by " 5".
                StringBuilder sb = new StringBuilder(" ");
                sb.append(AppUtils.getString2(R.string.s_s));
                sb.append(seriesDetailsViewModel.currentSeason.season_number);
                sb.append(" ");
                sb.append(AppUtils.getString2(R.string.episode));
                sb.append(" ");
                sb.append(episode.episodeNumber);
                observableField.set(sb.toString());
                seriesDetailsViewModel.durationText.set(AppUtils.formatDuration(episode.duration, episode.type));
                seriesDetailsViewModel.updateDownloadStatus(selectedEpisodeId);
                seriesDetailsViewModel.selectedIndex = index;
                seriesDetailsViewModel.hasWatchProgress.set(episode.getLastWatchTime() > 0.0f);
                seriesDetailsViewModel.selectedPosition.set(index);
            }
        }
        // The meta text and the adapter are refreshed once, after all rows are added, rather than
        // once per row.
        seriesDetailsViewModel.updateMetaText();
        seriesDetailsViewModel.episodesAdapter.notifyDataSetChanged();
        seriesDetailsViewModel.isLoadingDetails.set(false);
    }
}
