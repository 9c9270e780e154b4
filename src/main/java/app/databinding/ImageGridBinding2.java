/*
 * Abstract binding base that holds two ConstraintLayouts and three AppCompatImageViews, with no
 * bindable variables and no observed fields. defaultFlags is a static constant of 0.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageGridBinding2 extends ViewDataBinding {
  public static final int defaultFlags;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView startIcon;

  @NonNull
  public final AppCompatImageView endIcon;

  static {
    defaultFlags = 0;
  }

  /**
   * Arguments are stored in parameter order. Because two parameters share one type and three share
   * another, a swapped argument would still compile but would land in the wrong field.
   */
  public ImageGridBinding2(Object _bindingComponent, View _root,
      ConstraintLayout container, ConstraintLayout panel, AppCompatImageView icon,
      AppCompatImageView startIcon, AppCompatImageView endIcon) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.panel = panel;
    this.icon = icon;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
  }
}
