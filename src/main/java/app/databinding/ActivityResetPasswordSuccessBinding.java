/*
 * Holds the views and bindable variables of the reset-password success screen: a logo image, a
 * submit button and a message text, plus the screen's activity and view model. Subclasses fill the
 * three view fields through the constructor and must implement setActivity; no setter for
 * viewModel is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixronia.vod.ui.view.reset_password_success.ResetPasswordSuccessActivity;

import app.resetpassword.ResetPasswordViewModel;

public abstract class ActivityResetPasswordSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView messageText;

  @Bindable
  public ResetPasswordSuccessActivity activity;

  @Bindable
  public ResetPasswordViewModel viewModel;

  public ActivityResetPasswordSuccessBinding(Object _bindingComponent, View _root,
      AppCompatImageView logoImage, Button submitButton, TextView messageText) {
    // The 2 reserves two observable slots in which subclasses can register change listeners.
    super(_bindingComponent, _root, 2);
    this.logoImage = logoImage;
    this.submitButton = submitButton;
    this.messageText = messageText;
  }

  public abstract void setActivity(@Nullable ResetPasswordSuccessActivity activity);
}
