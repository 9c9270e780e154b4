/*
 * Abstract holder for a profile settings view: the constructor stores five views, and a subclass
 * implements the six setters that take the fragment callbacks and the ObservableField values.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.keyboard.ProfileEditFragment;

public abstract class ProfileSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final AppCompatImageView badgeView;

  @Bindable
  public ProfileEditFragment mCallbacks;

  /**
   * These fields keep the holders themselves, so a binding can watch a holder for changes and read
   * its inner value, which may also be null.
   */
  @Bindable
  public ObservableField<Boolean> mIsEnabled;

  @Bindable
  public ObservableField<Boolean> mIsLoading;

  @Bindable
  public ObservableField<String> mErrorMessage;

  @Bindable
  public ObservableField<Boolean> mIsVisible;

  public ProfileSettingsBinding(Object _bindingComponent, View _root, TextView titleView,
      LinearLayout optionsContainer, AppCompatImageView iconView, TextView subtitleView,
      AppCompatImageView badgeView) {
    // Reserves seven observable slots for a subclass to register by number.
    super(_bindingComponent, _root, 7);
    this.titleView = titleView;
    this.optionsContainer = optionsContainer;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.badgeView = badgeView;
  }

  /**
   * Abstract so each subclass decides how a new value is stored and when a rebind is requested.
   */
  public abstract void setCallbacks(@Nullable ProfileEditFragment Callbacks);

  public abstract void setIsEnabled(@Nullable ObservableField<Boolean> IsEnabled);

  public abstract void setIsLoading(@Nullable ObservableField<Boolean> IsLoading);

  public abstract void setErrorMessage(@Nullable ObservableField<String> ErrorMessage);

  public abstract void setIsVisible(@Nullable ObservableField<Boolean> IsVisible);

  public abstract void setSelected(@Nullable ObservableField<Boolean> Selected);
}
