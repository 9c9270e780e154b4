package app.contentdetails;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.di.BaseActivity;
import app.di.BaseViewModel2;

public abstract class BaseInjectActivity<T extends ViewDataBinding, V extends BaseViewModel2>
        extends BaseActivity<T, V>
        implements GeneratedComponentManager<Object> {

    // Holds the view model creation extras while the activity is alive
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder extrasHolder;
    // Lazily created manager of the activity's generated component
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    /**
     * Guards the one-time creation of componentManager in generatedComponent() and in onCreate.
     */
    public final Object lock = new Object();
    public boolean injected = false;

    public BaseInjectActivity() {
        // Injection runs once a context is available
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    /**
     * @return Activity's unique generated component to get dependencies
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked creation. volatile on componentManager makes the instance built by one
        // thread visible to the others.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * @return the default factory wrapped so that view models get their dependencies
     */
    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Final, so subclasses cannot swap out the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable final Bundle bundle) {
        super.onCreate(bundle);

        // When the application is not a GeneratedComponentManager, extrasHolder stays null, and
        // onDestroy checks for that.
        if (getApplication() instanceof GeneratedComponentManager) {
            // This is the same lazy creation as in generatedComponent(), so whichever runs first builds the only
            // instance.
            if (componentManager == null) {
                synchronized (lock) {
                    if (componentManager == null) {
                        componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                    }
                }
            }
            extrasHolder = componentManager.getSavedStateHandleHolder();
            if (extrasHolder.isInvalid())
                extrasHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = extrasHolder;
        if (holder != null) {
            // Release the creation extras
            holder.clear();
        }
    }
}
