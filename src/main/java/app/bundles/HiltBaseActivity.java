package app.bundles;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.di.BaseActivity;
import app.di.BaseViewModel2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base activity that owns the Hilt component manager and injects itself
 * as soon as its context becomes available.
 */
public abstract class HiltBaseActivity<T extends ViewDataBinding, V extends BaseViewModel2> extends BaseActivity<T, V> implements GeneratedComponentManager<Object> {

    /**
     * Guards creation of componentManager; generatedComponent() and onCreate() both create it
     * under this lock.
     */
    public final Object componentLock = new Object();
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentHolder;
    /**
     * volatile so the unlocked null check in the double-checked locking sees a fully built
     * instance.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    /**
     * Whether the dependencies have already been injected.
     */
    public boolean contextAvailable = false;

    {
        // Registered in the instance initializer so the listener is in place before onCreate,
        // where the activity dispatches context availability.
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        /// Creates the component manager lazily with double-checked locking.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /// Provide a SavedStateHandle to the ViewModel factory from the ViewModelProvider.
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the application is not a GeneratedComponentManager, the holder is never set up and
        // componentHolder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            if (componentManager == null) {
                synchronized (componentLock) {
                    if (componentManager == null) {
                        componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                    }
                }
            }
            componentHolder = componentManager.getSavedStateHandleHolder();
            /// Hand the creation extras to the holder when it asks for them.
            if (componentHolder.isInvalid()) {
                componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Releases the state retained by the component's holder.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        /// Skip if the holder was never created.
        if (componentHolder != null) {
            // Drops the reference to the creation extras stored in onCreate.
            componentHolder.clear();
        }
    }
}
