/*
 * Final step in starting a series from the home screen. It receives the default season's episodes,
 * replaces the view model's pendingItems with them and rebuilds the session settings as a map of
 * upcoming playable episodes. It then plays the season's default episode. On error it only clears
 * the loading indicators.
 */
package app.home3;

import android.text.TextUtils;

import app.callback.ResultCallback;
import app.error2.ApiError;

import bindingadapters.AppUtils;

import com.ixronia.player.data.models.Episode;
import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.Season;
import com.ixronia.player.data.models.Series;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EpisodesLoadCallback implements ResultCallback {

    private final HomeViewModel2 viewModel;
    private final Season season;
    private final Series series;

    public EpisodesLoadCallback(HomeViewModel2 viewModel, Season season, Series series) {
        this.viewModel = viewModel;
        this.season = season;
        this.series = series;
    }

    @Override
    public void onError(ApiError error) {
        viewModel.stopLoading();
        viewModel.isPageLoading.postValue(false);
    }

    @Override
    public void onSuccess(Object response) {
        List<Episode> episodes = (List<Episode>) response;
        viewModel.isPageLoading.postValue(false);
        viewModel.stopLoading();
        viewModel.pendingItems.clear();
        viewModel.pendingItems.addAll(episodes);
        int episodeNumber = season.defaultEpisode.episodeNumber;
        // Settings are cleared first, so an empty episode list leaves them null instead of keeping
        // the map from an earlier series.
        viewModel.session.settings = null;
        if (!AppUtils.isListEmpty(viewModel.pendingItems)) {
            // Episode number -> id for playable episodes from the default one onwards
            Map<Integer, String> pendingItemMap = new HashMap<>();
            // With default episode 3 and episodes 1 to 5 all having an asset id, the map is {3, 4,
            // 5}. An episode without an asset id is skipped, and a repeated number keeps the last
            // id seen.
            for (Item i : viewModel.pendingItems) {
                if (!TextUtils.isEmpty(i.asset_id)) {
                    int currentEpisodeNumber = ((Episode) i).episodeNumber;
                    if (currentEpisodeNumber >= episodeNumber)
                        pendingItemMap.put(currentEpisodeNumber, i.id);
                }
            }
            // Every pending item is cast to Episode above, so this relies on the response holding
            // only episodes.
            viewModel.session.useSettings((HashMap) pendingItemMap);
        }
        viewModel.playContent(season.defaultEpisode, series);
    }
}
