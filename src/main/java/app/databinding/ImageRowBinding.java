/*
 * Declares a row binding with an icon ImageView, left and right AppCompatImageViews and a bindable
 * ItemViewModel named item. Subclasses pass the three views to the constructor, and the super call
 * reserves one observable slot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.di.ItemViewModel;

public abstract class ImageRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AppCompatImageView leftImage;

  @NonNull
  public final AppCompatImageView rightImage;

  @Bindable
  public ItemViewModel item;

  public ImageRowBinding(Object _bindingComponent, View _root,
      ImageView iconImage, AppCompatImageView leftImage, AppCompatImageView rightImage) {
    super(_bindingComponent, _root, 1);
    this.iconImage = iconImage;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
  }
}
