package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.ixronia.vod.refactor.auth.ui.login.LoginViewModel;
import com.ixronia.vod.refactor.auth.ui.sociallogin.SocialLoginViewModel;

/**
 * Login form binding that holds both a LoginViewModel and a SocialLoginViewModel, along with fixed
 * references to its inputs, labels and containers.
 */
public abstract class LoginFormBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final ConstraintLayout loginContainer;

  @NonNull
  public final ConstraintLayout socialContainer;

  @NonNull
  public final ConstraintLayout emailContainer;

  @NonNull
  public final ConstraintLayout passwordContainer;

  @NonNull
  public final EditText emailInput;

  /**
   * passwordInput is a TextInputEditText, while emailInput is a plain EditText.
   */
  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextView forgotPasswordLabel;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView signUpLabel;

  @Bindable
  public SocialLoginViewModel mSocialLoginViewModel;

  @Bindable
  public LoginViewModel mLoginViewModel;

  public LoginFormBinding(Object _bindingComponent, View _root, Button submitButton,
      ConstraintLayout loginContainer, ConstraintLayout socialContainer,
      ConstraintLayout emailContainer, ConstraintLayout passwordContainer, EditText emailInput,
      TextInputEditText passwordInput, TextView forgotPasswordLabel, TextView errorLabel,
      TextView titleLabel, TextView signUpLabel) {
    // Seven observed-field slots, ids 0 to 6, are reserved for the subclass's registrations.
    super(_bindingComponent, _root, 7);
    this.submitButton = submitButton;
    this.loginContainer = loginContainer;
    this.socialContainer = socialContainer;
    this.emailContainer = emailContainer;
    this.passwordContainer = passwordContainer;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.forgotPasswordLabel = forgotPasswordLabel;
    this.errorLabel = errorLabel;
    this.titleLabel = titleLabel;
    this.signUpLabel = signUpLabel;
  }
}
