/*
 * Dialog fragment base that owns a lazily created dependency component and injects the concrete
 * QualitySelectionDialog once, at attach time. The host context is wrapped before anything else.
 * generatedComponent then builds the FragmentComponentManager behind a double-checked lock, and
 * its component, cast to BottomSheetInjector, does the injection. The injected flag limits this to
 * a single pass across both onAttach overloads. Contexts and inflaters handed out by the fragment
 * carry the wrapper.
 */
package app.player.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.helpers.AppHelpers;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseInjectedDialogFragment
        extends DialogFragment
        implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so a manager stored by one thread is seen whole by another thread's unlocked read.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextAvailable;

    /**
     * Builds the wrapper only on first need; the flag below is read from the same parent context.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context parentContext = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentContext, this);
            // A disabled fix lets getContext return the wrapper after detach instead of null.
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked while holding the lock, so concurrent first calls still share one
                // manager.
                if (componentManager == null) {
                    componentManager = (new FragmentComponentManager(this));
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null when unattached and the fix flag is unset, instead of wrapping a null
        // parent.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }

        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands view model creation for this fragment to a factory built around the default one.
        return DefaultViewModelFactories.getFragmentFactory(this, super
                .getDefaultViewModelProviderFactory());
    }


    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects re-attachment to a different activity, because the cached wrapper still points
        // at the first activity.
        AppHelpers.check(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            BottomSheetInjector injector = (BottomSheetInjector) generatedComponent();
            // Requires this to be a QualitySelectionDialog; otherwise the cast fails with
            // ClassCastException.
            injector.inject((QualitySelectionDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater's context anew, so inflated views get the component's
        // context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            BottomSheetInjector injector = (BottomSheetInjector) generatedComponent();
            injector.inject((QualitySelectionDialog) this);
        }
    }
}
