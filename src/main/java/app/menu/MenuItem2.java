/*
 * Holds one navigation drawer row for data binding: a string and a drawable resource, plus an
 * observable title and selected flag. The title is resolved from titleRes once in the constructor
 * and is not refreshed later.
 */
package app.menu;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ixronia.vod.R;
import com.ixronia.vod.data.model.CategoryMenuItem;

import bindingadapters.AppUtils;

import app.di.BaseItemViewModel;

public final class MenuItem2 extends BaseItemViewModel {
  @StringRes public int titleRes;
  @DrawableRes public int iconRes;
  public final ObservableField<String> title = new ObservableField<>("");
  public final ObservableBoolean selected = new ObservableBoolean(false);

  @Override @LayoutRes public final int getLayoutRes() {
    return R.layout.drawer_menu_item_layout;
  }

  /**
   * Leaves titleRes and iconRes at 0 with an empty title and selected false. The menu adds one
   * such row, and its titleRes of 0 makes the menu's selection handler leave the drawer open.
   */
  public MenuItem2() {}

  public MenuItem2(@StringRes int titleRes, @DrawableRes int iconRes) {
    this.titleRes = titleRes;
    this.iconRes = iconRes;
    title.set(AppUtils.getString2(titleRes));
  }

  public MenuItem2(@StringRes int titleRes, @DrawableRes int iconRes, boolean selected) {
    this.titleRes = titleRes;
    this.iconRes = iconRes;
    title.set(AppUtils.getString2(titleRes));
    this.selected.set(selected);
  }

  /**
   * Category entries take their ids from the CategoryMenuItem. MenuViewModel maps the resulting
   * titleRes back to a category key when the row is tapped.
   */
  public MenuItem2(CategoryMenuItem item, boolean selected) {
    this.titleRes = item.getNameId();
    this.iconRes = item.getDrawableId();
    title.set(AppUtils.getString2(item.getNameId()));
    this.selected.set(selected);
  }
}
