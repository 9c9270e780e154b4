/*
 * Base activity that wires Hilt component injection. The constructor registers a listener that
 * calls injectOnce when the context becomes available. injectOnce casts the lazily built component
 * to ActivityInjector and injects this activity as a BaseActivity. onCreate links the component
 * manager's saved-state holder, and onDestroy clears it. The component manager is shared state,
 * guarded by componentLock and created at most once.
 */
package app.injection;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * Declared volatile so that the unsynchronized first check in double-checked locking sees a
     * fully built manager.
     */
    public volatile ActivityComponentManager lazyComponentManager;
    public final Object componentLock = new Object();

    public SavedStateHandleHolder componentManager;
    /**
     * Guard flag: a repeated context-available event does not inject a second time.
     */
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the manager is created once, on first use.
        if (lazyComponentManager == null) {
            synchronized (componentLock) {
                if (lazyComponentManager == null) {
                    lazyComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return lazyComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved-state holder is set up only when the application exposes a generated
        // component; otherwise componentManager stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            if (lazyComponentManager == null) {
                synchronized (componentLock) {
                    if (lazyComponentManager == null) {
                        lazyComponentManager = new ActivityComponentManager(this);
                    }
                }
            }
            componentManager = lazyComponentManager.getSavedStateHandleHolder();
            // Hands the default creation extras to the holder when it asks for them.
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

    public void injectOnce() {
        if (!injected) {
            injected = true;
            // This cast requires the component to implement ActivityInjector, and the next cast
            // requires this activity to be a BaseActivity.
            ActivityInjector injector = (ActivityInjector) generatedComponent();
            injector.inject((BaseActivity) this);
        }
    }
}
