/*
 * Gives the profiles screen a lazily built Hilt component and a one-time injection. The
 * constructor registers a context listener that casts the component to ProfilesViewInjector and
 * injects this activity as a ProfilesActivity. generatedComponent builds the
 * ActivityComponentManager on first use, so injection is the first call to create it.
 */
package profiles;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ixronia.vod.ui.view.profiles.ProfilesActivity;

import app.di.BaseActivity;
import app.di.BaseViewModel2;
import app.profilesview.ProfilesViewInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Injected base of the profiles screen: once the activity has its context, its fields are
 * injected through the component's ProfilesViewInjector.
 */
public abstract class ProfilesBaseActivity<T extends ViewDataBinding, V extends BaseViewModel2> extends BaseActivity<T, V> implements GeneratedComponentManager<Object> {
    public final Object lock = new Object();
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    public ProfilesBaseActivity() {
        addOnContextAvailableListener(context -> {
            // The flag is set before the inject call, so a repeated context callback skips
            // injection.
            if (!injected) {
                injected = true;
                ((ProfilesViewInjector) generatedComponent()).injectProfilesView((ProfilesActivity) this);
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the unlocked first read see a fully
        // built manager, and the second check under lock keeps two threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory gets the superclass factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
