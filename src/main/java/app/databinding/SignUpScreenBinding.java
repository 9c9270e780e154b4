/*
 * Connects the sign-up layout to a SignUpViewModel, a SocialLoginViewModel and an activity, and
 * keeps views and observables in step in both directions. Setters and observable callbacks only
 * set bits in dirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose masks match. Each observable it reads is
 * registered under a local field id from 0 to 7, and onFieldChange maps a change on that id back
 * to its bit. Clicks arrive through ClickHandler instances whose source ids select a case in
 * onClick, and two text watchers write typed email and password back into the view model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.ixronia.vod.R;
import com.ixronia.vod.refactor.auth.ui.signup.SignUpActivity;
import com.ixronia.vod.refactor.auth.ui.signup.SignUpUiEvent;
import com.ixronia.vod.refactor.auth.ui.signup.SignUpViewModel;
import com.ixronia.vod.refactor.auth.ui.sociallogin.SocialLoginState;
import com.ixronia.vod.refactor.auth.ui.sociallogin.SocialLoginViewModel;

import bindingadapters.BindingAdapters2;
import bindingadapters.ClickBindingAdapter;
import app.ui.ImageBindingAdapter;
import callback.ClickHandler;

public final class SignUpScreenBinding extends SignUpBindingBase
        implements ClickHandler.ClickListener {

  /**
   * Maps view ids that have no binding expressions to slots 15 to 29 of the 30-slot array that
   * mapBindings fills. Slots 0 to 14 hold the tagged views that the constructor casts.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bar_top, 15);
    sViewsWithIds.put(R.id.rootConstraint, 16);
    sViewsWithIds.put(R.id.topGuideline, 17);
    sViewsWithIds.put(R.id.bottomGuid__suggestions, 18);
    sViewsWithIds.put(R.id.bottomGuideline, 19);
    sViewsWithIds.put(R.id.bottomGuid_appleLogin, 20);
    sViewsWithIds.put(R.id.bottomGuideFacebook, 21);
    sViewsWithIds.put(R.id.bottomGuid_facebookLogin, 22);
    sViewsWithIds.put(R.id.bottomGuideGoogle, 23);
    sViewsWithIds.put(R.id.bottomGuid_googleLogin, 24);
    sViewsWithIds.put(R.id.acceptPolicy, 25);
    sViewsWithIds.put(R.id.bottomGuid_acceptPolicy, 26);
    sViewsWithIds.put(R.id.cameraInput__suggestions, 27);
    sViewsWithIds.put(R.id.captcha_container, 28);
    sViewsWithIds.put(R.id.captcha_layout, 29);
  }

  /**
   * titleView, subtitleView and footerView come from slots 12 to 14. On a full rebind they send
   * clicks to onClick cases 7, 8 and 9.
   */
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView footerView;

  /**
   * Each handler carries a fixed source id that onClick switches on. The full-rebind block
   * attaches appleClickListener to emailLayout, facebookClickListener to passwordLayout and
   * googleClickListener to nameLayout.
   */
  @Nullable
  public final ClickHandler appleClickListener;

  @Nullable
  public final ClickHandler backClickListener;

  @Nullable
  public final ClickHandler facebookClickListener;

  @Nullable
  public final ClickHandler googleClickListener;

  @Nullable
  public final ClickHandler loginClickListener;

  @Nullable
  public final ClickHandler privacyClickListener;

  @Nullable
  public final ClickHandler stateClickListener;

  @Nullable
  public final ClickHandler submitClickListener;

  @Nullable
  public final ClickHandler termsClickListener;

  // Writes the email input text back into viewModel.email
  public final InverseBindingListener emailInputTextAttrChanged = new InverseBindingListener() {
    // Runs on each text change of emailInput, and a null viewModel or email field drops the text.
    // Setting the field notifies local id 6, whose rebind calls setText on emailInput.
    // TextViewBindingAdapter.setText skips text equal to what is already shown, which ends that
    // loop.
    @Override
    public final void onChange() {
      String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
      SignUpViewModel viewModel = SignUpScreenBinding.this.viewModel;
      if (viewModel != null) {
        ObservableField<String> viewModelEmail = viewModel.email;
        if (viewModelEmail != null) {
          viewModelEmail.set(callbackArg_0);
        }
      }
    }
  };

  // Writes the password input text back into viewModel.password
  public final InverseBindingListener passwordInputTextAttrChanged = new InverseBindingListener() {
    // Follows the same path as the email listener, for passwordInput and viewModel.password, which
    // is registered under local id 5.
    @Override
    public final void onChange() {
      String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
      SignUpViewModel viewModel = SignUpScreenBinding.this.viewModel;
      if (viewModel != null) {
        ObservableField<String> viewModelPassword = viewModel.password;
        if (viewModelPassword != null) {
          viewModelPassword.set(callbackArg_0);
        }
      }
    }
  };

  /**
   * mapBindings walks the view tree once and fills 30 slots by tag and by sViewsWithIds. The null
   * argument means no include layouts are indexed.
   */
  public SignUpScreenBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 30, null, sViewsWithIds));
  }

  private SignUpScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
    // The 8 passed to the base is the number of local observable field ids, matching cases 0 to 7
    // in onFieldChange. Slot 0 is the root ScrollView, which is tagged but not stored in a field.
    super(bindingComponent, view, 8,
        (AppCompatImageView) bindings[2],
        (Button) bindings[10],
        (ConstraintLayout) bindings[6],
        (ConstraintLayout) bindings[4],
        (ConstraintLayout) bindings[5],
        (ConstraintLayout) bindings[3],
        (EditText) bindings[7],
        (TextInputEditText) bindings[8],
        (TextView) bindings[11],
        (TextView) bindings[1],
        (TextView) bindings[9]);
    // Throws when no binding component is supplied, because executeBindings calls
    // mBindingComponent.getViewBindings() for every click binding.
    ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
    // Clearing these tags removes the markers that mapBindings used to find the views.
    backImage.setTag(null);
    submitButton.setTag(null);
    emailLayout.setTag(null);
    passwordLayout.setTag(null);
    nameLayout.setTag(null);
    termsLayout.setTag(null);
    emailInput.setTag(null);
    passwordInput.setTag(null);
    titleText.setTag(null);
    ((ScrollView) bindings[0]).setTag(null);
    titleView = (TextView) bindings[12];
    titleView.setTag(null);
    subtitleView = (TextView) bindings[13];
    subtitleView.setTag(null);
    footerView = (TextView) bindings[14];
    footerView.setTag(null);
    errorText.setTag(null);
    linkText.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(view);
    // listeners
    stateClickListener = new ClickHandler(this, 6);
    // Source ids 1 to 9 match the cases in onClick. The full-rebind block fixes which view carries
    // which id: backImage 1, passwordLayout 2, nameLayout 3, emailLayout 4, submitButton 5,
    // titleText 6, titleView 7, subtitleView 8, footerView 9.
    facebookClickListener = new ClickHandler(this, 2);
    termsClickListener = new ClickHandler(this, 7);
    googleClickListener = new ClickHandler(this, 3);
    backClickListener = new ClickHandler(this, 1);
    privacyClickListener = new ClickHandler(this, 8);
    appleClickListener = new ClickHandler(this, 4);
    loginClickListener = new ClickHandler(this, 9);
    submitClickListener = new ClickHandler(this, 5);
    // Replaces the field's initial -1 with only the full-rebind bit 0x800 and schedules the first
    // executeBindings.
    invalidateAll();
  }

  /**
   * Reads the bound variables at click time. A click that arrives before they are set, or after
   * they are set to null, does nothing.
   */
  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    switch (sourceId) {
      case 1: {
        // Case 1 comes from backImage and forwards to the activity's back handling.
        ComponentActivity activity = this.activity;
        if (activity != null) {
          activity.onBackPressed();
        }
        break;
      }
      case 2: {
        SocialLoginViewModel socialLoginViewModel = this.socialLoginViewModel;
        if (socialLoginViewModel != null) {
          socialLoginViewModel.requestFacebookLogin();
        }
        break;
      }
      case 3: {
        SocialLoginViewModel socialLoginViewModel = this.socialLoginViewModel;
        if (socialLoginViewModel != null) {
          socialLoginViewModel.requestGoogleLogin();
        }
        break;
      }
      // Case 4 comes from emailLayout and does not start a login. It resets loginState to Idle.
      case 4: {
        SocialLoginViewModel socialLoginViewModel = this.socialLoginViewModel;
        if (socialLoginViewModel != null) {
          socialLoginViewModel.loginState.setValue(SocialLoginState.Idle.INSTANCE);
        }
        break;
      }
      // Case 5, from submitButton, hands off to the view model. Cases 6 to 9 instead post a fixed
      // SignUpUiEvent: titleText posts IdleEvent, titleView and subtitleView both post
      // ValidationErrorEvent, and footerView posts LoadingEvent.
      case 5: {
        SignUpViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.onSignUpClick();
        }
        break;
      }
      case 6: {
        SignUpViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.getSignUpEvents().setValue(SignUpUiEvent.IdleEvent.INSTANCE);
        }
        break;
      }
      case 7: {
        SignUpViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.getSignUpEvents().setValue(SignUpUiEvent.ValidationErrorEvent.INSTANCE);
        }
        break;
      }
      case 8: {
        SignUpViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.getSignUpEvents().setValue(SignUpUiEvent.ValidationErrorEvent.INSTANCE);
        }
        break;
      }
      case 9: {
        SignUpViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.getSignUpEvents().setValue(SignUpUiEvent.LoadingEvent.INSTANCE);
        }
        break;
      }
      default:
        break;
    }
  }

  /**
   * Field id 0 is the whole-object notification that set sends on an observable. Any other id
   * returns false, so the base class requests no rebind.
   */
  public final boolean onChangeViewModelEmail(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x40L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeViewModelEmailError(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeViewModelPassword(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x20L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeSocialLoginViewModelIsAppleEnabled(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }

  /**
   * Swapping the flags out under the lock means a change that lands mid-pass sets fresh bits for
   * the next pass instead of being lost. For example, editing the email field sets 0x40. Since
   * 0x40 & 0x99c is 0, all social work is skipped, and of the viewModel masks only 0xc40 matches,
   * so only emailInput's text is rewritten.
   */
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    SocialLoginViewModel socialLoginViewModel = this.socialLoginViewModel;
    SignUpViewModel viewModel = this.viewModel;
    boolean socialLoginViewModelAppleLoginEnabled;
    boolean socialLoginViewModelFacebookLoginEnabled;
    boolean socialLoginViewModelIsAnyLoginEnabled;
    boolean socialLoginViewModelGoogleLoginEnabled;
    // 0x99c gathers the full rebind (0x800), socialLoginViewModel (0x100) and the four social
    // observables (0x4, 0x8, 0x10, 0x80). Each inner mask pairs 0x900 with one of those observable
    // bits.
    if ((dirtyFlags & 0x99cL) != 0L) {
      if ((dirtyFlags & 0x904L) != 0L) {
        ObservableBoolean socialLoginViewModelIsAppleEnabled;
        if (socialLoginViewModel != null) {
          socialLoginViewModelIsAppleEnabled = socialLoginViewModel.isAppleEnabled;
        } else {
          socialLoginViewModelIsAppleEnabled = null;
        }
        // Registering under local id 2 replaces any earlier observable on that id, so swapping
        // socialLoginViewModel moves the listener. A null observable leaves nothing registered,
        // and the flag reads false.
        updateRegistration(2, socialLoginViewModelIsAppleEnabled);
        if (socialLoginViewModelIsAppleEnabled != null) {
          socialLoginViewModelAppleLoginEnabled = socialLoginViewModelIsAppleEnabled.get();
        } else {
          socialLoginViewModelAppleLoginEnabled = false;
        }
      } else {
        socialLoginViewModelAppleLoginEnabled = false;
      }
      if ((dirtyFlags & 0x908L) != 0L) {
        ObservableBoolean socialLoginViewModelIsFacebookEnabled;
        if (socialLoginViewModel != null) {
          socialLoginViewModelIsFacebookEnabled = socialLoginViewModel.isFacebookEnabled;
        } else {
          socialLoginViewModelIsFacebookEnabled = null;
        }
        updateRegistration(3, socialLoginViewModelIsFacebookEnabled);
        if (socialLoginViewModelIsFacebookEnabled != null) {
          socialLoginViewModelFacebookLoginEnabled = socialLoginViewModelIsFacebookEnabled.get();
        } else {
          socialLoginViewModelFacebookLoginEnabled = false;
        }
      } else {
        socialLoginViewModelFacebookLoginEnabled = false;
      }
      if ((dirtyFlags & 0x910L) != 0L) {
        ObservableBoolean socialLoginViewModelIsAnyLoginEnabled1;
        if (socialLoginViewModel != null) {
          socialLoginViewModelIsAnyLoginEnabled1 = socialLoginViewModel.isAnyLoginEnabled;
        } else {
          socialLoginViewModelIsAnyLoginEnabled1 = null;
        }
        updateRegistration(4, socialLoginViewModelIsAnyLoginEnabled1);
        if (socialLoginViewModelIsAnyLoginEnabled1 != null) {
          socialLoginViewModelIsAnyLoginEnabled = socialLoginViewModelIsAnyLoginEnabled1.get();
        } else {
          socialLoginViewModelIsAnyLoginEnabled = false;
        }
      } else {
        socialLoginViewModelIsAnyLoginEnabled = false;
      }
      if ((dirtyFlags & 0x980L) != 0L) {
        ObservableBoolean socialLoginViewModelIsGoogleEnabled;
        if (socialLoginViewModel != null) {
          socialLoginViewModelIsGoogleEnabled = socialLoginViewModel.isGoogleEnabled;
        } else {
          socialLoginViewModelIsGoogleEnabled = null;
        }
        updateRegistration(7, socialLoginViewModelIsGoogleEnabled);
        if (socialLoginViewModelIsGoogleEnabled != null) {
          socialLoginViewModelGoogleLoginEnabled = socialLoginViewModelIsGoogleEnabled.get();
        } else {
          socialLoginViewModelGoogleLoginEnabled = false;
        }
      } else {
        socialLoginViewModelGoogleLoginEnabled = false;
      }
    } else {
      socialLoginViewModelGoogleLoginEnabled = false;
      socialLoginViewModelAppleLoginEnabled = false;
      socialLoginViewModelFacebookLoginEnabled = false;
      socialLoginViewModelIsAnyLoginEnabled = false;
    }
    int errorVisibility;
    Drawable emailDrawableValue;
    String viewModelPassword;
    String viewModelEmail;
    int errorResIdGet;
    // 0xc63 gathers 0x800, the viewModel bit 0x400 and its observables: errorResId 0x1, emailError
    // 0x2, password 0x20 and email 0x40. The activity bit 0x200 is in no mask in this method, so
    // setActivity triggers a pass that updates no view; onClick reads the activity directly.
    if ((dirtyFlags & 0xc63L) != 0L) {
      long errorResIdFlags = dirtyFlags & 0xc01L;
      if (errorResIdFlags != 0L) {
        ObservableInt errorResId;
        if (viewModel != null) {
          errorResId = viewModel.errorResId;
        } else {
          errorResId = null;
        }
        updateRegistration(0, errorResId);
        if (errorResId != null) {
          errorResIdGet = errorResId.get();
        } else {
          errorResIdGet = 0;
        }
        // Only -1 hides linkText, and INVISIBLE keeps its layout space. Any other value leaves it
        // visible, including the 0 used when the model or field is missing.
        boolean errorResIdInt1 = errorResIdGet == -1;
        if (errorResIdFlags != 0L) {
          dirtyFlags |= errorResIdInt1 ? 0x8000L : 0x4000L;
        }
        // viewModel.errorResId == -1 ? View.INVISIBLE : View.VISIBLE
        errorVisibility = errorResIdInt1 ? View.INVISIBLE : View.VISIBLE;
      } else {
        errorResIdGet = 0;
        errorVisibility = 0;
      }
      long emailErrorFlags = dirtyFlags & 0xc02L;
      if (emailErrorFlags != 0L) {
        ObservableBoolean emailError;
        if (viewModel != null) {
          emailError = viewModel.emailError;
        } else {
          emailError = null;
        }
        updateRegistration(1, emailError);
        // A missing view model or emailError field counts as no error, which makes emailErrorNot
        // true.
        boolean emailErrorNot = !(emailError != null ? emailError.get() : false);
        if (emailErrorFlags != 0L) {
          dirtyFlags |= emailErrorNot ? 0x2000L : 0x1000L;
        }
        // When emailErrorNot is true the first resource id is used, otherwise the second. Either
        // drawable is resolved through emailInput's context.
        emailDrawableValue = AppCompatResources.getDrawable(emailInput.getContext(), emailErrorNot ? 2131231237 : 2131231236);
      } else {
        emailDrawableValue = null;
      }
      if ((dirtyFlags & 0xc20L) != 0L) {
        ObservableField<String> password;
        if (viewModel != null) {
          password = viewModel.password;
        } else {
          password = null;
        }
        updateRegistration(5, password);
        if (password != null) {
          viewModelPassword = password.get();
        } else {
          viewModelPassword = null;
        }
      } else {
        viewModelPassword = null;
      }
      if ((dirtyFlags & 0xc40L) != 0L) {
        ObservableField<String> email;
        if (viewModel != null) {
          email = viewModel.email;
        } else {
          email = null;
        }
        updateRegistration(6, email);
        if (email != null) {
          viewModelEmail = email.get();
        } else {
          viewModelEmail = null;
        }
      } else {
        viewModelEmail = null;
      }
    } else {
      viewModelEmail = null;
      emailDrawableValue = null;
      viewModelPassword = null;
      errorResIdGet = 0;
      errorVisibility = 0;
    }
    // Only invalidateAll and the initial -1 set 0x800. So click handlers, text watchers and the
    // step text are wired once per full rebind, not on every change.
    if ((dirtyFlags & 0x800L) != 0L) {
      this.mBindingComponent.getViewBindings().bindOnClick(backImage, this.backClickListener);
      this.mBindingComponent.getViewBindings().bindOnClick(submitButton, this.submitClickListener);
      this.mBindingComponent.getViewBindings().bindOnClick(emailLayout, this.appleClickListener);
      this.mBindingComponent.getViewBindings().bindOnClick(passwordLayout, this.facebookClickListener);
      this.mBindingComponent.getViewBindings().bindOnClick(nameLayout, this.googleClickListener);
      // Only the InverseBindingListener is supplied. Each text change therefore calls the matching
      // listener field, which pushes the text into the view model.
      TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, emailInputTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, null, passwordInputTextAttrChanged);
      this.mBindingComponent.getViewBindings().bindOnClick(titleText, this.stateClickListener);
      this.mBindingComponent.getViewBindings().bindOnClick(titleView, this.termsClickListener);
      this.mBindingComponent.getViewBindings().bindOnClick(subtitleView, this.privacyClickListener);
      this.mBindingComponent.getViewBindings().bindOnClick(footerView, this.loginClickListener);
      // String.format fills the resource's placeholder with the literal "1", using the default
      // locale.
      TextViewBindingAdapter.setText(this.errorText, String.format(errorText.getResources().getString(R.string.step_s_of_2), "1"));
    }
    // Each visibility call reuses the mask that computed its flag, so a view changes only when its
    // own observable, socialLoginViewModel or a full rebind is dirty. With a null
    // socialLoginViewModel, every flag reads false.
    if ((dirtyFlags & 0x904L) != 0L) {
      BindingAdapters2.setVisibleIf(emailLayout, socialLoginViewModelAppleLoginEnabled, false);
    }
    if ((dirtyFlags & 0x908L) != 0L) {
      BindingAdapters2.setVisibleIf(passwordLayout, socialLoginViewModelFacebookLoginEnabled, false);
    }
    if ((dirtyFlags & 0x980L) != 0L) {
      BindingAdapters2.setVisibleIf(nameLayout, socialLoginViewModelGoogleLoginEnabled, false);
    }
    if ((dirtyFlags & 0x910L) != 0L) {
      BindingAdapters2.setVisibleIf(termsLayout, socialLoginViewModelIsAnyLoginEnabled, false);
    }
    if ((dirtyFlags & 0xc02L) != 0L) {
      TextViewBindingAdapter.setDrawableEnd(this.emailInput, emailDrawableValue);
    }
    if ((dirtyFlags & 0xc40L) != 0L) {
      TextViewBindingAdapter.setText(this.emailInput, viewModelEmail);
    }
    if ((dirtyFlags & 0xc20L) != 0L) {
      TextViewBindingAdapter.setText(this.passwordInput, viewModelPassword);
    }
    // linkText gets both its visibility and the resource id from errorResId. With errorResId at 0,
    // it stays visible and setErrorResId receives 0.
    if ((dirtyFlags & 0xc01L) != 0L) {
      this.linkText.setVisibility(errorVisibility);
      ImageBindingAdapter.setErrorResId(this.linkText, errorResIdGet);
    }
  }

  /**
   * Returns true while any bit remains, including bits that select no view work, such as 0x200
   * from setActivity.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public final boolean onChangeSocialLoginViewModelIsFacebookEnabled(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
        return true;
      }
    }
    return false;
  }

  /**
   * Overwrites the flags rather than ORing, because 0x800 already appears in every mask in
   * executeBindings.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x800L;
    }
    requestRebind();
  }

  public final boolean onChangeSocialLoginViewModelIsGoogleEnabled(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x80L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeSocialLoginViewModelIsAnyLoginEnabled(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
        return true;
      }
    }
    return false;
  }

  /**
   * Property id 2 matches the variable id that setVariable accepts for the activity.
   */
  public final void setActivity(@Nullable SignUpActivity activity) {
    this.activity = activity;
    synchronized(this) {
        dirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  /**
   * 0x400 is part of every viewModel mask (0xc01, 0xc02, 0xc20 and 0xc40), so the next pass
   * re-reads and re-registers all four viewModel observables.
   */
  public final void setSignUpViewModel(@Nullable SignUpViewModel signUpViewModel) {
    this.viewModel = signUpViewModel;
    synchronized(this) {
        dirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  /**
   * localFieldId is the slot passed to updateRegistration in executeBindings: 0 is errorResId, 1
   * emailError, 2 to 4 and 7 the social flags, 5 password and 6 email. Returning true makes the
   * base class schedule a rebind.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        boolean changed = false;
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x1L;
            changed = true;
          }
        }
        return changed;
      }
      case 1:
        return onChangeViewModelEmailError(fieldId);
      case 2:
        return onChangeSocialLoginViewModelIsAppleEnabled(fieldId);
      case 3:
        return onChangeSocialLoginViewModelIsFacebookEnabled(fieldId);
      case 4:
        return onChangeSocialLoginViewModelIsAnyLoginEnabled(fieldId);
      case 5:
        return onChangeViewModelPassword(fieldId);
      case 6:
        return onChangeViewModelEmail(fieldId);
      case 7:
        return onChangeSocialLoginViewModelIsGoogleEnabled(fieldId);
      default:
        return false;
    }
  }

  /**
   * Accepts ids 46, 2 and 45, and any other id returns false and changes nothing. The casts throw
   * ClassCastException for a value of the wrong type, while null is accepted and clears the
   * variable.
   */
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (46 == variableId) {
        // The social view model is stored here directly. The 0x100 bit makes every social mask
        // match on the next pass, so all four social observables are re-registered.
        socialLoginViewModel = (SocialLoginViewModel) variable;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    else if (2 == variableId) {
        setActivity((SignUpActivity) variable);
    }
    else if (45 == variableId) {
        setSignUpViewModel((SignUpViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  // dirty flag
  public long dirtyFlags = -1L;
}
