/*
 * Base activity that connects a data-bound screen to Hilt. The constructor registers
 * ContextAvailableListener, which injects through generatedComponent. onCreate takes the
 * SavedStateHandleHolder from the same lazily built ActivityComponentManager, and onDestroy clears
 * that holder.
 */
package app.profiles;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.di.BaseActivity;
import app.di.BaseViewModel2;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class HiltInjectableActivity<T extends ViewDataBinding, V extends BaseViewModel2> extends BaseActivity<T, V> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked creation in generatedComponent and onCreate publishes a fully
     * built manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder savedComponentManager;
    /**
     * Set by ContextAvailableListener before injecting, so injection runs at most once per
     * instance.
     */
    public boolean injected = false;

    public HiltInjectableActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock ensures one manager even if two threads race
        // here.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models come from a factory that DefaultViewModelFactories builds around the default one.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the application is not a GeneratedComponentManager, the holder is never set and
        // onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            if (componentManager == null) {
                synchronized (componentLock) {
                    if (componentManager == null) {
                        componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            savedComponentManager = componentManager.getSavedStateHandleHolder();
            // An invalid holder is given the default view model creation extras.
            if (savedComponentManager.isInvalid()) {
                savedComponentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (savedComponentManager != null) {
            savedComponentManager.clear();
        }
    }
}
