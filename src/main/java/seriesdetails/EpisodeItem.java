/*
 * Wraps one episode as a row view model for the episodes list. It carries the episode's id, its
 * number, a selected flag and an observable watch-progress percentage that binding layouts can
 * read.
 */
package seriesdetails;

import androidx.annotation.DrawableRes;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.ixronia.player.data.models.Episode;

import app.di.BaseItemViewModel;
import com.ixronia.vod.R;

public final class EpisodeItem extends BaseItemViewModel {
    public final String episodeId;
    public final Episode episode;
    public final ObservableBoolean selected = new ObservableBoolean(true);
    public final ObservableInt progress = new ObservableInt(0);
    public int episodeNumber;
    @DrawableRes
    public final int drawableRes = R.drawable.placeholder_landscape;

    public EpisodeItem(Episode episode, boolean selected) {
        this.episode = episode;
        // Progress is computed from the episode's last watch time before the row is first shown,
        // so updateProgress must be called again after that time changes.
        updateProgress();
        this.selected.set(selected);
        this.episodeId = episode.id;

        this.episodeNumber = episode.episodeNumber;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.episode_item_layout;
    }

    // Watched percentage; zero when not started or already finished.
    public final void updateProgress() {
        if (episode.getLastWatchTime() >= episode.duration || episode.getLastWatchTime() == 0) {
            progress.set(0);
        } else {
            // Rounds up so that any started episode shows some progress: 1 second watched of a
            // 3600-second episode gives ceil(0.028) = 1, not 0.
            progress.set((int) Math.ceil(episode.getLastWatchTime() * 100.0 / episode.duration));
        }
    }
}
