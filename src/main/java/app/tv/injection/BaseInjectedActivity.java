/*
 * Base activity that builds its generated activity component on demand and gives the saved-state
 * holder the view-model creation extras. The constructor registers ContextAvailableListener, which
 * triggers injection once a context exists. generatedComponent creates the
 * ActivityComponentManager lazily with double-checked locking on lock, and onCreate reuses that
 * manager to get the SavedStateHandleHolder. getDefaultViewModelProviderFactory wraps the
 * superclass factory through DefaultViewModelFactories.
 */
package app.tv.injection;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.tv.base.BaseTvViewModel;
import app.ui.dialog.ActivityBase;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseInjectedActivity<T extends ViewDataBinding, V extends BaseTvViewModel>
        extends ActivityBase
        implements GeneratedComponentManager<Object> {
    /**
     * volatile so the double-checked creation publishes a fully built manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentHolder;
    public final Object lock = new Object();

    /**
     * Set by ContextAvailableListener so injection runs only once per instance.
     */
    public boolean injected = false;

    public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentManager;

    public BaseInjectedActivity() {
        super();

        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentHolder == null) {
            synchronized (lock){
                if (componentHolder == null) {
                    componentHolder = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The holder is set up only when the application itself implements
        // GeneratedComponentManager.
        if (getApplication() instanceof GeneratedComponentManager) {
            if (componentHolder == null) {
                synchronized (lock) {
                    if (componentHolder == null) {
                        componentHolder = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                    }
                }
            }
            componentManager = componentHolder.getSavedStateHandleHolder();
            // Extras are supplied only when the holder reports itself invalid.
            if (componentManager.isInvalid()) {
                componentManager.setExtras(getDefaultViewModelCreationExtras());
            }

        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stays null when onCreate skipped setup, so the null check is needed here.
        if (componentManager != null) {
            componentManager.clear();
        }
    }
}
