/*
 * Presenter for menu headers that builds each row in code as a horizontal layout holding an icon
 * view followed by a text view, both sized from dimension resources. Bind writes a HeaderItem's
 * title into the text view. The icon and both backgrounds come from drawables set at creation, and
 * their state-driven looks follow the focusable container.
 */
package app.presenters;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.leanback.widget.Presenter;

import com.ixronia.vod.R;
import com.ixronia.vod.ui.base.BaseApplication;

import bindingadapters.AppUtils;

import menu.HeaderItem;

/**
 * TextIconPresenter creates a horizontal layout with an image followed by a text.
 */
public final class TextIconPresenter extends Presenter {
  public static final int textWidth = AppUtils.getDimensionPixels(R.dimen.menu_item_text_width);
  public static final int height = AppUtils.getDimensionPixels(R.dimen.menu_item_height);
  public static final int iconWidth = AppUtils.getDimensionPixels(R.dimen.menu_item_icon);
  public static final int textSize = AppUtils.getDimensionPixels(R.dimen.menu_item_text_size);
  /**
   * Holds the most recently created row; each onCreateViewHolder call replaces it.
   */
  public LinearLayout container;

  @Override
  public final void onBindViewHolder(Presenter.ViewHolder headerViewHolder, Object o) {
    // Relies on the layout built below, where child 1 is the text view; other item types leave the
    // row untouched.
    if (o instanceof HeaderItem) {
      HeaderItem headerItem = (HeaderItem) o;
      ((TextView)((LinearLayout)headerViewHolder.view).getChildAt(1)).setText(headerItem.title);
    }
  }

  @Override
  public final ViewHolder onCreateViewHolder(ViewGroup parent) {
    Context context = parent.getContext();
    this.container = new LinearLayout(context);
    this.container.setOrientation(LinearLayout.HORIZONTAL);
    this.container.setFocusable(true);
    this.container.setFocusableInTouchMode(true);
    TextView textView = new TextView(context);
    textView.setLayoutParams(new ViewGroup.LayoutParams(textWidth, height));
    textView.setFocusable(true);
    textView.setFocusableInTouchMode(true);
    // Duplicating the parent's state makes the text's color state list and background follow the
    // container's focus and selection rather than its own.
    textView.setDuplicateParentStateEnabled(true);
    // The size is given in raw pixels because the dimension was already converted to pixels.
    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) textSize);
    textView.setBackground(AppUtils.getDrawable(R.drawable.shape_menu_item_selected));
    textView.setTextColor(AppCompatResources.getColorStateList(BaseApplication.appContext, R.color.bg_menu_item));
    textView.setGravity(8388627);
    textView.setPadding(AppUtils.getDimensionPixels(R.dimen.tv_dimen_20), 0x0, AppUtils.getDimensionPixels(R.dimen.tv_dimen_20),0x0);
    ImageView iconImageView = new ImageView(context);
    iconImageView.setLayoutParams(new ViewGroup.LayoutParams(iconWidth, height));
    iconImageView.setFocusable(true);
    iconImageView.setDuplicateParentStateEnabled(true);
    iconImageView.setFocusableInTouchMode(true);
    iconImageView.setBackground(AppUtils.getDrawable(R.drawable.shape_menu_item));
    // Order matters: onBindViewHolder expects the text view at index 1.
    this.container.addView(iconImageView);
    this.container.addView(textView);
    return new ViewHolder(this.container);
  }

  @Override
  public final void onUnbindViewHolder(Presenter.ViewHolder headerViewHolder) {}
}
