/*
 * Keeps the TV login screen's views in step with a TvLoginViewModel, a host activity and two
 * observable fields, and sends clicks back to them. Setters and field-change callbacks only OR
 * bits into mDirtyFlags under the object lock and request a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose masks match. Typing flows the other way,
 * through the two inverse listeners into the view model's email and password fields. Three
 * ClickHandler instances route back, password-toggle and login clicks into
 * _internalCallbackOnClick, which calls the activity or launches the login coroutine.
 */
package app.databinding;

import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;

import app.auth.tv.LoginCoroutine;
import callback.ClickHandler;
import app.ui.ImageBindingAdapter;
import bindingadapters.BindingAdapters2;
import bindingadapters.ClickBindingAdapter;
import bindingadapters.TextBindingAdapters;
import com.ixronia.vod.R;
import com.ixronia.vod.refactor.auth.ui.login.tv.TvLoginActivity;
import com.ixronia.vod.refactor.auth.ui.login.tv.TvLoginViewModel;
import com.ixronia.vod.ui.tv.common.CustomConstraintLayout;

public final class ActivityTvLoginBinding extends TvLoginBinding implements ClickHandler.ClickListener {
  /**
   * Keys are view ids, as R.id.titleView shows, and values are slots 13 to 19 of the 20-slot array
   * from mapBindings; the constructor here reads none of those slots, only 0 to 12.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // writes the email field back into the view model
  public final InverseBindingListener emailTextChangedListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(emailInput);
      TvLoginViewModel viewModel = mViewModel;
      if (viewModel != null) {
        ObservableField<String> viewModelEmail = viewModel.email;
        if (viewModelEmail != null) {
          viewModelEmail.set(text);
        }
      }
    }
  };

  // writes the password field back into the view model
  public final InverseBindingListener passwordTextChangedListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(passwordInput);
      TvLoginViewModel viewModel = mViewModel;
      if (viewModel != null) {
        ObservableField<String> viewModelPassword = viewModel.password;
        if (viewModelPassword != null) {
          viewModelPassword.set(text);
        }
      }
    }
  };

  /**
   * Bits: 0x1 email, 0x2 password, 0x4 progress, 0x8 errorMessage, 0x10 showErrorFlag, 0x20
   * passwordErrorId, 0x40 emailErrorId, 0x80 activity, 0x100 viewModel, 0x200 full rebind; higher
   * bits are only set on the local copy in executeBindings. Starts at -1 (every bit set) until the
   * constructor's invalidateAll replaces it.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final View emailErrorIndicator;

  @NonNull
  public final TextView emailErrorText;

  @NonNull
  public final View passwordErrorIndicator;

  @NonNull
  public final TextView passwordErrorText;

  @NonNull
  public final TextView passwordToggleText;

  @Nullable
  public final ClickHandler backClickListener;

  @Nullable
  public final ClickHandler togglePasswordClickListener;

  @Nullable
  public final ClickHandler loginClickListener;

  static {
    sViewsWithIds.put(2131427816, 13);
    sViewsWithIds.put(2131428644, 14);
    sViewsWithIds.put(2131427487, 15);
    sViewsWithIds.put(2131428792, 16);
    sViewsWithIds.put(R.id.titleView, 17);
    sViewsWithIds.put(2131427695, 18);
    sViewsWithIds.put(2131428721, 19);
  }

  public ActivityTvLoginBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // mapBindings walks the layout into a 20-slot array: tagged views fill the low slots and the
    // views listed in sViewsWithIds fill 13 to 19.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
  }

  private ActivityTvLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 0, 2, 5, 1, 8, 12 and 10 go to the base class as root layout, email and password
    // inputs, back and show-password icons, error text and login button; the other tagged slots
    // are kept as fields below.
    super(bindingComponent, root
        , (CustomConstraintLayout) bindings[0]
        , (EditText) bindings[2]
        , (EditText) bindings[5]
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[8]
        , (TextView) bindings[12]
        , (AppCompatTextView) bindings[10]
        );
    // Click wiring in executeBindings goes through mBindingComponent.getViewBindings(), so
    // construction checks for a component that provides it instead of failing at the first bind.
    ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
    // Clearing each tag removes the marker mapBindings used to find the view, leaving the tag
    // free.
    this.rootLayout.setTag(null);
    this.emailInput.setTag(null);
    this.passwordInput.setTag(null);
    this.backIcon.setTag(null);
    this.showPasswordIcon.setTag(null);
    this.errorContainer = (LinearLayout) bindings[11];
    this.errorContainer.setTag(null);
    this.emailErrorIndicator = (View) bindings[3];
    this.emailErrorIndicator.setTag(null);
    this.emailErrorText = (TextView) bindings[4];
    this.emailErrorText.setTag(null);
    this.passwordErrorIndicator = (View) bindings[6];
    this.passwordErrorIndicator.setTag(null);
    this.passwordErrorText = (TextView) bindings[7];
    this.passwordErrorText.setTag(null);
    this.passwordToggleText = (TextView) bindings[9];
    this.passwordToggleText.setTag(null);
    this.errorText.setTag(null);
    this.loginButton.setTag(null);
    setRootTag(root);
    // listeners
    backClickListener = new ClickHandler(this, 1);
    togglePasswordClickListener = new ClickHandler(this, 2);
    loginClickListener = new ClickHandler(this, 3);
    // Sets only the full-rebind bit and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment, not OR: 0x200 is part of every mask in executeBindings, so any other pending
      // bits would add nothing.
      mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit counts as pending, including 0x80, which no view depends on.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 2, 1, 26 and 55 select the activity, progress, showErrorFlag and viewModel variables;
    // any other id returns false so the caller knows it was not taken. The casts are unchecked, so
    // a wrong type fails here with ClassCastException.
    if (2 == variableId) {
      setActivity((TvLoginActivity) variable);
    }
    else if (1 == variableId) {
      setProgress((ObservableField<Integer>) variable);
    }
    else if (26 == variableId) {
      setShowErrorFlag((ObservableField<Boolean>) variable);
    }
    else if (55 == variableId) {
      setViewModel((TvLoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable TvLoginActivity Activity) {
    // No mask in executeBindings includes 0x80, so a new activity changes no view; it is read only
    // when a click arrives.
    this.mActivity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setProgress(@Nullable ObservableField<Integer> Progress) {
    // Registration slot 2 makes later set() calls on this field reach onChangeProgress through
    // onFieldChange; passing null drops the listener on the previous field.
    updateRegistration(2, Progress);
    this.mProgress = Progress;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setShowErrorFlag(@Nullable ObservableField<Boolean> ShowErrorFlag) {
    // Slot 4 ties changes of this flag to onChangeShowErrorFlag, which sets the same bit 0x10 as
    // this setter.
    updateRegistration(4, ShowErrorFlag);
    this.mShowErrorFlag = ShowErrorFlag;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    // notifyPropertyChanged tells observers of this binding that the variable changed; the views
    // themselves are updated only in executeBindings.
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable TvLoginViewModel ViewModel) {
    // The view model itself is not observed; its fields are registered one by one in
    // executeBindings once bit 0x100 causes them to be read.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the registration slot from updateRegistration: 0 email, 1 password, 2
    // progress, 3 errorMessage, 4 showErrorFlag, 5 passwordErrorId, 6 emailErrorId. Only fieldId
    // 0, the whole-value change that ObservableField and ObservableInt send from set, marks a bit;
    // anything else returns false and causes no rebind.
    switch (localFieldId) {
      case 0 :
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        return onChangeViewModelPassword(fieldId);
      case 2 :
        return onChangeProgress(fieldId);
      case 3 :
        return onChangeViewModelErrorMessage(fieldId);
      case 4 :
        return onChangeShowErrorFlag(fieldId);
      case 5 :
        return onChangeViewModelPasswordErrorId(fieldId);
      case 6 :
        return onChangeViewModelEmailErrorId(fieldId);
    }
    return false;
  }

  /**
   * The onChange methods below differ only in the bit they set; returning true tells the caller a
   * rebind is needed.
   */
  public boolean onChangeProgress(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public boolean onChangeShowErrorFlag(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  public boolean onChangeViewModelEmailErrorId(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  public boolean onChangeViewModelErrorMessage(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  public boolean onChangeViewModelPassword(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public boolean onChangeViewModelPasswordErrorId(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Bits are copied and cleared under the lock, so a change arriving during this pass sets fresh
    // bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableField<Integer> progress = mProgress;
    ObservableField<Boolean> showErrorFlag = mShowErrorFlag;
    TvLoginViewModel viewModel = mViewModel;
    Integer progressGet;
    // Progress is read only on a progress change or a full rebind; otherwise progressGet stays
    // null, but it is then unused, since the matching update below checks the same 0x204 mask.
    if (((dirtyFlags & 0x204L) != 0) && (progress) != null) {
        // read progress.get()
        progressGet = progress.get();
    }
    else {
        progressGet = null;
    }

    long showErrorFlagDirty = dirtyFlags & 0x210L;
    String passwordToggleTextValue;
    int passwordToggleIcon;
    if (showErrorFlagDirty != 0) {
        boolean showErrorFlagGet = ViewDataBinding.safeUnbox(showErrorFlag != null ? showErrorFlag.get() : null);
        if (showErrorFlagDirty != 0) {
            if (showErrorFlagGet) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
            }
        }
        // Example: a true flag selects R.string.hide and the first icon id; false, or a null field
        // that safeUnbox turns into false, selects R.string.show and the second.
        passwordToggleTextValue = passwordToggleText.getResources().getString(showErrorFlagGet ? R.string.hide : R.string.show);
        passwordToggleIcon = showErrorFlagGet ? 2131231502 : 2131231467;
    }
    else {
        passwordToggleIcon = 0;
        passwordToggleTextValue = null;
    }

    String viewModelEmailGet;
    String viewModelPasswordGet;
    String viewModelErrorMessageGet;
    boolean errorMessageEmpty;
    int passwordErrorId;
    int passwordErrorVisibility;
    int emailErrorId;
    boolean hasEmailError;
    int emailErrorVisibility;
    // 0x36b is the union of every bit that needs a view-model field: 0x1, 0x2, 0x8, 0x20, 0x40,
    // 0x100 and 0x200. Setting the view model (0x100) therefore re-reads and re-registers all five
    // fields, while a single field change re-reads only its own.
    if ((dirtyFlags & 0x36bL) != 0) {
        if ((dirtyFlags & 0x301L) != 0) {
            // read viewModel.email
            ObservableField<String> viewModelEmail = viewModel != null ? viewModel.email : null;
            // Re-registering slot 0 moves the listener to the current view model's email field, so
            // after a view-model swap the old field no longer triggers rebinds.
            updateRegistration(0, viewModelEmail);
            viewModelEmailGet = viewModelEmail != null ? viewModelEmail.get() : null;
        }
        else {
            viewModelEmailGet = null;
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // read viewModel.password
            ObservableField<String> viewModelPassword = viewModel != null ? viewModel.password : null;
            updateRegistration(1, viewModelPassword);
            viewModelPasswordGet = viewModelPassword != null ? viewModelPassword.get() : null;
        }
        else {
            viewModelPasswordGet = null;
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // read viewModel.errorMessage
            ObservableField<String> viewModelErrorMessage = viewModel != null ? viewModel.errorMessage : null;
            updateRegistration(3, viewModelErrorMessage);
            viewModelErrorMessageGet = viewModelErrorMessage != null ? viewModelErrorMessage.get() : null;
            // TextUtils.isEmpty treats null and "" alike, so a missing view model or a missing
            // message both count as empty.
            errorMessageEmpty = TextUtils.isEmpty(viewModelErrorMessageGet);
        }
        else {
            viewModelErrorMessageGet = null;
            errorMessageEmpty = false;
        }
        long passwordErrorDirty = dirtyFlags & 0x320L;
        if (passwordErrorDirty != 0) {
            // read viewModel.passwordErrorId
            ObservableInt viewModelPasswordErrorId = viewModel != null ? viewModel.passwordErrorId : null;
            updateRegistration(5, viewModelPasswordErrorId);
            // A value of -1 means no password error, and the indicator and text go GONE. Any other
            // value, including the 0 used when the view model or field is null, makes them VISIBLE
            // and is passed on as the text resource.
            passwordErrorId = viewModelPasswordErrorId != null ? viewModelPasswordErrorId.get() : 0;
            boolean noPasswordError = passwordErrorId == -1;
            if (passwordErrorDirty != 0) {
                dirtyFlags |= noPasswordError ? 0x800L : 0x400L;
            }
            passwordErrorVisibility = noPasswordError ? View.GONE : View.VISIBLE;
        }
        else {
            passwordErrorId = 0;
            passwordErrorVisibility = 0;
        }
        long emailErrorDirty = dirtyFlags & 0x340L;
        if (emailErrorDirty != 0) {
            // read viewModel.emailErrorId
            ObservableInt viewModelEmailErrorId = viewModel != null ? viewModel.emailErrorId : null;
            updateRegistration(6, viewModelEmailErrorId);
            emailErrorId = viewModelEmailErrorId != null ? viewModelEmailErrorId.get() : 0;
            // Same -1 rule as the password error; hasEmailError is its negation and is handed to
            // setVisibleIf alongside the plain visibility.
            hasEmailError = emailErrorId != -1;
            boolean noEmailError = emailErrorId == -1;
            if (emailErrorDirty != 0) {
                dirtyFlags |= noEmailError ? 0x2000L : 0x1000L;
            }
            emailErrorVisibility = noEmailError ? View.GONE : View.VISIBLE;
        }
        else {
            emailErrorId = 0;
            hasEmailError = false;
            emailErrorVisibility = 0;
        }
    }
    else {
        emailErrorId = 0;
        hasEmailError = false;
        emailErrorVisibility = 0;
        passwordErrorId = 0;
        passwordErrorVisibility = 0;
        viewModelPasswordGet = null;
        viewModelErrorMessageGet = null;
        viewModelEmailGet = null;
        errorMessageEmpty = false;
    }
    // batch finished
    if ((dirtyFlags & 0x204L) != 0) {
        // Both inputs take the same progress value.
        TextBindingAdapters.bindProgress(this.emailInput, progressGet);
        TextBindingAdapters.bindProgress(this.passwordInput, progressGet);
    }
    if ((dirtyFlags & 0x301L) != 0) {
        // The value may be text the user just typed, echoed back through the inverse listener;
        // TextViewBindingAdapter.setText leaves the field untouched when the content is equal, so
        // the cursor is not reset.
        TextViewBindingAdapter.setText(this.emailInput, viewModelEmailGet);
    }
    if ((dirtyFlags & 0x200L) != 0) {
        // Text watchers and click handlers depend on no variable, so they are attached only on a
        // full rebind, once after construction or invalidateAll.
        TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.emailTextChangedListener);
        TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.passwordTextChangedListener);
        this.mBindingComponent.getViewBindings().setOnClick(this.backIcon, this.backClickListener);
        this.mBindingComponent.getViewBindings().setOnClick(this.showPasswordIcon, this.togglePasswordClickListener);
        this.mBindingComponent.getViewBindings().setOnClick(this.loginButton, this.loginClickListener);
    }
    if ((dirtyFlags & 0x302L) != 0) {
        TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordGet);
    }
    if ((dirtyFlags & 0x210L) != 0) {
        BindingAdapters2.setImageResource(this.showPasswordIcon, passwordToggleIcon);
        TextViewBindingAdapter.setText(this.passwordToggleText, passwordToggleTextValue);
    }
    if ((dirtyFlags & 0x308L) != 0) {
        // The same emptiness test drives both the error container and the login button, so the two
        // switch together whenever the message changes.
        BindingAdapters2.setInvisibleIf(this.errorContainer, errorMessageEmpty, false, null);
        TextViewBindingAdapter.setText(this.errorText, viewModelErrorMessageGet);
        BindingAdapters2.setVisibleIf(this.loginButton, errorMessageEmpty, false);
    }
    if ((dirtyFlags & 0x340L) != 0) {
        // Indicator visibility is set directly from the -1 test and again through setVisibleIf
        // with hasEmailError, which is the same test inverted.
        this.emailErrorIndicator.setVisibility(emailErrorVisibility);
        BindingAdapters2.setVisibleIf(this.emailErrorIndicator, hasEmailError, false);
        this.emailErrorText.setVisibility(emailErrorVisibility);
        ImageBindingAdapter.setTextResource(this.emailErrorText, emailErrorId);
    }
    if ((dirtyFlags & 0x320L) != 0) {
        this.passwordErrorIndicator.setVisibility(passwordErrorVisibility);
        this.passwordErrorText.setVisibility(passwordErrorVisibility);
        ImageBindingAdapter.setTextResource(this.passwordErrorText, passwordErrorId);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        TvLoginActivity activity = mActivity;
        if (activity != null) {
            activity.onBackPressed();
        }
        break;
      }
      case 2: {
        TvLoginActivity activity = mActivity;
        if (activity != null) {
            // toggle between hidden and visible password text
            TvLoginBinding activityBinding = activity.binding;
            TextView activityBindingPasswordInput;
            TransformationMethod transformationMethod;
            // A null method means the password is shown as plain text, so the next step masks it;
            // a non-null method is cleared to show it. Example: the input is masked, the method is
            // set to null, and isPasswordVisible becomes true.
            if (activityBinding != null && (activityBindingPasswordInput = activityBinding.passwordInput) != null) {
                transformationMethod = activityBindingPasswordInput.getTransformationMethod();
            }
            else {
                transformationMethod = null;
            }
            TvLoginBinding activityBinding1 = activity.binding;
            TextView activityBindingPasswordInput1 = activityBinding1 != null ? activityBinding1.passwordInput : null;
            if (activityBindingPasswordInput1 != null) {
                activityBindingPasswordInput1.setTransformationMethod(transformationMethod == null ? new PasswordTransformationMethod() : null);
            }
            // isPasswordVisible is derived from the method just applied rather than toggled on its
            // own, so the flag cannot drift from what the field shows.
            ObservableField<Boolean> isPasswordVisible = activity.getLoginViewModel().isPasswordVisible;
            TvLoginBinding activityBinding2 = activity.binding;
            TransformationMethod newTransformationMethod = null;
            if (activityBinding2 != null) {
                TextView activityBindingPasswordInput2 = activityBinding2.passwordInput;
                if (activityBindingPasswordInput2 != null) {
                    newTransformationMethod = activityBindingPasswordInput2.getTransformationMethod();
                }
            }
            isPasswordVisible.set(newTransformationMethod == null);
            TvLoginBinding activityBinding3 = activity.binding;
            if (activityBinding3 != null) {
                // Running pending bindings at once applies the visibility change right away
                // instead of on the next scheduled pass.
                activityBinding3.executePendingBindings();
            }
        }
        break;
      }
      case 3: {
        TvLoginViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // Login runs as a LoginCoroutine in the view model's scope with the default start, so
            // the click returns without waiting, and the work is cancelled along with that scope.
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoginCoroutine(viewModel, null));
        }
        break;
      }
    }
  }
}
