/*
 * Scrolls the fragment's scroll view vertically by each emitted pixel amount, animated over 600
 * ms. A negative amount scrolls up, and null is ignored.
 */
package app.browse2;

import androidx.lifecycle.Observer;

import app.databinding.VideoPlayerScreenBinding;

public final class ScrollByObserver implements Observer {
  public final MainTabsFragment fragment;

  public ScrollByObserver(MainTabsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onChanged(Object o) {
    Integer move = (Integer) o;
    if (move != null) {
      ((VideoPlayerScreenBinding) (fragment.binding)).scrollView.smoothScrollBy(0, move, 600);
    }
  }
}
