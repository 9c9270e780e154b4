/*
 * Abstract binding that holds an image, three icon views and a label, plus a bindable
 * ItemViewModel named model. The binding logic lives in a concrete subclass.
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

public abstract class ControlBarBinding extends ViewDataBinding {

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView centerIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final TextView label;

  @Bindable
  public ItemViewModel model;

  public ControlBarBinding(Object _bindingComponent, View _root,
      ImageView image, AppCompatImageView leftIcon, AppCompatImageView centerIcon,
      AppCompatImageView rightIcon, TextView label) {
    // The 4 gives ViewDataBinding four local slots for observables the subclass registers, so up
    // to four watched fields can report changes.
    super(_bindingComponent, _root, 4);
    this.image = image;
    this.leftIcon = leftIcon;
    this.centerIcon = centerIcon;
    this.rightIcon = rightIcon;
    this.label = label;
  }
}
