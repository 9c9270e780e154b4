/*
 * Adds Hilt dependency injection to a dialog fragment. When the fragment is attached, it wraps the
 * host context in a component-aware wrapper and injects itself through a fragment component. The
 * component manager is built lazily under a lock. getContext and the layout inflater both hand out
 * that wrapper rather than the raw context, so views inflated here can resolve dependencies
 * through the component.
 */
package app.jalvalix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.helpers.AppHelpers;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * This is the monitor for building componentManager exactly once.
     */
    public final Object lock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean usesAppContext;


    @Override
    public final Object generatedComponent() {
        // Uses double-checked locking. The volatile field lets the unsynchronized first read see a
        // fully built manager, and the second check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether the context fix is disabled. In that case getContext keeps returning
            // the wrapper even after the base context becomes null.
            usesAppContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // The flag limits injection to one run, although both onAttach overloads call this method.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((TrackFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // After detach the base context is null. Unless the flag is set, null is returned here
        // instead of a stale wrapper.
        if (super.getContext() == null && !usesAppContext) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the wrapper was built for a different activity, because a retained fragment
        // would keep the old one.
        AppHelpers.check(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        inject();
    }

}
