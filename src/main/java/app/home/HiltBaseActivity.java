/*
 * Base activity that wires Hilt injection into the app's binding activity. The constructor
 * registers a context listener that injects once a context exists. generatedComponent lazily
 * creates a single ActivityComponentManager. onCreate links that manager's saved state holder, and
 * onDestroy clears it. View model factories come from Hilt, wrapped around the default factory.
 */
package app.home;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.di.BaseActivity;
import app.di.BaseViewModel2;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseActivity<T extends ViewDataBinding, V extends BaseViewModel2>
        extends BaseActivity<T, V> implements GeneratedComponentManager<Object> {

    /**
     * volatile lets the double-checked null test see a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager;

    public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentManager;

    /**
     * Guards first creation of activityComponentManager in both generatedComponent and onCreate.
     */
    public final Object componentLock = new Object();

    /**
     * Set by MainActivityContextListener so later context callbacks skip injection.
     */
    public boolean injected = false;

    public HiltBaseActivity() {
        addOnContextAvailableListener(new MainActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the application is not a Hilt component manager, componentManager stays null and
        // onDestroy skips clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            if (activityComponentManager == null) {
                synchronized (componentLock) {
                    if (activityComponentManager == null) {
                        activityComponentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                    }
                }
            }
            componentManager = activityComponentManager.getSavedStateHandleHolder();
            // An invalid holder is seeded with this activity's default view model creation extras.
            if (componentManager.isInvalid()) {
                componentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (componentManager != null) {
            componentManager.clear();
        }
    }
}
