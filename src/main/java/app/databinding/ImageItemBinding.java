/*
 * Abstract base for a layout holding one poster image, exposing that view and a bindable
 * SponsorViewModel for a subclass that applies the expressions. It passes 0 local observable slots
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.contentdetails.SponsorViewModel;

public abstract class ImageItemBinding extends ViewDataBinding {
  @Bindable
  public SponsorViewModel viewModel;

  @NonNull
  public final ImageView posterImage;

  public ImageItemBinding(Object _bindingComponent, View _root, ImageView posterImage) {
    super(_bindingComponent, _root, 0);
    this.posterImage = posterImage;
  }
}
