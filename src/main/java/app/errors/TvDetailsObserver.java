/*
 * Observes values for the TV details activity in one of two modes, chosen by type. Type 0 receives
 * an Item and asks ItemVideoLoader to load its video from the activity's Brightcove catalog,
 * handing the result to a type-0 TvDetailsCallback. Any other type ignores the received value and
 * instead reads the last Bundle from SharedEvents.lastEvent. It copies the returned watch
 * position, duration, season and episode into the view model, then refreshes the progress,
 * remaining time and subtitle.
 */
package app.errors;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.ui.SharedEvents;

import bindingadapters.AppUtils;
import bindingadapters.ItemVideoLoader;

import com.brightcove.player.edge.Catalog;
import com.ixronia.player.data.models.Content;
import com.ixronia.player.data.models.DeviceType;
import com.ixronia.player.data.models.Episode;
import com.ixronia.player.data.models.ImageDesignType;
import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.Season;
import com.ixronia.vod.R;
import com.ixronia.vod.ui.tv.details.TvDetailsActivity;

public final class TvDetailsObserver implements Observer {
    public final int type;
    public final TvDetailsActivity activity;

    public TvDetailsObserver(TvDetailsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        int i = this.type;
        TvDetailsActivity tvDetailsActivity = this.activity;
        switch (i) {
            case 0:
                Item item = (Item) value;
                Catalog catalog = tvDetailsActivity.catalog;
                TvDetailsCallback tvDetailsCallback = new TvDetailsCallback(tvDetailsActivity, 0);
                ItemVideoLoader.Companion.loadVideo(item, catalog, tvDetailsCallback);
                return;
            default:
                Log.e("TestingObserving", "observerForever2");
                LiveData liveData = SharedEvents.lastEvent;
                // The bundle is ignored when the last event is missing or is not a Bundle, or when
                // resumeOnStart is set.
                if (liveData.getValue() != null && (liveData.getValue() instanceof Bundle) && !tvDetailsActivity.resumeOnStart) {
                    Log.e("TestingObserving", "observerForever3");
                    Bundle bundle = (Bundle) liveData.getValue();
                    DetailsViewModel detailsViewModel = tvDetailsActivity.viewModel;
                    if (bundle != null) {
                        // Restore the watch state handed back from the player.
                        if (detailsViewModel.content != null) {
                            // A "default_episode" entry replaces the current content before the
                            // watch time is applied to it.
                            if (bundle.getSerializable("default_episode") != null) {
                                detailsViewModel.content = (Content) bundle.getSerializable("default_episode");
                            }
                            // Missing keys default to 0, so an absent LOG_TIME counts as not
                            // started and an absent duration sets the duration to 0.
                            int logTime = bundle.getInt("LOG_TIME", 0);
                            float duration = bundle.getFloat("duration", 0.0f);
                            detailsViewModel.content.setDuration(duration);
                            // For example, LOG_TIME 900 with duration 3600 formats the remaining
                            // time from 2700 and sets progress to ceil(90000 / 3600) = 25. A time
                            // of 0, or one at or past the duration, clears remainingTime and
                            // resets progress to 0.
                            if (((float) logTime) >= detailsViewModel.content.getDuration() || logTime == 0) {
                                detailsViewModel.remainingTime.setValue(null);
                                detailsViewModel.watchProgress.set(0);
                            } else {
                                detailsViewModel.remainingTime.setValue(AppUtils.formatDuration((long) (detailsViewModel.content.getDuration() - ((float) logTime)), detailsViewModel.content.type) + " " + AppUtils.getFormattedString(R.string.remaining_minutes));
                                detailsViewModel.watchProgress.set((int) Math.ceil((((double) logTime) * 100.0) / detailsViewModel.content.duration));
                            }
                            // Both update methods receive the same position and duration.
                            detailsViewModel.content.updateLastWatchTime(logTime, duration);
                            detailsViewModel.content.updateLastWatchTimePlayer(logTime, duration);
                            // A "CURRENT_SEASON" entry becomes the view model's season. Its start
                            // year is copied into the content and the startYear field, and the
                            // banner URL is refreshed from the item.
                            if (detailsViewModel.content != null && bundle.getSerializable("CURRENT_SEASON") != null) {
                                Season season = (Season) bundle.getSerializable("CURRENT_SEASON");
                                detailsViewModel.season = season;
                                detailsViewModel.content.startYear = season.startYear;
                                detailsViewModel.startYear.set(String.valueOf(season.startYear));
                                detailsViewModel.bannerUrl.set(detailsViewModel.item.getImageUrl(ImageDesignType.BANNER, DeviceType.TV));
                            }
                            if (bundle.getString("episode_id") != null && detailsViewModel.season != null) {
                                // The episode id from the bundle is written onto the current
                                // season's default episode.
                                detailsViewModel.season.defaultEpisode.id = bundle.getString("episode_id");
                            }
                            // When canWatch is true, the subtitle is only the continue or watch
                            // label, and the method returns before building the season-and-episode
                            // text.
                            if (detailsViewModel.content != null && detailsViewModel.canWatch != null && detailsViewModel.canWatch.getValue() != null && detailsViewModel.canWatch.getValue().booleanValue()) {
                                detailsViewModel.subtitle.set(AppUtils.getFormattedString(logTime > 0 ? R.string.do_continue_tv : R.string.watch));
                                return;
                            }
                            // Otherwise, if a season number is present, the subtitle joins the
                            // label, the season prefix and number, and the episode label and
                            // number. This path casts content to Episode.
                            if (detailsViewModel.content != null && detailsViewModel.season != null && !TextUtils.isEmpty(detailsViewModel.season.season_number)) {
                                detailsViewModel.subtitle.set(new StringBuilder()
                                        .append(AppUtils.getFormattedString(detailsViewModel.content != null && logTime > 0 ? R.string.do_continue : R.string.watch_))
                                        .append(' ').append(AppUtils.getString2(R.string.s_s)).append(detailsViewModel.season.season_number)
                                        .append(" ").append(AppUtils.getString2(R.string.episode)).append(" ")
                                        .append(((Episode) detailsViewModel.content).episodeNumber).toString());
                            }
                        }
                    }
                }
                return;
        }
    }
}
