/*
 * Moves focus to the tab named by each non-null emitted string through the fragment's focusTab.
 */
package app.browse2;

import androidx.lifecycle.Observer;

public final class TextObserver implements Observer {
  public final MainTabsFragment fragment;

  public TextObserver(MainTabsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onChanged(Object o) {
    String text = (String) o;
    if (text != null) {
      fragment.focusTab(text);
    }
  }
}
