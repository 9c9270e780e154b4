/*
 * Abstract binding base that holds a ConstraintLayout, an ImageView, a TextView and two
 * AppCompatImageViews, with no bindable variables and no observed fields; defaultFlags is a static
 * constant of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextLayoutBinding extends ViewDataBinding {
  public static final int defaultFlags;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final AppCompatImageView startIcon;

  @NonNull
  public final AppCompatImageView endIcon;

  static {
    defaultFlags = 0;
  }

  /**
   * Each argument is assigned unchanged to the final field of the same name. The two
   * AppCompatImageView parameters share a type, so swapping them would compile without error but
   * bind the wrong view.
   */
  public ImageTextLayoutBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, ImageView image, TextView label, AppCompatImageView startIcon,
      AppCompatImageView endIcon) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.image = image;
    this.label = label;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
  }
}
