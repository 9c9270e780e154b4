/*
 * Hooks a data-binding dialog fragment into Hilt injection by hand. One FragmentComponentManager
 * is created lazily and exposes the component through generatedComponent. The host context is
 * wrapped in a FragmentContextWrapper, so both getContext and the layout inflater hand out the
 * wrapped context. Either onAttach overload builds that wrapper and then, once per instance, casts
 * the component to FragmentInjector and calls inject3. The default view-model factory is routed
 * through Hilt's fragment factory.
 */
package app.base2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseDialogFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.helpers.AppHelpers;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseHiltFragment<T extends ViewDataBinding> extends BaseDialogFragment<T> implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextReady;
    /**
     * Written once under componentLock; volatile so the unsynchronized first read in
     * generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    @Override
    public final Context getContext() {
        // Before attach the fragment's own context is null, and null is returned rather than
        // wrapping nothing; once contextReady is true, the existing wrapper keeps being returned
        // even after the own context goes null.
        if (super.getContext() == null && !contextReady) return null;

        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // The wrapper is built only on the first call; later calls, including repeated onAttach
        // calls, reuse it.
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            // contextReady takes the FragmentGetContextFix flag, read from the unwrapped context.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());


        }
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The injected flag makes inject3 run at most once per instance, even when both onAttach
        // overloads are called.
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            DeleteAccountDialog fragment = (DeleteAccountDialog) (Object) this;

            injector.inject3();
        }
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper so views inflated for this fragment receive the
        // Hilt-aware context.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @MainThread
    @CallSuper
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // An existing wrapper must resolve to this same activity; a re-attach to a different
        // activity passes false to AppHelpers.check with the message.
        AppHelpers.check(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            DeleteAccountDialog fragment = (DeleteAccountDialog) (Object) this;

            injector.inject3();
        }
    }



}
