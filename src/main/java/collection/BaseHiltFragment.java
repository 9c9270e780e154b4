/*
 * Base fragment wired into Hilt. It lazily builds one FragmentComponentManager and wraps the
 * fragment's context in a Hilt context wrapper, which getContext returns and layout inflation
 * uses. On its first attach it injects itself as a CategoryFragment. Both onAttach overloads share
 * the injected flag and ensureContextWrapper, so whichever runs first does the work and the other
 * only repeats the checks.
 */
package collection;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.di.BaseViewModel2;
import app.di.DataBindingFragment;
import app.helpers.AppHelpers;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseHiltFragment<T extends ViewDataBinding, V extends BaseViewModel2> extends DataBindingFragment<T, V> implements GeneratedComponentManager<Object> {
    /**
     * Created once, on first need, from the base context at that moment; later calls reuse it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object lock;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public boolean injected;
    public boolean parentIsHilt;

    public BaseHiltFragment() {
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null is returned only when the base context is null and parentIsHilt is false. In every
        // other case the wrapper is created if needed and returned.
        if (super.getContext() == null && !parentIsHilt) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context actualContext = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(actualContext, this);
            // Taken from FragmentGetContextFix.isFragmentGetContextFixDisabled for the same base
            // context. getContext uses it to decide whether a null base context yields null.
            parentIsHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((CategoryFragmentInjector) generatedComponent()).inject((CategoryFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a wrapper around itself, so views inflated by this fragment
        // see Hilt's fragment context.
        return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapperContext = this.contextWrapper;
        // The wrapper is built only once, so a fragment reattached to a different activity would
        // keep one bound to the old activity. This check fails in that case.
        AppHelpers.check(wrapperContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapperContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((CategoryFragmentInjector) generatedComponent()).inject((CategoryFragment) this);
        }
    }
}
