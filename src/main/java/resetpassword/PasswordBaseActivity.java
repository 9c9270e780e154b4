/*
 * Adds saved-state handling to the lazy component and one-time injection used by the
 * reset-password screen. onCreate makes sure the component manager exists and takes its
 * SavedStateHandleHolder. It gives the holder the default creation extras while the holder is
 * invalid. onDestroy clears the holder again.
 */
package resetpassword;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.ixronia.vod.ui.view.reset_password.ResetPasswordActivity;

import app.databinding.ResetPasswordBinding;
import app.di.BaseActivity;
import app.di.BaseViewModel2;
import app.resetpassword.ResetPasswordInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Injecting base of the reset-password screen: the fields are injected once, as soon as the
 * activity has its context, through the component's ResetPasswordInjector.
 */
public abstract class PasswordBaseActivity extends BaseActivity<ResetPasswordBinding, BaseViewModel2>
        implements GeneratedComponentManager<Object> {
    public final Object lock = new Object();
    public volatile ActivityComponentManager componentManager;
    public boolean injected;
    public SavedStateHandleHolder creationExtrasHolder;

    public PasswordBaseActivity() {
        addOnContextAvailableListener(context -> {
            if (!injected) {
                // The flag is set before injecting, so a repeated context callback does nothing.
                injected = true;
                ((ResetPasswordInjector) generatedComponent()).injectResetPassword((ResetPasswordActivity) this);
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field: at most one manager is created even under
        // concurrent first calls.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an application that is a GeneratedComponentManager leads to a holder; otherwise
        // creationExtrasHolder stays null, which is why onDestroy checks for null.
        if (getApplication() instanceof GeneratedComponentManager) {
            // The call is made for its side effect: it guarantees componentManager is set before
            // the next line reads its holder.
            generatedComponent();
            creationExtrasHolder = componentManager.getSavedStateHandleHolder();
            // Extras are filled only while the holder is invalid; a valid holder keeps the extras
            // it has.
            if (creationExtrasHolder.isInvalid()) {
                creationExtrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (creationExtrasHolder != null) {
            creationExtrasHolder.clear();
        }
    }

    /** The intent's extras, never null. */
    public final Bundle getExtras() {
        return getIntentExtras();
    }
}
