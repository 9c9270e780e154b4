/*
 * Base activity that wires Hilt's generated activity component into BaseActivity. The constructor
 * registers a context listener that injects members once. generatedComponent lazily builds a
 * single ActivityComponentManager, which serves both that injection and onCreate. onCreate takes
 * the manager's SavedStateHandleHolder and gives it creation extras, and onDestroy clears that
 * holder. The default view model factory is routed through Hilt's activity factory.
 */
package app.profile.edit;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import app.di.BaseActivity;
import app.di.BaseViewModel2;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class InjectedActivity<T extends ViewDataBinding, V extends BaseViewModel2> extends BaseActivity<T, V> implements GeneratedComponentManager<Object> {

    public SavedStateHandleHolder componentManager;
    /**
     * Volatile so that the double-checked creation publishes a fully built manager to other
     * threads.
     */
    public volatile ActivityComponentManager generatedComponentManager;
    /**
     * Guards creation of generatedComponentManager; generatedComponent and onCreate both lock on
     * it.
     */
    public final Object componentLock = new Object();
    /**
     * EditProfileContextListener reads and sets this flag, so injection happens at most once per
     * instance.
     */
    public boolean injected = false;

    public InjectedActivity() {
        // Registering in the constructor lets injection run as soon as the context becomes
        // available during super.onCreate, before the code that follows it.
        addOnContextAvailableListener(new EditProfileContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so that Hilt can supply view models, with the base factory as its
        // delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        Application application = getApplication();
        // Manager setup runs only when the Application is a GeneratedComponentManager; otherwise
        // componentManager stays null.
        if (application instanceof GeneratedComponentManager) {
            if (generatedComponentManager == null) {
                synchronized (componentLock) {
                    if (generatedComponentManager == null) {
                        generatedComponentManager = new ActivityComponentManager(this);
                    }
                }
            }
            componentManager = generatedComponentManager.getSavedStateHandleHolder();
            // Extras are supplied only when the holder reports invalid, so an already valid holder
            // is left unchanged.
            if (componentManager.isInvalid()) {
                componentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when the Application is not a GeneratedComponentManager, because onCreate then
        // skips setup.
        if (componentManager != null) {
            componentManager.clear();
        }
    }
}
