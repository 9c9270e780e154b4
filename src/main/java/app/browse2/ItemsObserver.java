/*
 * Replaces the whole content container with one view per section model each time the observed list
 * changes. Unlike the category-row observer, it clears every child, shows both dividers and then
 * marks the screen ready.
 */
package app.browse2;

import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.VideoPlayerScreenBinding;

import java.util.List;

import app.di.BaseItemViewModel;

import app.model.category.CategoryGridRowModel;
import app.model.category.CategoryGridViewModel;
import app.model.category.CategoryRowViewModel;
import app.model.category.CollectionRowModel;
import app.model.category.LargeGridViewModel;
import app.model.category.LiveCategoryRowModel;
import app.model.category.SmallGridViewModel;

public final class ItemsObserver implements Observer {
  public final MainTabsFragment fragment;

  public ItemsObserver(MainTabsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onChanged(Object o) {
    List<BaseItemViewModel> items = (List<BaseItemViewModel>) o;
    // Cleared first so that code checking isReady sees false while the views are rebuilt. An empty
    // list leaves it false.
    fragment.viewModel.isReady = false;

    ((VideoPlayerScreenBinding) fragment.binding).topDivider.setVisibility(View.VISIBLE);
    ((VideoPlayerScreenBinding) fragment.binding).bottomDivider.setVisibility(View.VISIBLE);

    ((VideoPlayerScreenBinding) fragment.binding).content.removeAllViews();

    // Only the seven listed model types get a view, and any other entry is skipped but still
    // counts for the ready flag below. Each branch makes the same call, so the order of checks
    // changes nothing.
    for (BaseItemViewModel item : items) {
      if (item instanceof SmallGridViewModel) {
        MainTabsFragment.addItemView(fragment, item);
      } else if (item instanceof LargeGridViewModel) {
        MainTabsFragment.addItemView(fragment, item);
      } else if (item instanceof CategoryGridRowModel) {
        MainTabsFragment.addItemView(fragment, item);
      } else if (item instanceof CategoryRowViewModel) {
        MainTabsFragment.addItemView(fragment, item);
      } else if (item instanceof LiveCategoryRowModel) {
        MainTabsFragment.addItemView(fragment, item);
      } else if (item instanceof CategoryGridViewModel) {
        MainTabsFragment.addItemView(fragment, item);
      } else if (item instanceof CollectionRowModel) {
        MainTabsFragment.addItemView(fragment, item);
      }

      // These run once per entry, inside the loop, so the banner-focus post and isReady = true
      // happen only when the list has at least one entry.
      fragment.viewModel.bannerFocused.postValue(true);
      fragment.viewModel.isReady = true;
    }
  }
}
