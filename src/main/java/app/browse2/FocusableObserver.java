/*
 * Mirrors a boolean stream onto the watch-list text, making it focusable and selected together or
 * neither.
 */
package app.browse2;

import androidx.lifecycle.Observer;

import app.databinding.VideoPlayerScreenBinding;

public final class FocusableObserver implements Observer {
  public final MainTabsFragment fragment;

  public FocusableObserver(MainTabsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onChanged(Object o) {
    // Unboxing throws NullPointerException if a null value is emitted.
    boolean focusable = (boolean) o;

    if (focusable) {
      ((VideoPlayerScreenBinding) (fragment.binding)).watchlistText.setFocusable(true);
      ((VideoPlayerScreenBinding) (fragment.binding)).watchlistText.setSelected(true);
    } else {
      ((VideoPlayerScreenBinding) (fragment.binding)).watchlistText.setFocusable(false);
      ((VideoPlayerScreenBinding) (fragment.binding)).watchlistText.setSelected(false);
    }
  }
}
