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

/**
 * Base for the TV login layout. The 7 passed to super reserves seven local observable slots for a
 * subclass. progress and showErrorFlag are themselves observables, so replacing them differs from
 * changing their values.
 */
public abstract class TvLoginBinding extends ViewDataBinding {

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final CustomConstraintLayout rootLayout;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final AppCompatImageView showPasswordIcon;

  @NonNull
  public final AppCompatTextView forgotText;

  @Bindable
  public TvLoginActivity activity;

  @Bindable
  public ObservableField<Integer> progress;

  @Bindable
  public ObservableField<Boolean> showErrorFlag;

  @Bindable
  public TvLoginViewModel viewModel;

  public TvLoginBinding(Object bindingComponent, View root, CustomConstraintLayout rootLayout, EditText emailInput, EditText passwordInput, AppCompatImageView showPasswordIcon, AppCompatImageView clearIcon, TextView submitText, AppCompatTextView forgotText) {
    super(bindingComponent, root, 7);
    this.rootLayout = rootLayout;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.showPasswordIcon = showPasswordIcon;
    this.clearIcon = clearIcon;
    this.submitText = submitText;
    this.forgotText = forgotText;
  }

  /**
   * All four setters accept null, so an implementation must tolerate an unset activity, progress,
   * error flag or view model.
   */
  public abstract void setActivity(@Nullable TvLoginActivity activity);

  public abstract void setProgress(@Nullable ObservableField<Integer> progress);

  public abstract void setShowErrorFlag(@Nullable ObservableField<Boolean> showErrorFlag);

  public abstract void setViewModel(@Nullable TvLoginViewModel viewModel);

}
