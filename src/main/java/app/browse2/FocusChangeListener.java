/*
 * Highlights the episodes row and the watch-list text while the listened view has focus, and
 * restores grey and white when it loses focus. It styles episodesRow rather than the view passed
 * in, so attaching it to another view still changes the episodes row.
 */
package app.browse2;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.brightcove.player.R;

import app.databinding.VideoPlayerScreenBinding;

import bindingadapters.AppUtils;

public final class FocusChangeListener implements View.OnFocusChangeListener {
  public final MainTabsFragment fragment;

  public FocusChangeListener(MainTabsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onFocusChange(View v, boolean hasFocus) {
    if (hasFocus) {
      ((VideoPlayerScreenBinding) (fragment.binding)).episodesRow.setBackground(ContextCompat.getDrawable(fragment.getContext(), 2131231903));
      ((VideoPlayerScreenBinding) (fragment.binding)).watchlistText.setTextColor(ContextCompat.getColor(fragment.getContext(), 2131099684));
      AppUtils.tintCompoundDrawables(((VideoPlayerScreenBinding) (fragment.binding)).watchlistText, 2131099684);
    } else {
      ((VideoPlayerScreenBinding) (fragment.binding)).episodesRow.setBackground(ContextCompat.getDrawable(fragment.getContext(), R.drawable.rounded_corners_btn_grey_bg));
      ((VideoPlayerScreenBinding) (fragment.binding)).watchlistText.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.white));
      AppUtils.tintCompoundDrawables(((VideoPlayerScreenBinding) (fragment.binding)).watchlistText, R.color.white);

      // Only losing focus writes refreshTrigger. setValue must run on the main thread, which holds
      // for focus callbacks, and observers receive FALSE during this call.
      fragment.viewModel.refreshTrigger.setValue(Boolean.FALSE);
    }
  }
}
