/*
 * Abstract binding base for an image, two icons and a TextView, with a bindable ItemViewModel kept
 * in mItem; it has the same view set as ImageLabelBinding.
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

public abstract class ImageTitleBinding3 extends ViewDataBinding {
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

  public ImageTitleBinding3(Object _bindingComponent, View _root,
      ImageView image, AppCompatImageView startIcon, AppCompatImageView endIcon, TextView label) {
    // It reserves four local observable slots for a subclass to watch fields of the item, compared
    // with two in ImageLabelBinding.
    super(_bindingComponent, _root, 4);
    this.image = image;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.label = label;
  }
}
