/*
 * Fragment base that wires Hilt injection. A FragmentComponentManager is created lazily to supply
 * the component, both onAttach overloads build a context wrapper around the host context and then
 * inject once, and getContext hands out that wrapper. Layout inflaters and the default ViewModel
 * factory are also routed through Hilt. contextWrapper, disableGetContextFix, injected and
 * componentManager are shared across these methods.
 */
package app.hilt.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseTvFragment;
import app.helpers.AppHelpers;

import com.ixronia.vod.refactor.selectlanguage.TvSelectLanguageFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class SelectLanguageFragmentBase extends BaseTvFragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads; componentLock guards that creation.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Creates the wrapper only the first time; later calls keep it even if the base context
     * changed, which onAttach(Activity) checks for. The get-context flag is read at the same
     * moment.
     */
    public final void initContextWrapper() {
        if(contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public boolean injected = false;

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails when a wrapper already exists for a different activity, as after a retained
        // fragment is attached again. A first attach, with a null wrapper, or a re-attach to the
        // same activity passes.
        AppHelpers.check(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        // The injected flag keeps injection to a single time even if both onAttach overloads run
        // for one attach.
        if(injected) {
            return;
        }
        injected = true;
        FragmentInjector injector = (FragmentInjector) generatedComponent();
        TvSelectLanguageFragment fragment = (TvSelectLanguageFragment) this;
        injector.injectFragment();
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if(injected) {
            return;
        }
        injected = true;
        FragmentInjector injector = (FragmentInjector) generatedComponent();
        TvSelectLanguageFragment fragment = (TvSelectLanguageFragment) this;
        injector.injectFragment();
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    @Override
    public final Context getContext() {
        // With no base context and the fix not disabled, this returns null instead of a stale
        // wrapper; otherwise it returns the wrapper, creating it if needed.
        if(super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public boolean disableGetContextFix;

    @Override
    public final Object generatedComponent() {
        if(componentManager == null) {
            synchronized (componentLock) {
                if(componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater res = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned into a Hilt context wrapper so that views inflated for this
        // fragment can reach its component.
        return res.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(res, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt-managed ViewModels are built by Hilt while the
        // super factory is passed along for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
