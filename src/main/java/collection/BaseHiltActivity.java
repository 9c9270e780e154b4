/*
 * Base activity wired into Hilt. It lazily creates one ActivityComponentManager, which both
 * generatedComponent() and the saved-state setup use, and routes default view model creation
 * through Hilt's factory. It prepares a saved-state holder in onCreate and clears it in onDestroy.
 * Injection itself runs from the context listener registered in the constructor.
 */
package collection;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.di.BaseActivity;
import app.di.BaseViewModel2;

public abstract class BaseHiltActivity<T extends ViewDataBinding, V extends BaseViewModel2> extends BaseActivity<T, V> implements GeneratedComponentManager<Object> {
    public final Object lock;
    /**
     * Used with lock for double-checked creation: readers skip the lock once it is set, and only
     * one manager is built.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    /**
     * Set by ActivityContextListener so that injection runs at most once.
     */
    public boolean injected;
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder creationExtrasHolder;

    public BaseHiltActivity() {
        this.lock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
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
        // The holder is prepared only when the application is itself a generated component
        // manager. Otherwise creationExtrasHolder stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            if (componentManager == null) {
                synchronized (lock) {
                    if (componentManager == null) {
                        componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                    }
                }
            }
            creationExtrasHolder = componentManager.getSavedStateHandleHolder();
            // Extras are supplied only when the holder reports invalid, so a valid holder keeps
            // the extras it already has.
            if (creationExtrasHolder.isInvalid()) {
                creationExtrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.creationExtrasHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
