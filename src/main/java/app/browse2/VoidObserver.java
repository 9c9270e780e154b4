/*
 * Treats any emission, including null, as a signal to refresh the view model's categories. The
 * emitted value itself is ignored.
 */
package app.browse2;

import androidx.lifecycle.Observer;

public final class VoidObserver implements Observer {
  public final MainTabsFragment fragment;

  public VoidObserver(MainTabsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onChanged(Object unused) {
    fragment.viewModel.refreshCategories();
  }
}
