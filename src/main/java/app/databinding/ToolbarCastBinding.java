/*
 * Abstract binding base for a Toolbar with a MediaRouteButton, three ImageViews and a TextView. It
 * holds a bindable CastViewModel. A subclass implements setViewModel to store the model and update
 * these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import app.cast.CastViewModel;

public abstract class ToolbarCastBinding extends ViewDataBinding {
  @Bindable
  public CastViewModel mViewModel;

  @NonNull
  public final MediaRouteButton castButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView title;

  /**
   * The three ImageView parameters share a type, so their order must match the field order or the
   * views land in the wrong fields.
   */
  public ToolbarCastBinding(Object _bindingComponent, View _root,
      MediaRouteButton castButton, ImageView image, ImageView leftIcon, ImageView rightIcon,
      Toolbar toolbar, TextView title) {
    // Five local observable slots are reserved, which a subclass can use to watch fields of the
    // CastViewModel.
    super(_bindingComponent, _root, 5);
    this.castButton = castButton;
    this.image = image;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.toolbar = toolbar;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable CastViewModel viewModel);
}
