/*
 * Sets the watch-list button label from a boolean: the add_remove string for true and the add
 * string for false.
 */
package app.browse2;

import androidx.lifecycle.Observer;

import app.databinding.VideoPlayerScreenBinding;

import bindingadapters.AppUtils;
import com.ixronia.vod.R;

public final class TitleTextObserver implements Observer {
  public final MainTabsFragment fragment;

  public TitleTextObserver(MainTabsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onChanged(Object o) {
    // A null value throws NullPointerException on unboxing.
    boolean withScrollButton = (boolean) o;

    if (withScrollButton) {
      ((VideoPlayerScreenBinding) (fragment.binding)).watchlistText.setText(AppUtils.getString2(R.string.add_remove));
    } else {
      ((VideoPlayerScreenBinding) (fragment.binding)).watchlistText.setText(AppUtils.getString2(R.string.add));
    }
  }
}
