/*
 * Sets up dependency injection for an activity base. The component manager is built lazily on
 * first use, injection runs through TvMainContextListener once a context is available, and
 * onCreate and onDestroy bind and clear the saved-state holder that supplies view model creation
 * extras. View model factories come from DefaultViewModelFactories, which wrap the superclass's
 * default factory.
 */
package app.home3;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import app.ui.dialog.ActivityBase;
import app.tv.base.BaseTvViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for injected screens. It lazily owns one component manager and routes view model creation
 * through DefaultViewModelFactories.
 */
public abstract class InjectedBindingFragment<T extends ViewDataBinding, V extends BaseTvViewModel>
        extends ActivityBase implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the unsynchronised null check in the double-checked locking sees a fully built
     * manager created on another thread.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    /**
     * The same lock guards creation in both generatedComponent and onCreate, so at most one
     * manager is built.
     */
    public final Object componentManagerLock = new Object();
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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

    /**
     * TvMainContextListener sets this before injecting, so repeated context-available callbacks
     * inject only once.
     */
    public boolean injected = false;
    public InjectedBindingFragment() {
        // Registering in the constructor makes injection run as soon as the context becomes
        // available.
        addOnContextAvailableListener(new TvMainContextListener(this));
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is set up only when the Application implements GeneratedComponentManager;
        // otherwise extrasHolder stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            if (componentManager == null) {
                synchronized (componentManagerLock) {
                    if (componentManager == null) {
                        componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                    }
                }
            }
            extrasHolder = componentManager.getSavedStateHandleHolder();

            // Extras are written only while the holder is invalid, so extras it already has are
            // not overwritten.
            if (extrasHolder.isInvalid()) {
                extrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }

        }
    }

    public dagger.hilt.android.internal.managers.SavedStateHandleHolder extrasHolder;

    @Override
    public void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder extrasHolder = this.extrasHolder;
        // Stays null when onCreate skipped holder setup.
        if (extrasHolder != null) {
            extrasHolder.clear();
        }
    }
}
