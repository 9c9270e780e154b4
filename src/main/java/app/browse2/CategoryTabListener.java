/*
 * Turns category tab bar callbacks into actions on the owning fragment's view model. Each numbered
 * tab posts a fixed filter key to currentFilter, and that value reaches whatever observes it. The
 * extra entry instead starts playback of the live item. Every callback goes through
 * fragment.viewModel, so the fragment must have its view model set before any tab is selected.
 */
package app.browse2;

import android.text.TextUtils;

import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.LiveContent;
import com.ixronia.vod.ui.base.customviews.CategoryTabBar;

import utils.ListUtils;

public final class CategoryTabListener implements CategoryTabBar.CategoryTabListener {
  public final MainTabsFragment fragment;

  public CategoryTabListener(MainTabsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onTabThreeSelected() {
    // postValue hands the value to the main thread later, so observers do not see the new filter
    // during this call.
    fragment.viewModel.currentFilter.postValue("plays");
  }

  @Override public final void onTabOneSelected() {
    fragment.viewModel.currentFilter.postValue("home");
  }

  @Override public final void onTabTwoSelected() {
    fragment.viewModel.currentFilter.postValue("movies");
  }

  @Override public final void onExtraSelected() {
    // Plays the live item, tagged with the live category when one is known
    if (ListUtils.isEnabled()) {
      Item item = fragment.viewModel.liveItem;
      if (item != null) {
        // The cast assumes liveItem is a LiveContent, and any other Item subtype throws
        // ClassCastException. The item is changed in place, so these fields stay set on the view
        // model's item after playback starts.
        item.asset_id = ((LiveContent) item).liveStream.embedCode;
        // An empty or null category id or name leaves the item's earlier value untouched.
        if (!TextUtils.isEmpty(fragment.viewModel.liveColId)) {
          fragment.viewModel.liveItem.categoryID = fragment.viewModel.liveColId;
        }
        if (!TextUtils.isEmpty(fragment.viewModel.liveName)) {
          fragment.viewModel.liveItem.categoryName = fragment.viewModel.liveName;
        }
        fragment.viewModel.startPlayback(fragment.viewModel.liveItem);
      }
    }
  }

  @Override public final void onTabFourSelected() {
    fragment.viewModel.currentFilter.postValue("shows");
  }

  @Override public final void onTabFiveSelected() {
    fragment.viewModel.currentFilter.postValue("series");
  }
}
