package app.home;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.di.BaseActivity;
import app.di.BaseViewModel2;
import components.GeneratedComponentOwner;
import factories.HiltFactoryHelper;

public abstract class HiltBaseActivity<T extends ViewDataBinding, V extends BaseViewModel2>
        extends BaseActivity<T, V> implements GeneratedComponentOwner {

    /**
     * Volatile so the double-checked locking below never sees a half-built manager.
     */
    public volatile dagger.hilt.android.internal.managers.a_2 activityComponentManager;

    public dagger.hilt.android.internal.managers.g_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Injection is registered in the constructor so that it runs as soon as the context is
     * available during onCreate.
     */
    public HiltBaseActivity() {
        addOnContextAvailableListener(new MainActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lock: the manager is created once even if several threads ask at the same
        // time.
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return activityComponentManager.f();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltFactoryHelper.createFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set up only when the application owns a generated component. Otherwise componentManager
        // stays null, which onDestroy checks.
        if (getApplication() instanceof GeneratedComponentOwner) {
            if (activityComponentManager == null) {
                synchronized (componentLock) {
                    if (activityComponentManager == null) {
                        activityComponentManager = new dagger.hilt.android.internal.managers.a_2(this);
                    }
                }
            }
            componentManager = activityComponentManager.b();
            if (componentManager.a()) {
                componentManager.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (componentManager != null) {
            // Drops the stored creation extras so they are not held after this activity is
            // destroyed.
            componentManager.a = null;
        }
    }
}
