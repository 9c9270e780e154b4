/*
 * Abstract binding for a TV login screen made up of email and password inputs, a show-password
 * icon, a back icon, an error text and a login button. It binds four variables: the activity, a
 * progress value, an error-visibility flag and the view model. Each variable is assigned through
 * an abstract setter that the concrete subclass implements, including the observables it should
 * watch.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ixronia.vod.refactor.auth.ui.login.tv.TvLoginActivity;
import com.ixronia.vod.refactor.auth.ui.login.tv.TvLoginViewModel;
import com.ixronia.vod.ui.tv.common.CustomConstraintLayout;

public abstract class TvLoginBinding extends ViewDataBinding {

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final AppCompatImageView showPasswordIcon;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final CustomConstraintLayout rootLayout;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatTextView loginButton;

  /**
   * Held so the concrete binding can route view events, such as clicks, to the activity.
   */
  @Bindable
  public TvLoginActivity mActivity;

  /**
   * An ObservableField rather than a plain Integer, so the concrete binding can register it and
   * rebind whenever the progress value is set.
   */
  @Bindable
  public ObservableField<Integer> mProgress;

  /**
   * Observable for the same reason; toggling it can change the error text without re-setting the
   * variable.
   */
  @Bindable
  public ObservableField<Boolean> mShowErrorFlag;

  @Bindable
  public TvLoginViewModel mViewModel;

  public TvLoginBinding(Object bindingComponent, View root, CustomConstraintLayout rootLayout, EditText emailInput, EditText passwordInput, AppCompatImageView backIcon, AppCompatImageView showPasswordIcon, TextView errorText, AppCompatTextView loginButton) {
    // Seven local observable slots are reserved for observables the concrete binding reads from
    // these variables, more than the two fields passed in directly.
    super(bindingComponent, root, 7);
    this.rootLayout = rootLayout;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.backIcon = backIcon;
    this.showPasswordIcon = showPasswordIcon;
    this.errorText = errorText;
    this.loginButton = loginButton;
  }

  /**
   * A null activity is allowed by the annotation; the concrete binding decides what a null means.
   */
  public abstract void setActivity(@Nullable TvLoginActivity activity);

  public abstract void setProgress(@Nullable ObservableField<Integer> progress);

  public abstract void setShowErrorFlag(@Nullable ObservableField<Boolean> showErrorFlag);

  public abstract void setViewModel(@Nullable TvLoginViewModel viewModel);

}
