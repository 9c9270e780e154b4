package app.browse2;

import android.text.TextUtils;

import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.LiveContent;
import com.ixronia.vod.ui.base.customviews.CategoryTabBar;

import app.playback.PlaybackGate;

/**
 * Tabs other than live only post a filter name. The value arrives on a later main-thread pass, and
 * of several quick posts only the last is delivered.
 */
public final class CategoryTabListener implements CategoryTabBar.OnTabSelectedListener {
  public final MainTabsFragment fragment;

  public CategoryTabListener(MainTabsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onPlaysSelected() {
    fragment.viewModel.currentFilter.postValue("plays");
  }

  @Override public final void onHomeSelected() {
    fragment.viewModel.currentFilter.postValue("home");
  }

  @Override public final void onMoviesSelected() {
    fragment.viewModel.currentFilter.postValue("movies");
  }

  @Override public final void onLiveSelected() {
    // Plays the live item, tagged with the live category when one is known
    if (PlaybackGate.isAllowed()) {
      Item item = fragment.viewModel.liveItem;
      if (item != null) {
        // The live item must be a LiveContent or this cast throws. Its stream's embed code becomes
        // the asset id used for playback.
        item.asset_id = ((LiveContent) item).liveStream.embedCode;
        if (!TextUtils.isEmpty(fragment.viewModel.liveCategoryId)) {
          fragment.viewModel.liveItem.categoryID = fragment.viewModel.liveCategoryId;
        }
        if (!TextUtils.isEmpty(fragment.viewModel.liveCategoryName)) {
          fragment.viewModel.liveItem.categoryName = fragment.viewModel.liveCategoryName;
        }
        fragment.viewModel.startPlayback(fragment.viewModel.liveItem);
      }
    }
  }

  @Override public final void onShowsSelected() {
    fragment.viewModel.currentFilter.postValue("shows");
  }

  @Override public final void onSeriesSelected() {
    fragment.viewModel.currentFilter.postValue("series");
  }
}
