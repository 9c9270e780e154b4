/*
 * Binds the login screen's views to a LoginViewModel and a SocialLoginViewModel, with two-way
 * binding for the username and password inputs. Setters and observable-field callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, re-reads only the values whose bits are set, re-registers their observables and
 * pushes them into the views. Text typed into the two inputs flows back through the inverse
 * listeners, while taps arrive through ClickHandler instances that call handleClick with a fixed
 * source id. A first full pass, marked by bit 0x200, is needed to attach the text watchers and
 * click listeners.
 */
package app.databinding;

import android.os.SystemClock;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.analytics2.AnalyticsDispatcher;
import app.analytics2.AnalyticsEvent;
import app.analytics2.EventRecord;
import app.analytics2.Tracker;
import callback.ClickHandler;
import auth.login.actions.LoginCanClickCheck;
import app.ui.ImageBindingAdapter;
import throttle.ClickThrottle;
import bindingadapters.BindingAdapters2;
import bindingadapters.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.ixronia.vod.R;
import com.ixronia.vod.refactor.auth.ui.login.LoginState;
import com.ixronia.vod.refactor.auth.ui.login.LoginViewModel;
import com.ixronia.vod.refactor.auth.ui.sociallogin.SocialLoginState;
import com.ixronia.vod.refactor.auth.ui.sociallogin.SocialLoginViewModel;

import java.util.List;

public final class LoginActivityBinding extends LoginFormBinding implements ClickHandler.ClickListener {

    /**
     * Maps views that carry no binding expression to slots 12 to 24 of the 25-slot array built by
     * mapBindings; slots 0 to 11 hold the bound views cast in the private constructor.
     */
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.registerDivider, 12);
        VIEW_ID_MAP.put(R.id.register_guideline_top, 13);
        VIEW_ID_MAP.put(R.id.register_guideline_start, 14);
        VIEW_ID_MAP.put(R.id.register_subtitle, 15);
        VIEW_ID_MAP.put(R.id.register_guideline_bottom, 16);
        VIEW_ID_MAP.put(R.id.register_title, 17);
        VIEW_ID_MAP.put(R.id.register_guideline_end, 18);
        VIEW_ID_MAP.put(R.id.register_bottom_label, 19);
        VIEW_ID_MAP.put(R.id.register_caption_container, 20);
        VIEW_ID_MAP.put(R.id.logoLayout, 21);
        VIEW_ID_MAP.put(R.id.registerButtonBar, 22);
        VIEW_ID_MAP.put(R.id.register_button, 23);
        VIEW_ID_MAP.put(R.id.registerForm, 24);
    }
    
    /**
     * Each ClickHandler carries the source id later passed to handleClick: 1 Facebook, 2 Google, 3
     * Apple, 4 login, 5 forgot password, 6 sign-up, 7 register; the ids given in the constructor
     * must match the cases in handleClick.
     */
    @Nullable
    public final ClickHandler loginCallback;
    @Nullable
    public final ClickHandler forgotPasswordCallback;
    @Nullable
    public final ClickHandler facebookCallback;
    @Nullable
    public final ClickHandler signupCallback;
    @Nullable
    public final ClickHandler googleCallback;
    @Nullable
    public final ClickHandler appleCallback;
    @Nullable
    public final ClickHandler registerCallback;
    
    /**
     * Copies the email input's text into loginViewModel.username; when the model or its field is
     * null the text is dropped here.
     */
    public final InverseBindingListener usernameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of login_username.getText()
            //         is loginViewModel.username.get()
            String loginViewModelUsernameGet = TextViewBindingAdapter.getTextString(emailInput);
            // The model is read once into a local, so a concurrent setLoginViewModel cannot swap
            // it between the null check and the write.
            LoginViewModel loginViewModel = mLoginViewModel;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel.username != null
            boolean loginViewModelUsernameJavaLangObjectNull = false;

            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {
                ObservableField<String> loginViewModelUsername = loginViewModel.username;

                loginViewModelUsernameJavaLangObjectNull = (loginViewModelUsername) != (null);
                if (loginViewModelUsernameJavaLangObjectNull) {

                    // Setting the field fires its registered callback (bit 0x2), so the next pass
                    // writes the same text back; TextViewBindingAdapter.setText leaves the view
                    // alone when the content is unchanged, which keeps the cursor in place.
                    loginViewModelUsername.set(loginViewModelUsernameGet);
                }
            }
        }
    };
    /**
     * Mirrors usernameListener for the password input and loginViewModel.password, with the same
     * null guards.
     */
    public final InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of login_password.getText()
            //         is loginViewModel.password.get()
            String loginViewModelPasswordGet = TextViewBindingAdapter.getTextString(passwordInput);
            LoginViewModel loginViewModel = mLoginViewModel;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel.password != null
            boolean loginViewModelPasswordJavaLangObjectNull = false;

            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {
                ObservableField<String> loginViewModelPassword = loginViewModel.password;

                loginViewModelPasswordJavaLangObjectNull = (loginViewModelPassword) != (null);
                if (loginViewModelPasswordJavaLangObjectNull) {

                    loginViewModelPassword.set(loginViewModelPasswordGet);
                }
            }
        }
    };
    
    /**
     * Pending-change bits: 0x1 Apple flag, 0x2 username, 0x4 focusedViewId, 0x8 Facebook flag,
     * 0x10 any-login flag, 0x20 password, 0x40 Google flag, 0x80 social model replaced, 0x100
     * login model replaced, 0x200 full rebind. The field starts with every bit set, and the
     * constructor's invalidateAll narrows it to 0x200.
     */
    public long mDirtyFlags = -1L;

    public LoginActivityBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Collects the 25 view slots from the layout: the tagged bound views plus the ids listed
        // in VIEW_ID_MAP.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 25, null, VIEW_ID_MAP));
    }

    private LoginActivityBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (Button) bindings[8],
                (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[3],
                (ConstraintLayout) bindings[1],
                (EditText) bindings[5],
                (TextInputEditText) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[9],
                (TextView) bindings[11],
                (TextView) bindings[10]);
        // executeBindings reaches the click adapter through mBindingComponent.getViewBindings(),
        // so construction fails here when no component providing ViewBindings is supplied.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        // The layout tags only served to locate these views during mapBindings; they are cleared
        // once the views are held in fields.
        this.loginContinue.setTag(null);
        this.loginApple.setTag(null);
        this.loginFacebook.setTag(null);
        this.loginGoogle.setTag(null);
        this.socialLoginContainer.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.loginView.setTag(null);
        this.resetPasswordTrigger.setTag(null);
        this.registerTrigger.setTag(null);
        this.signupTrigger.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        loginCallback = new ClickHandler(this, 4);
        forgotPasswordCallback = new ClickHandler(this, 5);
        facebookCallback = new ClickHandler(this, 1);
        signupCallback = new ClickHandler(this, 6);
        googleCallback = new ClickHandler(this, 2);
        appleCallback = new ClickHandler(this, 3);
        registerCallback = new ClickHandler(this, 7);
        // Runs after every callback is assigned, so the first binding pass, which attaches them,
        // never sees a null handler.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x200 is part of every mask executeBindings tests, so
                // any earlier bits add nothing, and the next pass refreshes every view and
                // attaches the listeners.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports true while a bit set by a setter, a field change or invalidateAll has not yet
        // been cleared by executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 46 takes the social-login model and id 31 the login model; any other id returns false so
     * the caller knows the variable does not belong to this layout. A value of the wrong type
     * under a known id throws ClassCastException at the cast.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            this.socialLoginViewModel = (SocialLoginViewModel) variable;
            synchronized(this) {
                // Bit 0x80 makes the next pass re-read all four social flags and move their
                // registrations to the new model.
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(46);
            super.requestRebind();
        }
        else if (31 == variableId) {
            setLoginViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x100 so the next pass re-reads username, password and focusedViewId from the new
     * model and drops the old model's registrations. Passing null leaves both inputs null and
     * focusedViewId 0, so loginView becomes visible.
     */
    public final void setLoginViewModel(@Nullable LoginViewModel loginViewModel) {
        this.mLoginViewModel = loginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Called by the binding library when an observable registered through updateRegistration
     * changes; localFieldId is the slot given there (0 Apple, 1 username, 2 focusedViewId, 3
     * Facebook, 4 any-login, 5 password, 6 Google). Only fieldId 0, a change of the whole value,
     * sets a dirty bit, and the return value tells the library whether a rebind is needed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1 :
                return onChangeLoginViewModelUsername(fieldId);
            case 2 :
                return onChangeLoginViewModelFocusedViewId(fieldId);
            case 3 :
                return onChangeSocialLoginViewModelIsFacebookEnabled(fieldId);
            case 4 :
                return onChangeSocialLoginViewModelIsAnyLoginEnabled(fieldId);
            case 5 :
                return onChangeLoginViewModelPassword(fieldId);
            case 6 :
                return onChangeSocialLoginViewModelIsGoogleEnabled(fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows one pattern: set its own bit under the lock and report a change
     * only for fieldId 0.
     */
    public final boolean onChangeLoginViewModelFocusedViewId(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeLoginViewModelPassword(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeLoginViewModelUsername(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeSocialLoginViewModelIsFacebookEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeSocialLoginViewModelIsGoogleEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeSocialLoginViewModelIsAnyLoginEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Takes and clears the pending bits under the lock, so a change that arrives while the views
     * are being updated sets a fresh bit and triggers another pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both models are read once, so every value in this pass comes from the same pair even if
        // a setter runs meanwhile. The defaults below (false, null, 0) are what the views receive
        // when a model or one of its fields is null.
        SocialLoginViewModel socialLoginViewModel = this.socialLoginViewModel;
        LoginViewModel loginViewModel = mLoginViewModel;
        boolean socialLoginViewModelIsAppleEnabledGet = false;
        boolean socialLoginViewModelIsFacebookEnabledGet = false;
        boolean socialLoginViewModelIsAnyLoginEnabledGet = false;
        boolean socialLoginViewModelIsGoogleEnabledGet = false;
        java.lang.String loginViewModelUsernameGet = null;
        int loginViewModelFocusedViewIdGet = 0;
        java.lang.String loginViewModelPasswordGet = null;
        int loginViewVisibility = 0;

        // 0x2d9 is the union of the four social-flag masks, so the whole block is skipped when
        // none of them is dirty.
        if ((dirtyFlags & 0x2d9L) != 0) {
            // 0x281 means full rebind, social model replaced, or Apple flag changed; the Facebook,
            // any-login and Google blocks use the same scheme with their own bit.
            if ((dirtyFlags & 0x281L) != 0) {
                ObservableBoolean socialLoginViewModelIsAppleEnabled = null;
                if (socialLoginViewModel != null) {
                    // read socialLoginViewModel.isAppleEnabled
                    socialLoginViewModelIsAppleEnabled = socialLoginViewModel.isAppleEnabled;
                }
                // Runs even when the observable is null, so the listener on a previous model's
                // field is removed; a non-null field is watched under slot 0 and reports back
                // through onFieldChange.
                updateRegistration(0, socialLoginViewModelIsAppleEnabled);

                if (socialLoginViewModelIsAppleEnabled != null) {
                    // read socialLoginViewModel.isAppleEnabled.get()
                    socialLoginViewModelIsAppleEnabledGet = socialLoginViewModelIsAppleEnabled.get();
                }
            }
            if ((dirtyFlags & 0x288L) != 0) {
                ObservableBoolean socialLoginViewModelIsFacebookEnabled = null;
                if (socialLoginViewModel != null) {
                    // read socialLoginViewModel.isFacebookEnabled
                    socialLoginViewModelIsFacebookEnabled = socialLoginViewModel.isFacebookEnabled;
                }
                updateRegistration(3, socialLoginViewModelIsFacebookEnabled);

                if (socialLoginViewModelIsFacebookEnabled != null) {
                    // read socialLoginViewModel.isFacebookEnabled.get()
                    socialLoginViewModelIsFacebookEnabledGet = socialLoginViewModelIsFacebookEnabled.get();
                }
            }
            if ((dirtyFlags & 0x290L) != 0) {
                ObservableBoolean socialLoginViewModelIsAnyLoginEnabled = null;
                if (socialLoginViewModel != null) {
                    // read socialLoginViewModel.isAnyLoginEnabled
                    socialLoginViewModelIsAnyLoginEnabled = socialLoginViewModel.isAnyLoginEnabled;
                }
                updateRegistration(4, socialLoginViewModelIsAnyLoginEnabled);

                if (socialLoginViewModelIsAnyLoginEnabled != null) {
                    // read socialLoginViewModel.isAnyLoginEnabled.get()
                    socialLoginViewModelIsAnyLoginEnabledGet = socialLoginViewModelIsAnyLoginEnabled.get();
                }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {
                ObservableBoolean socialLoginViewModelIsGoogleEnabled = null;
                if (socialLoginViewModel != null) {
                    // read socialLoginViewModel.isGoogleEnabled
                    socialLoginViewModelIsGoogleEnabled = socialLoginViewModel.isGoogleEnabled;
                }
                updateRegistration(6, socialLoginViewModelIsGoogleEnabled);

                if (socialLoginViewModelIsGoogleEnabled != null) {
                    // read socialLoginViewModel.isGoogleEnabled.get()
                    socialLoginViewModelIsGoogleEnabledGet = socialLoginViewModelIsGoogleEnabled.get();
                }
            }
        }
        // 0x326 is the union of the username, focusedViewId and password masks, each of which
        // includes 0x100 and 0x200.
        if ((dirtyFlags & 0x326L) != 0) {
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField<String> loginViewModelUsername = null;
                if (loginViewModel != null) {
                    // read loginViewModel.username
                    loginViewModelUsername = loginViewModel.username;
                }
                updateRegistration(1, loginViewModelUsername);

                if (loginViewModelUsername != null) {
                    // read loginViewModel.username.get()
                    loginViewModelUsernameGet = loginViewModelUsername.get();
                }
            }
            // Example: a focusedViewId of -1 gives View.INVISIBLE; any other value, including the
            // 0 used when the model or its field is null, gives View.VISIBLE.
            long focusedViewIdFlags = dirtyFlags & 0x304L;
            if (focusedViewIdFlags != 0) {
                ObservableInt loginViewModelFocusedViewId = null;
                if (loginViewModel != null) {
                    // read loginViewModel.focusedViewId
                    loginViewModelFocusedViewId = loginViewModel.focusedViewId;
                }
                updateRegistration(2, loginViewModelFocusedViewId);

                if (loginViewModelFocusedViewId != null) {
                    // read loginViewModel.focusedViewId.get()
                    loginViewModelFocusedViewIdGet = loginViewModelFocusedViewId.get();
                }

                // read loginViewModel.focusedViewId.get() == -1
                boolean loginViewModelFocusedViewIdGetCount = loginViewModelFocusedViewIdGet == -1;
                if (focusedViewIdFlags != 0) {
                    if (loginViewModelFocusedViewIdGetCount) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read loginViewModel.focusedViewId.get() == -1 ? View.INVISIBLE : View.VISIBLE
                loginViewVisibility = loginViewModelFocusedViewIdGetCount ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<String> loginViewModelPassword = null;
                if (loginViewModel != null) {
                    // read loginViewModel.password
                    loginViewModelPassword = loginViewModel.password;
                }
                updateRegistration(5, loginViewModelPassword);

                if (loginViewModelPassword != null) {
                    // read loginViewModel.password.get()
                    loginViewModelPasswordGet = loginViewModelPassword.get();
                }
            }
        }

        // Listeners are attached only on a full rebind, because the callbacks and inverse
        // listeners are final and never change afterwards.
        if ((dirtyFlags & 0x200L) != 0) {
            mBindingComponent.getViewBindings().setOnClick(this.loginContinue, loginCallback);
            mBindingComponent.getViewBindings().setOnClick(this.loginApple, appleCallback);
            mBindingComponent.getViewBindings().setOnClick(this.loginFacebook, facebookCallback);
            mBindingComponent.getViewBindings().setOnClick(this.loginGoogle, googleCallback);
            // The text watcher calls the inverse listener after each edit; the before, on and
            // after text-change hooks are left null.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, usernameListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordListener);
            mBindingComponent.getViewBindings().setOnClick(this.resetPasswordTrigger, forgotPasswordCallback);
            mBindingComponent.getViewBindings().setOnClick(this.registerTrigger, registerCallback);
            mBindingComponent.getViewBindings().setOnClick(this.signupTrigger, signupCallback);
        }
        // Each view below is updated only when a bit that feeds its value is set, using the values
        // read above.
        if ((dirtyFlags & 0x281L) != 0) {
            BindingAdapters2.setVisibleIf(this.loginApple, socialLoginViewModelIsAppleEnabledGet, false);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            BindingAdapters2.setVisibleIf(this.loginFacebook, socialLoginViewModelIsFacebookEnabledGet, false);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            BindingAdapters2.setVisibleIf(this.loginGoogle, socialLoginViewModelIsGoogleEnabledGet, false);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            BindingAdapters2.setVisibleIf(this.socialLoginContainer, socialLoginViewModelIsAnyLoginEnabledGet, false);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, loginViewModelUsernameGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, loginViewModelPasswordGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // The same focusedViewId value drives loginView's visibility and is also passed to
            // ImageBindingAdapter.setErrorResId.
            this.loginView.setVisibility(loginViewVisibility);
            ImageBindingAdapter.setErrorResId(this.loginView, loginViewModelFocusedViewIdGet);
        }
    }

    /**
     * Dispatches a tap by its ClickHandler source id; each case acts only when the model it needs
     * is non-null, and otherwise the tap is ignored.
     */
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        SocialLoginViewModel socialLoginViewModel = this.socialLoginViewModel;
        LoginViewModel loginViewModel = mLoginViewModel;
        // socialLoginViewModel != null
        boolean socialLoginViewModelJavaLangObjectNull = false;
        // loginViewModel != null
        boolean loginViewModelJavaLangObjectNull = false;

        switch(sourceId) {
            // Sign-up posts LoginState.Empty to the login events.
            case 6: {

                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {

                    loginViewModel.loginEvents.setValue(LoginState.Empty.INSTANCE);
                }
                break;
            }
            // Apple sets the social login state to Idle; no request method is called in this case.
            case 3: {

                socialLoginViewModelJavaLangObjectNull = (socialLoginViewModel) != (null);
                if (socialLoginViewModelJavaLangObjectNull) {

                    socialLoginViewModel.loginState.setValue(SocialLoginState.Idle.INSTANCE);
                }
                break;
            }
            case 1: {

                socialLoginViewModelJavaLangObjectNull = (socialLoginViewModel) != (null);
                if (socialLoginViewModelJavaLangObjectNull) {

                    socialLoginViewModel.requestFacebookLogin();
                }
                break;
            }
            // Register posts LoginState.Idle, which differs from the Empty posted by sign-up.
            case 7: {

                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {

                    loginViewModel.loginEvents.setValue(LoginState.Idle.INSTANCE);
                }
                break;
            }
            case 4: {

                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {
                    // Login runs through LoginCanClickCheck, and only outside the throttle window.
                    LoginCanClickCheck loginAction = new LoginCanClickCheck(loginViewModel);
                    // ignore clicks that follow the previous one within two seconds
                    long lastClickTime = ClickThrottle.lastClickTime;
                    // The two-second window uses elapsedRealtime, so wall-clock changes cannot
                    // shorten it. ClickThrottle.lastClickTime is static, so a recent click recorded
                    // elsewhere (sign-up) also blocks this one.
                    if (SystemClock.elapsedRealtime() - lastClickTime < 2000L) {
                        // Example: with the last accepted click at 10,000 ms and now at 11,500 ms,
                        // the difference of 1,500 is under 2,000, so the tap is dropped without
                        // updating lastClickTime; at 12,000 ms the difference is 2,000 and the tap
                        // goes through.
                        break;
                    }
                    // Recorded before invoke runs, so the window starts from this accepted tap
                    // even if invoke throws.
                    ClickThrottle.lastClickTime = SystemClock.elapsedRealtime();
                    loginAction.invoke();
                }
                break;
            }
            case 2: {

                socialLoginViewModelJavaLangObjectNull = (socialLoginViewModel) != (null);
                if (socialLoginViewModelJavaLangObjectNull) {

                    socialLoginViewModel.requestGoogleLogin();
                }
                break;
            }
            case 5: {

                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {
                    List<? extends Tracker> trackers = AnalyticsDispatcher.trackers;
                    // Forgot password records an AnalyticsEvent.ForgotPassword through
                    // AnalyticsDispatcher, then posts LoginState.ForgotPassword.
                    AnalyticsDispatcher.dispatch(new EventRecord(AnalyticsEvent.ForgotPassword));
                    loginViewModel.loginEvents.setValue(LoginState.ForgotPassword.INSTANCE);
                }
                break;
            }
            // Unknown source ids do nothing.
            default:
                break;
        }
    }
}
