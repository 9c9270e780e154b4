/*
 * Holds the series details screen state: the series' seasons, the current season, its episode rows
 * and the selected episode, exposed to binding through observable fields. SeriesLoadCallback fills
 * the seasons and picks the first season to show. selectSeason rebinds the screen to a season and
 * fetches its episodes through the session into EpisodesLoadCallback. The adapter's
 * EpisodeSelectListener updates the selection and starts playback.
 */
package seriesdetails;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.SavedStateHandle;

import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.Season;
import com.ixronia.vod.R;
import com.ixronia.vod.data.model.events.dialogs.SeasonsDialogDetails;

import app.callback.SelectionListener;
import app.contentdetails.ContentDetailsViewModel;
import app.di.ItemAdapter;
import bindingadapters.AppUtils;
import bindingadapters.SingleEventLiveData;

import java.util.ArrayList;
import java.util.Objects;

public final class SeriesDetailsViewModel extends ContentDetailsViewModel {
    public static final int DEFAULT_POSITION = 0;
    public EpisodeItem selectedItem;
    public Season currentSeason;
    public int selectedIndex = 0;
    /**
     * Stays -1 until SeriesLoadCallback finds the default season or a season is picked in the
     * dialog; EpisodeSelectListener indexes seasons with it.
     */
    public int selectedSeasonIndex = -1;
    public final ArrayList<Season> seasons = new ArrayList<>();

    public final ObservableField<String> seasonName = new ObservableField<>("");
    /**
     * Row position whose progress setWatchProgress updates; -1 means no row is selected.
     */
    public final ObservableInt selectedPosition = new ObservableInt(-1);
    public final ObservableBoolean hasMultipleSeasons = new ObservableBoolean(false);
    public final SingleEventLiveData<SeasonsDialogDetails> seasonsDialogEvent;
    public final ObservableArrayList<EpisodeItem> episodeItems = new ObservableArrayList<>();
    public final ItemAdapter<EpisodeItem> episodesAdapter;

    public SeriesDetailsViewModel(Class detailsActivityClass, SavedStateHandle savedStateHandle) {
        super(detailsActivityClass,savedStateHandle);
        showPromoBanner.set(false);
        clickEvent.setValue(R.id.seasonsTextView);
        seasonsDialogEvent = new SingleEventLiveData<>();
        episodesAdapter = new ItemAdapter<>(episodeItems, new EpisodeSelectListener(this));
    }


    @Override
    public final void onPlayClicked() {
        int index = selectedIndex;
        ItemAdapter<EpisodeItem> adapter = episodesAdapter;
        SelectionListener listener = adapter.listener;
        // Replays the current selection through the row listener, so the play button takes the
        // same path as choosing the episode; an index past the end of the list does nothing.
        if (listener != null && index < adapter.items.size()) {
            listener.onSelect(index, 0);
        }
    }


    @Override
    public final void setWatchProgress(int progress) {
        // Negative progress is ignored. Zero is stored and clears the row's bar, and it also
        // clears the flag when the row is the selected one.
        if (progress < 0) return;
        int position = selectedPosition.get();
        if (position >= 0 && position < episodeItems.size()) {
            EpisodeItem item = episodeItems.get(position);
            Item episode = item.episode;
            if (episode != null) {
                episode.setLastWatchTime(progress);
            }
            item.updateProgress();
            // The watch-progress flag follows only the row at selectedIndex.
            if (position == selectedIndex) {
                hasWatchProgress.set(progress > 0);
            }
        }
    }


    public final void selectSeason(Season season) {
        // Captured before the season is bound so that EpisodesLoadCallback can preselect the
        // season's default episode; an empty id preselects nothing.
        String episodeId = season.defaultEpisode != null ? season.defaultEpisode.id : "";
        currentSeason = season;
        seasonName.set(Objects.isNull(season.name) ? AppUtils.getFormattedString(R.string.seasons) : season.name.trim());
        if (currentItem != null && currentItem.type != null) {
            season.type = currentItem.type;
        }
        if (Objects.equals(season.marks, null)) {
            // A season without marks takes the series' marks.
            season.marks = currentItem.marks;
        }
        bindItem(season);
        if (currentItem != null) {
            String seasonId = season.id;
            String seriesId = currentItem.id;
            String type = currentItem.type;
            isLoadingDetails.set(true);
            // The list is emptied and the adapter notified before the fetch, so the previous
            // season's episodes are not shown while the new ones load.
            episodeItems.clear();
            episodesAdapter.notifyDataSetChanged();
            session.fetchSeasonEpisodes(seriesId, seasonId, type, new EpisodesLoadCallback(this, episodeId));
        }
    }

}
