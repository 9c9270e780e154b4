/*
 * Abstract binding for a player overlay whose root ConstraintLayout holds a logo, a title and
 * back/next icons. It declares no bindable variables, so it only gives typed access to those
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerOverlayBinding extends ViewDataBinding {

  /**
   * Assigned 0 once in the static block; nothing else in this class writes it.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final AppCompatImageView nextIcon;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  public PlayerOverlayBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, ImageView logoImage, TextView titleText, AppCompatImageView backIcon, AppCompatImageView nextIcon) {
    // With no variables to observe, 0 local observable slots are reserved.
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.backIcon = backIcon;
    this.nextIcon = nextIcon;
  }
}
