/*
 * Scrolls the fragment's scroll view back to the top over 500 ms whenever TRUE is emitted. FALSE
 * and null do nothing.
 */
package app.browse2;

import androidx.lifecycle.Observer;

import app.databinding.VideoPlayerScreenBinding;

public final class ScrollToTopObserver implements Observer {
  public final MainTabsFragment fragment;

  public ScrollToTopObserver(MainTabsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onChanged(Object o) {
    Boolean focused = (Boolean) o;
    if (focused != null && focused) {
      ((VideoPlayerScreenBinding) (fragment.binding)).scrollView.smoothScrollTo(0, 0, 500);
    }
  }
}
