/*
 * Reacts to each non-null category key by selecting its tab first and then loading that category's
 * content. Null values are ignored.
 */
package app.browse2;

import androidx.lifecycle.Observer;

public final class QueryObserver implements Observer {
  public final MainTabsFragment fragment;

  public QueryObserver(MainTabsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onChanged(Object o) {
    String category = (String) o;
    if (category != null) {
      fragment.selectTab(category);
      fragment.viewModel.loadCategory(category);
    }
  }
}
