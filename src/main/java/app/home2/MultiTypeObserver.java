/*
 * Observer shared by two unrelated screens, chosen by caseId. Case 0 reacts to
 * HomeViewModel.loadFailed: on true it clears the home rows, shows the bottom buttons and hides
 * the refresh layout, on false it does the reverse, and in both cases it then resets loadFailed to
 * null. Any other caseId ignores the value passed in. It reads the latest Bundle from
 * SharedEvents.lastEvent instead, and if that Bundle belongs to the series shown in a
 * SeriesDetailsActivity, it restores the episode selection, watch progress, season and title
 * suffix.
 */
package app.home2;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.Season;
import com.ixronia.vod.R;
import com.ixronia.vod.ui.view.series_details.SeriesDetailsActivity;

import app.databinding.MainPageBinding;
import app.di.BaseViewModel2;
import app.home.HomeViewModel;
import app.ui.SharedEvents;
import bindingadapters.AppUtils;
import seriesdetails.EpisodeItem;
import seriesdetails.SeriesDetailsViewModel;

public final class MultiTypeObserver implements Observer {
    // 0: home error state of a HomeFragment; otherwise: playback state of a SeriesDetailsActivity
    public final int caseId;
    public final Object target;
    public final BaseViewModel2 viewModel;

    public MultiTypeObserver(Object target, BaseViewModel2 viewModel, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object value) {
        Bundle bundle;
        switch (this.caseId) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) this.target;
                HomeViewModel homeViewModel = (HomeViewModel) this.viewModel;
                Boolean failed = (Boolean) value;
                if (failed == null) {
                    return;
                }
                Log.e("TestingErrorLD", "value is " + failed);
                // On failure the stale rows are dropped under the fragment lock that addRow and
                // ItemListObserver also take.
                if (failed.booleanValue()) {
                    synchronized (homeFragment) {
                        homeFragment.rows.clear();
                        ((MainPageBinding) homeFragment.binding).contentLayout.removeAllViews();
                    }
                }
                ViewDataBinding viewDataBinding = homeFragment.binding;
                if (viewDataBinding != null) {
                    ViewDataBinding bottomButtons = ((MainPageBinding) viewDataBinding).bottomButtons;
                    if (bottomButtons != null && bottomButtons.getRoot() != null) {
                        ((MainPageBinding) homeFragment.binding).bottomButtons.getRoot().setVisibility(failed.booleanValue() ? 0 : 8);
                    }
                }
                ViewDataBinding viewDataBinding3 = homeFragment.binding;
                if (viewDataBinding3 != null) {
                    View view = ((MainPageBinding) viewDataBinding3).refreshLayout;
                    if (view != null) {
                        view.setVisibility(failed.booleanValue() ? 8 : 0);
                    }
                }
                // Posting null to loadFailed delivers it back to this observer, and the null check
                // above ends that call at once.
                homeViewModel.loadFailed.postValue(null);
                return;
            default:
                SeriesDetailsActivity seriesDetailsActivity = (SeriesDetailsActivity) this.target;
                SeriesDetailsViewModel seriesDetailsViewModel = (SeriesDetailsViewModel) this.viewModel;
                LiveData lastEvent = SharedEvents.lastEvent;
                // Proceeds only when the last shared event is a Bundle, and the activity's series
                // view model has finished loading details and has a current item.
                if (lastEvent.getValue() != null && (lastEvent.getValue() instanceof Bundle) && (bundle = (Bundle) lastEvent.getValue()) != null && !seriesDetailsActivity.seriesViewModel.isLoadingDetails.get() && (seriesDetailsActivity.seriesViewModel.currentItem != null)) {
                    String string = bundle.getString("parent_content_id");
                    Item item = seriesDetailsViewModel.currentItem;
                    // The event must carry the same parent content id as the series now shown; an
                    // event for another series is ignored.
                    if (item != null && string.equals(item.id)) {
                        // episode_position defaults to 0 and sets both the index field and the
                        // observable selection; LOG_TIME defaults to -1 when absent and is passed
                        // to setWatchProgress.
                        int episodePosition = bundle.getInt("episode_position", 0);
                        seriesDetailsViewModel.selectedIndex = episodePosition;
                        seriesDetailsViewModel.selectedPosition.set(episodePosition);
                        bundle.getInt("LOG_TIME", -1);
                        seriesDetailsViewModel.setWatchProgress(bundle.getInt("LOG_TIME", -1));
                        // A season in the bundle replaces currentSeason, optionally overriding its
                        // default episode id and season number, before selectSeason applies it.
                        if (bundle.getSerializable("CURRENT_SEASON") != null) {
                            seriesDetailsViewModel.currentSeason = (Season) bundle.getSerializable("CURRENT_SEASON");
                            if (bundle.getString("episode_id") != null) {
                                seriesDetailsViewModel.currentSeason.defaultEpisode.id = bundle.getString("episode_id");
                            }
                            if (bundle.getString("season_number") != null) {
                                seriesDetailsViewModel.currentSeason.season_number = bundle.getString("season_number");
                            }
                            seriesDetailsViewModel.selectSeason(seriesDetailsViewModel.currentSeason);
                        }
                        EpisodeItem episodeItem = seriesDetailsViewModel.selectedItem;
                        if (episodeItem != null) {
                            // A missing episode_number key gives 0. The suffix is built as a
                            // space, the season label, the season number, a space, the episode
                            // label, a space and the episode number, so season 2 and episode 5 end
                            // in "2 ", the episode label, then " 5".
                            episodeItem.episodeNumber = bundle.getInt("episode_number");
                            seriesDetailsViewModel.titleSuffix.set(" " + AppUtils.getString2(R.string.s_s) + seriesDetailsViewModel.currentSeason.season_number + " "
                                    + AppUtils.getString2(R.string.episode) + " " + seriesDetailsViewModel.selectedItem.episodeNumber);
                        }
                    }
                }
                return;
        }
    }
}
