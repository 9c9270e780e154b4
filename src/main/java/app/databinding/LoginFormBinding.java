/*
 * Abstract holder for the login form: the constructor stores eleven views found by a subclass, and
 * the two bindable view model fields are left for a subclass to set and bind.
 */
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

public abstract class LoginFormBinding extends ViewDataBinding {
  @NonNull
  public final Button loginContinue;

  @NonNull
  public final ConstraintLayout loginApple;

  @NonNull
  public final ConstraintLayout loginFacebook;

  @NonNull
  public final ConstraintLayout loginGoogle;

  @NonNull
  public final ConstraintLayout socialLoginContainer;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextView loginView;

  @NonNull
  public final TextView resetPasswordTrigger;

  @NonNull
  public final TextView registerTrigger;

  @NonNull
  public final TextView signupTrigger;

  @Bindable
  public SocialLoginViewModel socialLoginViewModel;

  @Bindable
  public LoginViewModel mLoginViewModel;

  public LoginFormBinding(Object _bindingComponent, View _root, Button loginContinue,
      ConstraintLayout loginApple, ConstraintLayout loginFacebook,
      ConstraintLayout loginGoogle, ConstraintLayout socialLoginContainer, EditText emailInput,
      TextInputEditText passwordInput, TextView loginView, TextView resetPasswordTrigger,
      TextView registerTrigger, TextView signupTrigger) {
    // The 7 reserves seven slots for observables that a subclass registers by slot number and
    // receives back in onFieldChange.
    super(_bindingComponent, _root, 7);
    this.loginContinue = loginContinue;
    this.loginApple = loginApple;
    this.loginFacebook = loginFacebook;
    this.loginGoogle = loginGoogle;
    this.socialLoginContainer = socialLoginContainer;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.loginView = loginView;
    this.resetPasswordTrigger = resetPasswordTrigger;
    this.registerTrigger = registerTrigger;
    this.signupTrigger = signupTrigger;
  }
}
