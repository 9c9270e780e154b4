package app.profile.edit;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.components.GeneratedComponentOwner;
import app.di.BaseActivity;
import app.di.BaseViewModel2;
import app.viewmodels.HiltFactoryHelper;

import dagger.hilt.android.internal.managers.a_2;
import dagger.hilt.android.internal.managers.g_2;

public abstract class InjectedActivity<T extends ViewDataBinding, V extends BaseViewModel2> extends BaseActivity<T, V> implements GeneratedComponentOwner {

    public g_2 componentManager;
    /**
     * volatile so the double-checked creation below publishes a fully built manager to other
     * threads.
     */
    public volatile a_2 generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectedActivity() {
        // Registered in the constructor so injection fires when the context is first attached,
        // ahead of the code after super.onCreate.
        addOnContextAvailableListener(new EditProfileContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lock on componentLock. onCreate creates the manager the same way, so
        // whichever runs first wins.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new a_2(this);
                }
            }
        }
        return generatedComponentManager.f();
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        Application application = getApplication();
        // Manager setup runs only when the Application is a GeneratedComponentOwner; otherwise
        // componentManager stays null.
        if (application instanceof GeneratedComponentOwner) {
            if (generatedComponentManager == null) {
                synchronized (componentLock) {
                    if (generatedComponentManager == null) {
                        generatedComponentManager = new a_2(this);
                    }
                }
            }
            componentManager = generatedComponentManager.b();
            if (componentManager.a()) {
                componentManager.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (componentManager != null) {
            componentManager.a = null;
        }
    }
}
