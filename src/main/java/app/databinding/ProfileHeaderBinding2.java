/*
 * Abstract base for a header layout with an image, left and right image buttons and a text view.
 * It holds a bindable ItemViewModel that subclasses bind to these views.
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

public abstract class ProfileHeaderBinding2
  extends ViewDataBinding
{
  @NonNull
  public final ImageView image;
  @NonNull
  public final AppCompatImageView leftButton;
  @NonNull
  public final AppCompatImageView rightButton;
  @NonNull
  public final TextView text;
  @Bindable
  public ItemViewModel mViewModel;
  
  public ProfileHeaderBinding2(Object bindingComponent, View root, ImageView image, AppCompatImageView leftButton, AppCompatImageView rightButton, TextView text)
  {
    // Reserves two local observer slots for a subclass's observable fields.
    super(bindingComponent, root, 2);
    this.image = image;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.text = text;
  }
}
