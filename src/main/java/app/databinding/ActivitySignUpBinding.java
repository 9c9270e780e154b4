/*
 * Binds the sign-up layout to a SignUpActivity, a SignUpViewModel and a SocialLoginViewModel,
 * using mDirtyFlags to record which inputs changed. Setters and onFieldChange only set bits and
 * request a rebind. executeBindings later takes and clears the mask under the object lock, rereads
 * only the affected values, moves listener registrations to the observables it finds and pushes
 * the results into views. Bit 0x400 marks a full refresh, which also wires click handlers, text
 * watchers and the step caption. Clicks return through _internalCallbackOnClick by handler number,
 * and two inverse listeners copy typed email and password text back into the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixronia.vod.R;
import com.ixronia.vod.refactor.auth.ui.signup.SignUpActivity;
import com.ixronia.vod.refactor.auth.ui.signup.SignUpUiEvent;
import com.ixronia.vod.refactor.auth.ui.signup.SignUpViewModel;
import com.ixronia.vod.refactor.auth.ui.sociallogin.SocialLoginState;
import com.ixronia.vod.refactor.auth.ui.sociallogin.SocialLoginViewModel;

import app.ui.ImageBindingAdapter;
import callback.ClickHandler;
import bindingadapters.ViewBindings;

/**
 * Implements ClickListener so that the nine ClickHandler objects below can send clicks back to
 * this binding, each tagged with its own number.
 */
public final class ActivitySignUpBinding extends SignUpBindingBase implements ClickHandler.ClickListener {
  /**
   * Gives the array slot for views found by id; mapBindings uses it to put these views in slots 15
   * to 29 of the 30-slot array, while slots 0 to 14 hold the bound views. Each id must be unique,
   * or two views would compete for one slot.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.contentLayout, 15);
    viewIdMap.put(R.id.body_layout, 16);
    viewIdMap.put(R.id.footer_text, 17);
    viewIdMap.put(2131428738, 18);
    viewIdMap.put(2131427989, 19);
    viewIdMap.put(R.id.info_text, 20);
    viewIdMap.put(2131427990, 21);
    viewIdMap.put(R.id.helper_text, 22);
    viewIdMap.put(2131427988, 23);
    viewIdMap.put(R.id.notice_text, 24);
    viewIdMap.put(R.id.captionText, 25);
    viewIdMap.put(R.id.input_layout, 26);
    viewIdMap.put(R.id.extra_edit_text, 27);
    viewIdMap.put(R.id.header_layout, 28);
    viewIdMap.put(R.id.footer_layout, 29);
  }

  /**
   * The number given to each handler in the constructor selects its case in
   * _internalCallbackOnClick; the fields are declared out of numeric order, and only the number
   * matters.
   */
  @Nullable
  public final ClickHandler mCallback8;

  @Nullable
  public final ClickHandler mCallback7;

  @Nullable
  public final ClickHandler mCallback3;

  @Nullable
  public final ClickHandler mCallback9;

  @Nullable
  public final ClickHandler mCallback4;

  @Nullable
  public final ClickHandler mCallback5;

  @Nullable
  public final ClickHandler mCallback1;

  @Nullable
  public final ClickHandler mCallback6;

  @Nullable
  public final ClickHandler mCallback2;

  /**
   * These three links are taken from slots 12 to 14 in the constructor instead of being passed to
   * the superclass like the other bound views.
   */
  @NonNull
  public final TextView termsLink;

  @NonNull
  public final TextView privacyLink;

  @NonNull
  public final TextView loginLink;

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll replaces the mask with the full-refresh bit 0x400 alone.
   */
  public long mDirtyFlags = -1L;

  /**
   * mapBindings walks root and fills a 30-slot array of views, which the private constructor then
   * unpacks into fields.
   */
  public ActivitySignUpBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, viewIdMap));
  }

  private ActivitySignUpBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    // The 7 is the number of observable slots, numbered 0 to 6 in updateRegistration and
    // onFieldChange.
    super(_bindingComponent, _root, 7
        , (androidx.appcompat.widget.AppCompatImageView) _bindings[2]
        , (android.widget.Button) _bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) _bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) _bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) _bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) _bindings[3]
        , (android.widget.EditText) _bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) _bindings[8]
        , (android.widget.TextView) _bindings[11]
        , (android.widget.TextView) _bindings[1]
        , (android.widget.TextView) _bindings[9]
        );
    // Views that have no binding are only cast here and are not kept. If the layout holds a view
    // of another type in one of these slots, the cast fails during construction.
    androidx.constraintlayout.widget.ConstraintLayout contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) _bindings[15];
    android.widget.EditText extraEditText = (android.widget.EditText) _bindings[27];
    androidx.constraintlayout.widget.Guideline guideline = (androidx.constraintlayout.widget.Guideline) _bindings[23];
    androidx.constraintlayout.widget.Guideline guideline1 = (androidx.constraintlayout.widget.Guideline) _bindings[19];
    androidx.constraintlayout.widget.Guideline guideline2 = (androidx.constraintlayout.widget.Guideline) _bindings[21];
    android.widget.LinearLayout footerLayout = (android.widget.LinearLayout) _bindings[29];
    android.widget.LinearLayout headerLayout = (android.widget.LinearLayout) _bindings[28];
    android.widget.LinearLayout bodyLayout = (android.widget.LinearLayout) _bindings[16];
    android.widget.TextView labelText = (android.widget.TextView) _bindings[18];
    com.google.android.material.textfield.TextInputLayout inputLayout = (com.google.android.material.textfield.TextInputLayout) _bindings[26];
    android.widget.TextView captionText = (android.widget.TextView) _bindings[25];
    android.widget.TextView noticeText = (android.widget.TextView) _bindings[24];
    android.widget.TextView infoText = (android.widget.TextView) _bindings[20];
    android.widget.TextView helperText = (android.widget.TextView) _bindings[22];
    android.widget.TextView footerText = (android.widget.TextView) _bindings[17];
    // executeBindings calls mBindingComponent.getViewBindings(), so a binding component that
    // provides ViewBindings is required; this check fails during construction rather than at the
    // first bind.
    ensureBindingComponentIsNotNull(ViewBindings.class);
    // Clears the tags that mapBindings read to locate each bound view, so the tags hold no binding
    // markers afterwards.
    this.backImage.setTag(null);
    this.submitButton.setTag(null);
    this.emailLayout.setTag(null);
    this.passwordLayout.setTag(null);
    this.nameLayout.setTag(null);
    this.termsLayout.setTag(null);
    this.emailInput.setTag(null);
    this.passwordInput.setTag(null);
    this.titleText.setTag(null);
    ((ScrollView) _bindings[0]).setTag(null);
    this.termsLink = (TextView) _bindings[12];
    this.termsLink.setTag(null);
    this.privacyLink = (TextView) _bindings[13];
    this.privacyLink.setTag(null);
    this.loginLink = (TextView) _bindings[14];
    this.loginLink.setTag(null);
    this.errorText.setTag(null);
    this.linkText.setTag(null);
    // Stores this binding on the root view so that it can be looked up again from that view.
    setRootTag(_root);
    // Handler numbers 1 to 9 must match the cases in _internalCallbackOnClick. Which view gets
    // which handler is decided in the 0x400 block of executeBindings.
    mCallback8 = new ClickHandler(this, 8);
    mCallback7 = new ClickHandler(this, 7);
    mCallback3 = new ClickHandler(this, 3);
    mCallback9 = new ClickHandler(this, 9);
    mCallback4 = new ClickHandler(this, 4);
    mCallback5 = new ClickHandler(this, 5);
    mCallback1 = new ClickHandler(this, 1);
    mCallback6 = new ClickHandler(this, 6);
    mCallback2 = new ClickHandler(this, 2);
    // Schedules the first pass with only bit 0x400 set, which reads every variable and performs
    // the one-time wiring.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // Assigns rather than ORs the bit. Because 0x400 is part of every mask tested in
    // executeBindings, this bit alone makes the next pass refresh everything and repeat the
    // one-time wiring.
    synchronized(this) {
        mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the initial -1 before invalidateAll runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ids 46, 2 and 45 select socialLoginViewModel, activity and viewModel. Any other id leaves
    // the state untouched and returns false, so the caller can tell that the value was not
    // accepted.
    boolean variableSet = true;
    if (46 == variableId) {
        // Set inline instead of through a setter. Bit 0x80 is part of every social-login mask, so
        // all four flags are reread and their slots are re-registered on the new model.
        this.socialLoginViewModel = (SocialLoginViewModel) variable;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    else if (2 == variableId) {
        // A value of the wrong type for id 2 or 45 fails on this cast with a ClassCastException.
        setActivity((com.ixronia.vod.refactor.auth.ui.signup.SignUpActivity) variable);
    }
    else if (45 == variableId) {
        setViewModel((com.ixronia.vod.refactor.auth.ui.signup.SignUpViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x100 appears in no mask in executeBindings, so a new activity changes no view. The
   * back-image click reads this.activity when the click happens instead.
   */
  public final void setActivity(@Nullable SignUpActivity activity) {
    this.activity = activity;
    synchronized(this) {
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  /**
   * Bit 0x200 is part of the 0x631 group, so a new view model rereads errorResId, password and
   * email and moves their listener registrations to the new model's fields.
   */
  public final void setViewModel(@Nullable SignUpViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  /**
   * localFieldId is the slot passed to updateRegistration: 0 errorResId, 1 isAppleEnabled, 2
   * isFacebookEnabled, 3 isAnyLoginEnabled, 4 password, 5 email, 6 isGoogleEnabled. Only fieldId 0
   * sets a bit; any other field id returns false and queues nothing. Slot 0 is handled inline, and
   * the others are handled by the helpers below.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        return onChangeSocialLoginViewModelIsAppleEnabled(fieldId);
      case 2 :
        return onChangeSocialLoginViewModelIsFacebookEnabled(fieldId);
      case 3 :
        return onChangeSocialLoginViewModelIsAnyLoginEnabled(fieldId);
      case 4 :
        return onChangeViewModelPassword(fieldId);
      case 5 :
        return onChangeViewModelEmail(fieldId);
      case 6 :
        return onChangeSocialLoginViewModelIsGoogleEnabled(fieldId);
    }
    return false;
  }

  /**
   * Bit 0x2 combines with 0x480 to form mask 0x482, which rereads isAppleEnabled and reapplies
   * emailLayout's visibility.
   */
  public final boolean onChangeSocialLoginViewModelIsAppleEnabled(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x4 triggers mask 0x484, which rereads isFacebookEnabled and reapplies passwordLayout's
   * visibility.
   */
  public final boolean onChangeSocialLoginViewModelIsFacebookEnabled(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x8 triggers mask 0x488, which rereads isAnyLoginEnabled and reapplies termsLayout's
   * visibility.
   */
  public final boolean onChangeSocialLoginViewModelIsAnyLoginEnabled(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x10 triggers mask 0x610, which rereads the password and sets it into passwordInput.
   */
  public final boolean onChangeViewModelPassword(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x20 triggers mask 0x620, which rereads the email and sets it into emailInput. It is also
   * set when the inverse listener writes typed text into the field.
   */
  public final boolean onChangeViewModelEmail(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x40 triggers mask 0x4c0, which rereads isGoogleEnabled and reapplies nameLayout's
   * visibility.
   */
  public final boolean onChangeSocialLoginViewModelIsGoogleEnabled(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Copies and clears the mask in one locked step. Bits set by another thread during this pass
    // stay in place for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // When a model or an observable is null, its value keeps these defaults: booleans false,
    // strings null and errorResId1 0.
    androidx.databinding.ObservableBoolean socialLoginViewModelIsAppleEnabled = null;
    boolean socialLoginViewModelIsAppleEnabledGet = false;
    androidx.databinding.ObservableBoolean socialLoginViewModelIsFacebookEnabled = null;
    boolean socialLoginViewModelIsFacebookEnabledGet = false;
    boolean socialLoginViewModelIsAnyLoginEnabled = false;
    androidx.databinding.ObservableBoolean socialLoginViewModelIsGoogleEnabled = null;
    boolean socialLoginViewModelIsGoogleEnabledGet = false;
    java.lang.String viewModelEmailGet = null;
    com.ixronia.vod.refactor.auth.ui.sociallogin.SocialLoginViewModel socialLoginViewModel = this.socialLoginViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
    androidx.databinding.ObservableBoolean socialLoginViewModelIsAnyLoginEnable = null;
    com.ixronia.vod.refactor.auth.ui.signup.SignUpViewModel viewModel = this.viewModel;
    int errorResId1 = 0;
    int viewModelErrorResIdVisibility = 0;
    java.lang.String viewModelPasswordGet = null;
    androidx.databinding.ObservableInt viewModelErrorResId = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;

    // 0x4ce covers any social-login flag (0x2, 0x4, 0x8, 0x40), a new socialLoginViewModel (0x80)
    // or a full refresh (0x400).
    if ((dirtyFlags & 0x4ceL) != 0) {


        // Runs for a full refresh, a new socialLoginViewModel or a change to isAppleEnabled.
        if ((dirtyFlags & 0x482L) != 0) {

                if (socialLoginViewModel != null) {
                    // read socialLoginViewModel.isAppleEnabled
                    socialLoginViewModelIsAppleEnabled = socialLoginViewModel.isAppleEnabled;
                }
                // Points slot 1 at the observable just read, so later changes to it reach
                // onFieldChange with localFieldId 1. When the observable is null, the slot's old
                // listener is removed and the flag stays false.
                updateRegistration(1, socialLoginViewModelIsAppleEnabled);


                if (socialLoginViewModelIsAppleEnabled != null) {
                    // read socialLoginViewModel.isAppleEnabled.get()
                    socialLoginViewModelIsAppleEnabledGet = socialLoginViewModelIsAppleEnabled.get();
                }
        }
        if ((dirtyFlags & 0x484L) != 0) {

                if (socialLoginViewModel != null) {
                    // read socialLoginViewModel.isFacebookEnabled
                    socialLoginViewModelIsFacebookEnabled = socialLoginViewModel.isFacebookEnabled;
                }
                // Slot 2 follows isFacebookEnabled in the same way, so an old model's field stops
                // marking this binding dirty.
                updateRegistration(2, socialLoginViewModelIsFacebookEnabled);


                if (socialLoginViewModelIsFacebookEnabled != null) {
                    // read socialLoginViewModel.isFacebookEnabled().get()
                    socialLoginViewModelIsFacebookEnabledGet = socialLoginViewModelIsFacebookEnabled.get();
                }
        }
        if ((dirtyFlags & 0x488L) != 0) {

                if (socialLoginViewModel != null) {
                    // read socialLoginViewModel.isAnyLoginEnabled
                    socialLoginViewModelIsAnyLoginEnable = socialLoginViewModel.isAnyLoginEnabled;
                }
                // Slot 3 follows isAnyLoginEnabled; the local name differs from the boolean it
                // feeds.
                updateRegistration(3, socialLoginViewModelIsAnyLoginEnable);


                if (socialLoginViewModelIsAnyLoginEnable != null) {
                    // read socialLoginViewModel.isAnyLoginEnabled.get()
                    socialLoginViewModelIsAnyLoginEnabled = socialLoginViewModelIsAnyLoginEnable.get();
                }
        }
        if ((dirtyFlags & 0x4c0L) != 0) {

                if (socialLoginViewModel != null) {
                    // read socialLoginViewModel.isGoogleEnabled
                    socialLoginViewModelIsGoogleEnabled = socialLoginViewModel.isGoogleEnabled;
                }
                // Slot 6 follows isGoogleEnabled even though the Google bit is 0x40; slot numbers
                // and bit positions do not line up for every field.
                updateRegistration(6, socialLoginViewModelIsGoogleEnabled);


                if (socialLoginViewModelIsGoogleEnabled != null) {
                    // read socialLoginViewModel.isGoogleEnabled.get()
                    socialLoginViewModelIsGoogleEnabledGet = socialLoginViewModelIsGoogleEnabled.get();
                }
        }
    }
    // 0x631 covers errorResId (0x1), password (0x10), email (0x20), a new viewModel (0x200) and a
    // full refresh.
    if ((dirtyFlags & 0x631L) != 0) {


        if ((dirtyFlags & 0x601L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorResId
                    viewModelErrorResId = viewModel.errorResId;
                }
                // Slot 0 follows errorResId, so its changes set bit 0x1 through the inline case in
                // onFieldChange.
                updateRegistration(0, viewModelErrorResId);


                // Only -1 hides linkText, with INVISIBLE so that its space stays in the layout. A
                // value of 5 gives VISIBLE, and so does the default 0 when viewModel or errorResId
                // is null.
                if (viewModelErrorResId != null) {
                    // read viewModel.errorResId.get()
                    errorResId1 = viewModelErrorResId.get();
                }


                // read viewModel.errorResId.get() == -1
                boolean viewModelErrorResIdGetInt1 = (errorResId1) == (-1);
            if((dirtyFlags & 0x601L) != 0) {
                if(viewModelErrorResIdGetInt1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read viewModel.errorResId.get() == -1 ? View.INVISIBLE : View.VISIBLE
                viewModelErrorResIdVisibility = ((viewModelErrorResIdGetInt1) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x610L) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                // Slot 4 follows the password field, so each change to it, including one made by
                // the inverse listener, sets bit 0x10.
                updateRegistration(4, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.getPassword().get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
        }
        if ((dirtyFlags & 0x620L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.email;
                }
                // Slot 5 follows the email field; each change sets bit 0x20.
                updateRegistration(5, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
        }
    }
    // Only a full refresh enters here, so listeners and the step caption are set once per
    // invalidateAll, not on every field change. Handler pairing: backImage 1, submitButton 5,
    // emailLayout 4, passwordLayout 2, nameLayout 3, titleText 6, termsLink 7, privacyLink 8,
    // loginLink 9.
    if ((dirtyFlags & 0x400L) != 0) {

        this.mBindingComponent.getViewBindings().setOnClick(this.backImage, mCallback1);
        this.mBindingComponent.getViewBindings().setOnClick(this.submitButton, mCallback5);
        this.mBindingComponent.getViewBindings().setOnClick(this.emailLayout, mCallback4);
        this.mBindingComponent.getViewBindings().setOnClick(this.passwordLayout, mCallback2);
        this.mBindingComponent.getViewBindings().setOnClick(this.nameLayout, mCallback3);
        // Only the after-change slot is filled, with the listener that copies typed text into
        // viewModel.email.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailInputandroidTextAttrChanged);
        // Same watcher set-up for passwordInput, feeding viewModel.password.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInputandroidTextAttrChanged);
        this.mBindingComponent.getViewBindings().setOnClick(this.titleText, mCallback6);
        this.mBindingComponent.getViewBindings().setOnClick(this.termsLink, mCallback7);
        this.mBindingComponent.getViewBindings().setOnClick(this.privacyLink, mCallback8);
        this.mBindingComponent.getViewBindings().setOnClick(this.loginLink, mCallback9);
        android.widget.TextView errorTextView = this.errorText;
        // Formats the step_s_of_2 string with the argument "1" and shows the result in errorText.
        // The text depends on no variable, so only a full refresh sets it.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(errorTextView, java.lang.String.format(errorTextView.getResources().getString(R.string.step_s_of_2), "1"));
    }
    if ((dirtyFlags & 0x482L) != 0) {
        // Each social-login flag controls one layout: isAppleEnabled here, isFacebookEnabled for
        // passwordLayout, isGoogleEnabled for nameLayout and isAnyLoginEnabled for termsLayout.
        // Each flag is false while socialLoginViewModel is null.
        ImageBindingAdapter.setVisibleIf(this.emailLayout, socialLoginViewModelIsAppleEnabledGet, false);
    }
    if ((dirtyFlags & 0x484L) != 0) {
        ImageBindingAdapter.setVisibleIf(this.passwordLayout, socialLoginViewModelIsFacebookEnabledGet, false);
    }
    if ((dirtyFlags & 0x4c0L) != 0) {
        ImageBindingAdapter.setVisibleIf(this.nameLayout, socialLoginViewModelIsGoogleEnabledGet, false);
    }
    if ((dirtyFlags & 0x488L) != 0) {
        ImageBindingAdapter.setVisibleIf(this.termsLayout, socialLoginViewModelIsAnyLoginEnabled, false);
    }
    if ((dirtyFlags & 0x620L) != 0) {

        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged. When
        // the inverse listener's own write comes back here, the cursor is not reset and the loop
        // stops.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelEmailGet);
    }
    if ((dirtyFlags & 0x610L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordGet);
    }
    if ((dirtyFlags & 0x601L) != 0) {

        // The visibility and the raw id passed to setErrorResId come from the same read, so they
        // always describe the same errorResId value.
        this.linkText.setVisibility(viewModelErrorResIdVisibility);
        ImageBindingAdapter.setErrorResId(this.linkText, errorResId1);
    }
  }

  /**
   * Each case reads its variable when the click happens and does nothing if it is null, so clicks
   * made before the variables are set have no effect. A source id outside 1 to 9 matches no case
   * and is ignored.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // activity != null
        ComponentActivity activity = this.activity;
        boolean activityJavaLangObjectNull1 = (activity) != (null);
        if (activityJavaLangObjectNull1) {



            // Handler 1, on backImage, runs the activity's back handling.
            activity.onBackPressed();
        }
        break;
      }
      case 2: {
        // socialLoginViewModel != null
        com.ixronia.vod.refactor.auth.ui.sociallogin.SocialLoginViewModel socialLoginViewModel = this.socialLoginViewModel;
        boolean socialLoginViewModelJavaLangObjectNull1 = (socialLoginViewModel) != (null);
        if (socialLoginViewModelJavaLangObjectNull1) {



            // Handler 2 is attached to passwordLayout.
            socialLoginViewModel.requestFacebookLogin();
        }
        break;
      }
      case 3: {
        // socialLoginViewModel != null
        com.ixronia.vod.refactor.auth.ui.sociallogin.SocialLoginViewModel socialLoginViewModel = this.socialLoginViewModel;
        boolean socialLoginViewModelJavaLangObjectNull1 = (socialLoginViewModel) != (null);
        if (socialLoginViewModelJavaLangObjectNull1) {



            // Handler 3 is attached to nameLayout.
            socialLoginViewModel.requestGoogleLogin();
        }
        break;
      }
      case 4: {
        // socialLoginViewModel != null
        com.ixronia.vod.refactor.auth.ui.sociallogin.SocialLoginViewModel socialLoginViewModel = this.socialLoginViewModel;
        boolean socialLoginViewModelJavaLangObjectNull1 = (socialLoginViewModel) != (null);
        if (socialLoginViewModelJavaLangObjectNull1) {



            // read SocialLoginState.Idle.INSTANCE
            socialLoginViewModel.loginState.setValue(SocialLoginState.Idle.INSTANCE);
        }
        break;
      }
      case 5: {
        // viewModel != null
        com.ixronia.vod.refactor.auth.ui.signup.SignUpViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull1 = (viewModel) != (null);
        if (viewModelJavaLangObjectNull1) {



            // Handler 5 is the submit button.
            viewModel.onSignUpClick();
        }
        break;
      }
      case 6: {
        // viewModel != null
        com.ixronia.vod.refactor.auth.ui.signup.SignUpViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull1 = (viewModel) != (null);
        if (viewModelJavaLangObjectNull1) {



            // read SignUpUiEvent.IdleEvent.INSTANCE
            viewModel.getSignUpEvents().setValue(SignUpUiEvent.IdleEvent.INSTANCE);
        }
        break;
      }
      case 7: {
        // viewModel != null
        com.ixronia.vod.refactor.auth.ui.signup.SignUpViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull1 = (viewModel) != (null);
        if (viewModelJavaLangObjectNull1) {



            // read SignUpUiEvent.ValidationErrorEvent.INSTANCE
            viewModel.getSignUpEvents().setValue(SignUpUiEvent.ValidationErrorEvent.INSTANCE);
        }
        break;
      }
      case 8: {
        // viewModel != null
        com.ixronia.vod.refactor.auth.ui.signup.SignUpViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull1 = (viewModel) != (null);
        if (viewModelJavaLangObjectNull1) {



            // read SignUpUiEvent.ValidationErrorEvent.INSTANCE
            viewModel.getSignUpEvents().setValue(SignUpUiEvent.ValidationErrorEvent.INSTANCE);
        }
        break;
      }
      case 9: {
        // viewModel != null
        com.ixronia.vod.refactor.auth.ui.signup.SignUpViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull1 = (viewModel) != (null);
        if (viewModelJavaLangObjectNull1) {



            // read SignUpUiEvent.LoadingEvent.INSTANCE
            viewModel.getSignUpEvents().setValue(SignUpUiEvent.LoadingEvent.INSTANCE);
        }
        break;
      }
    }
  }
  // Inverse binding handlers
  public final androidx.databinding.InverseBindingListener emailInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.email.get()
      //         is viewModel.email.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      com.ixronia.vod.refactor.auth.ui.signup.SignUpViewModel viewModel = ActivitySignUpBinding.this.viewModel;
      // viewModel.email
      androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
      // viewModel.email != null
      boolean viewModelEmailJavaLangObjectNull = false;



      // Runs after each edit through the text watcher set in executeBindings. The typed text is
      // dropped when viewModel or its email field is null. Otherwise the write fires slot 5 and
      // sets bit 0x20, so the next pass pushes the same text back, which setText then skips.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelEmail = viewModel.email;

        viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
        if (viewModelEmailJavaLangObjectNull) {




            viewModelEmail.set(callbackArg_0);
        }
      }
    }
  };
  /**
   * Like the email listener, this is a field initializer, so it exists as soon as the superclass
   * constructor returns, before invalidateAll schedules the pass that installs it.
   */
  public final androidx.databinding.InverseBindingListener passwordInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Same two-way rule as the email handler, using viewModel.getPassword() and slot 4.
    @Override
    public void onChange() {
      // Inverse of viewModel.getPassword().get()
      //         is viewModel.getPassword().set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      com.ixronia.vod.refactor.auth.ui.signup.SignUpViewModel viewModel = ActivitySignUpBinding.this.viewModel;
      // viewModel.password
      androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
      // viewModel.getPassword() != null
      boolean viewModelPasswordJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelPassword = viewModel.password;

        viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
        if (viewModelPasswordJavaLangObjectNull) {




            viewModelPassword.set(callbackArg_0);
        }
      }
    }
  };
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): viewModel.errorResId
      flag 1 (0x2L): socialLoginViewModel.isAppleEnabled
      flag 2 (0x4L): socialLoginViewModel.isFacebookEnabled
      flag 3 (0x8L): socialLoginViewModel.isAnyLoginEnabled
      flag 4 (0x10L): viewModel.password
      flag 5 (0x20L): viewModel.email
      flag 6 (0x40L): socialLoginViewModel.isGoogleEnabled
      flag 7 (0x80L): socialLoginViewModel
      flag 8 (0x100L): activity
      flag 9 (0x200L): viewModel
      flag 10 (0x400L): null
      flag 11 (0x800L): viewModel.errorResId.get() == -1 ? View.INVISIBLE : View.VISIBLE
      flag 12 (0x1000L): viewModel.errorResId.get() == -1 ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
