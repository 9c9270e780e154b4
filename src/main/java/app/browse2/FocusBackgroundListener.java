/*
 * Swaps the look of a view and of the fragment's durationText when the view gains or loses focus.
 * On focus it sets a highlight background and an accent color, and otherwise the grey rounded
 * background and white text.
 */
package app.browse2;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.brightcove.player.R;

import app.databinding.VideoPlayerScreenBinding;

import bindingadapters.AppUtils;

public final class FocusBackgroundListener implements View.OnFocusChangeListener {
  public final MainTabsFragment fragment;

  public FocusBackgroundListener(MainTabsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onFocusChange(View v, boolean hasFocus) {
    if (hasFocus) {
      // Only the view passed in gets the background. The text color and drawable tint always go to
      // durationText, whichever view this listener is attached to.
      v.setBackground(ContextCompat.getDrawable(fragment.getContext(), 2131231903));
      ((VideoPlayerScreenBinding) (fragment.binding)).durationText.setTextColor(ContextCompat.getColor(fragment.getContext(), 2131099684));
      // The tint uses the same color resource as the text, so the compound drawables match it.
      AppUtils.tintCompoundDrawables(((VideoPlayerScreenBinding) (fragment.binding)).durationText, 2131099684);
    } else {
      v.setBackground(ContextCompat.getDrawable(fragment.getContext(), R.drawable.rounded_corners_btn_grey_bg));
      ((VideoPlayerScreenBinding) (fragment.binding)).durationText.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.white));
      AppUtils.tintCompoundDrawables(((VideoPlayerScreenBinding) (fragment.binding)).durationText, R.color.white);
    }
  }
}
