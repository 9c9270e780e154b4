/*
 * Episode list callback that ends the series play flow started by SeriesLoadCallback. On success
 * it replaces the banner items with the fetched episodes and stores an episode number to id map.
 * It then plays the season's default episode with the series as parent. An error only resets the
 * loading state.
 */
package app.home;

import android.text.TextUtils;

import com.ixronia.player.data.models.Episode;
import com.ixronia.player.data.models.Season;
import com.ixronia.player.data.models.Series;
import com.ixronia.vod.data.helpers.UserRepository;

import bindingadapters.AppUtils;
import app.callback.ResultCallback;
import app.error2.ApiError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SeasonLoadCallback implements ResultCallback {

    public final HomeViewModel viewModel;
    public final Season season;
    public final Series series;

    public SeasonLoadCallback(HomeViewModel viewModel, Season season, Series series) {
        this.viewModel = viewModel;
        this.season = season;
        this.series = series;
    }

    @Override
    public void onSuccess(Object data) {
        List<Episode> episodes = (List<Episode>) data;
        viewModel.isPaging.postValue(Boolean.FALSE);
        viewModel.hideLoading();
        viewModel.bannerItems.clear();
        viewModel.bannerItems.addAll(episodes);

        int episodeNumber = season.defaultEpisode.episodeNumber;
        UserRepository userRepository = viewModel.userRepository;
        // Cleared first, so an empty episode list leaves null rather than an earlier map.
        userRepository.settings = null;
        if (!AppUtils.isListEmpty(viewModel.bannerItems)) {
            Map<Integer, String> episodeMap = new HashMap<>();
            List<Episode> bannerItems = viewModel.bannerItems;
            for (Episode episode : bannerItems) {
                // Kept only when asset_id is non-empty and the number is at or after the default.
                // For default episode 3, episodes 1 and 2 are skipped and 3, 4 onward map number
                // to id. A repeated number keeps the last id.
                if (!TextUtils.isEmpty(episode.asset_id) && episode.episodeNumber >= episodeNumber)
                    episodeMap.put(episode.episodeNumber, episode.id);
            }
            userRepository.useSettings((HashMap) episodeMap);
        }

        Episode playableEpisode = season.defaultEpisode;
        playableEpisode.seasonNumber = season.season_number;
        viewModel.playContent(playableEpisode, series);
    }

    @Override
    public void onError(ApiError apiError) {
        viewModel.hideLoading();
        viewModel.isPaging.postValue(Boolean.FALSE);
    }
}
