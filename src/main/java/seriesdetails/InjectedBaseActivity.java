/*
 * Base activity that connects a Hilt activity component to data-binding activities. A
 * context-available listener triggers member injection once, and the component manager is created
 * lazily under a lock. View models are built through Hilt's activity factory. onCreate ties the
 * saved-state holder to the component so that view models get creation extras, and onDestroy
 * clears it.
 */
package seriesdetails;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.di.BaseActivity;
import app.di.BaseViewModel2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectedBaseActivity<T extends ViewDataBinding, V extends BaseViewModel2> extends BaseActivity<T, V> implements GeneratedComponentManager<Object> {

    /**
     * Set in onCreate only when the application is a generated component manager and stays null
     * otherwise, which is why onDestroy checks it.
     */
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Volatile so that the double-checked creation below hands other threads a fully built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Read and set by SeriesDetailsContextListener so that injection runs only once per instance.
     */
    public boolean injected = false;

    public InjectedBaseActivity() {
        addOnContextAvailableListener(new SeriesDetailsContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt-annotated view models are created with their
        // injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            if (this.componentManager == null) {
                synchronized (this.lock) {
                    if (this.componentManager == null) {
                        this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                    }
                }
            }
            this.savedStateHandleHolder = this.componentManager.getSavedStateHandleHolder();
            // An invalid holder has no extras yet; supplying the default creation extras lets
            // SavedStateHandle-backed view models be built.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
