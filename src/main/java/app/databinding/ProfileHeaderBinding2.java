package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.di.ItemViewModel;

/**
 * Base binding for an image, two image buttons and a text view. mViewModel is bindable, but no
 * setter is declared here.
 */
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
  
  public ProfileHeaderBinding2(Object paramObject, View paramView, ImageView paramImageView, AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2, TextView paramTextView)
  {
    // 2 observable slots are reserved for subclass registrations.
    super(paramObject, paramView, 2);
    image = paramImageView;
    leftButton = paramAppCompatImageView1;
    rightButton = paramAppCompatImageView2;
    text = paramTextView;
  }
}
