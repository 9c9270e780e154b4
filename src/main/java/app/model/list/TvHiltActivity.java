/*
 * Base TV activity that wires itself into Hilt. The constructor registers a listener that performs
 * injection once the context is available, generatedComponent creates the ActivityComponentManager
 * lazily with double-checked locking, and onCreate fetches the SavedStateHandleHolder from that
 * manager and fills its extras if needed; onDestroy clears it.
 */
package app.model.list;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.tv.base.BaseTvActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Abstract base Hilt activity.
 */
public abstract class TvHiltActivity extends BaseTvActivity implements GeneratedComponentManager<Object> {

    public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentManager;

    /**
     * volatile lets the unsynchronized null check in the double-checked locking see a fully built
     * manager created on another thread.
     */
    public volatile ActivityComponentManager componentManagerHolder;

    public final Object lock = new Object();

    /**
     * Set by TvProfilesContextListener so injection runs only once.
     */
    public boolean injected = false;

    public TvHiltActivity() {

        // ComponentActivity dispatches context-available listeners inside its own onCreate, so
        // injection happens during the super.onCreate call below, before the holder is fetched.
        addOnContextAvailableListener(new TvProfilesContextListener(this));
    }

    @Override
    public final Object generatedComponent() {

        // creates Hilt Dagger manager
        if (componentManagerHolder == null) {

            synchronized (lock) {

                if (componentManagerHolder == null) {

                    componentManagerHolder = new ActivityComponentManager(this);
                }
            }

        }

        return componentManagerHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        // Hilt's factory serves its own ViewModels and falls back to the superclass factory for
        // the rest.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Skipped when the application does not implement GeneratedComponentManager.
        // componentManager then stays null.
        if (getApplication() instanceof GeneratedComponentManager) {

            // creates Hilt Dagger manager
            if (componentManagerHolder == null) {

                synchronized (lock) {

                    if (componentManagerHolder == null) {

                        componentManagerHolder = new ActivityComponentManager(this);
                    }
                }
            }

            componentManager = componentManagerHolder.getSavedStateHandleHolder();

            // An invalid holder is given the activity's default ViewModel creation extras.
            if (componentManager.isInvalid())
                componentManager.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {

        super.onDestroy();

        dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = componentManager;

        // Only cleared when onCreate assigned it.
        if (holder != null)
            holder.clear();
    }
}
