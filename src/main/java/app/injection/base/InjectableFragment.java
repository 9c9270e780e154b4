/*
 * Leanback grid fragment base that gives Hilt injection to TvProfilesFragment2. On attach it wraps
 * the host Context, builds its component lazily and injects into itself once. getContext and
 * onGetLayoutInflater hand out wrapped Contexts, so inflated views can reach the component. View
 * models are created through Hilt's fragment factory. componentManager is volatile and created
 * under componentLock.
 */
package app.injection.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.leanback.app.VerticalGridSupportFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base implementation of a VerticalGridSupportFragment that manages Activity's Context and injection
 * purposes for the VerticalGridSupportFragment.
 */
public abstract class InjectableFragment extends VerticalGridSupportFragment
        implements GeneratedComponentManager<Object> {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Read from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
     * returning the wrapper even once the base Context is null.
     */
    public boolean contextRequired;

    /**
     * Set by whichever onAttach overload runs first, so injectFragment runs only once per
     * instance.
     */
    public boolean injected = false;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock, so two threads that both pass the first check
                // still create only one manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextRequired = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach or after detach, the base Context is null, and null is returned unless
        // contextRequired is set.
        if (super.getContext() == null && !contextRequired) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @CallSuper
    @Override
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // If a fragment is re-attached to a different activity, its old wrapper still points at
        // the earlier activity, so this check fails with the message.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The component must implement FragmentInjector and this must be a
            // TvProfilesFragment2, or the casts throw.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            TvProfilesFragment2 fragment = (TvProfilesFragment2) this;
            injector.injectFragment();
        }
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        // AndroidX Fragment.onAttach(Context) calls onAttach(Activity) when a host activity
        // exists. Injection has usually already happened there, and the flag skips it here.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            TvProfilesFragment2 fragment = (TvProfilesFragment2) this;
            injector.injectFragment();
        }
    }

    /**
     * Wraps the inflater so that inflated views get the component Context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's own Context in a fresh wrapper rather than reusing contextWrapper.
        return layoutInflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Get the ViewModel factory that is used by HiltViewModel.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds its own view models and is given the default factory to fall back
        // on for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
