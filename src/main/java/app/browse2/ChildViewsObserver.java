/*
 * Rebuilds the category rows in the fragment's content container whenever the observed list of
 * CategoryRowModel entries changes, then schedules focus handling. Other child views are kept, and
 * only bound category rows are replaced.
 */
package app.browse2;

import android.os.Handler;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import app.databinding.RecyclerEmptyBinding;
import app.databinding.VideoPlayerScreenBinding;

import java.util.List;

import app.model.category.CategoryRowModel;

public final class ChildViewsObserver implements Observer {
  public final MainTabsFragment fragment;

  public ChildViewsObserver(MainTabsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onChanged(Object o) {
    List<?> items = (List<?>) o;
    fragment.viewModel.isReady = false;
    // Drop the previously added category rows before adding the new ones
    for (int i = 0; i < ((VideoPlayerScreenBinding) fragment.binding).content.getChildCount(); i++) {
      ViewDataBinding cBinding = DataBindingUtil.getBinding(((VideoPlayerScreenBinding) fragment.binding).content.getChildAt(i));
      if (cBinding instanceof RecyclerEmptyBinding && ((RecyclerEmptyBinding) cBinding).listModel instanceof CategoryRowModel) {
        ((VideoPlayerScreenBinding) fragment.binding).content.removeViewAt(i);
        i--;
      }
    }

    for (Object childView : items) {
      // Every element is cast to CategoryRowModel, so a list holding another type throws
      // ClassCastException.
      MainTabsFragment.addItemView(fragment, (CategoryRowModel) childView);
    }

    // The Handler is made once and reused. Its no-argument constructor ties it to the looper of
    // the calling thread.
    if (fragment.handler == null) {
      fragment.handler = new Handler();
    }
    // The 100 ms delay runs FocusRunnable after the new rows have been added.
    fragment.handler.postDelayed(new FocusRunnable(fragment), 100);
  }
}
