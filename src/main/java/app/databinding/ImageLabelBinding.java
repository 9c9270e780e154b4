/*
 * Abstract binding base for an image, two icons and a TextView, with a bindable ItemViewModel kept
 * in mItem; a subclass writes the item's values into these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.di.ItemViewModel;

public abstract class ImageLabelBinding extends ViewDataBinding {
  @Bindable
  public ItemViewModel mItem;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatImageView startIcon;

  @NonNull
  public final AppCompatImageView endIcon;

  @NonNull
  public final TextView label;

  public ImageLabelBinding(Object _bindingComponent, View _root,
      ImageView image, AppCompatImageView startIcon, AppCompatImageView endIcon, TextView label) {
    // The 2 reserves two local observable slots, which a subclass can use to watch fields of the
    // item.
    super(_bindingComponent, _root, 2);
    this.image = image;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.label = label;
  }
}
