/*
 * Base for data-binding fragments that get their dependencies from a Hilt component built lazily
 * for each fragment. Either onAttach overload wraps the host context and then injects once,
 * through the component cast to FragmentInjector. getContext and the layout inflater hand out that
 * wrapper, so inflated views see the fragment's component. The Activity overload first checks that
 * a repeated attach targets the same activity. The default view-model factory is routed through
 * Hilt's fragment factory.
 */
package app.listeners;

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

import app.brightcove.fragment.BaseBrightCoveFragment;
import com.ixronia.player.presentation.tvplayer.TvPlayerFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltBindingFragment<T extends ViewDataBinding> extends BaseBrightCoveFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Double-checked locking: volatile makes the manager created inside the lock visible to
     * threads that read it without taking the lock.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper fragmentContext;
    public boolean isHiltContext;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager
                .generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When detached, returns null unless isHiltContext was set on an earlier attach. In that
        // case the existing wrapper is returned even though the fragment has no context.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        } else {
            initContextWrapper();
            return fragmentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // The wrapper is built only on the first call, and later attaches reuse it. That is why
        // the Activity overload checks that the activity is unchanged.
        if (fragmentContext == null) {
            fragmentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContext = this.fragmentContext;
        dagger.hilt.internal.Preconditions.checkState(
                fragmentContext == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(fragmentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    private void injectOnce() {
        if (!injected) {
            // The flag is set before inject, so a nested call on the same thread during injection
            // cannot inject a second time.
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // Fails fast if the subclass is not a TvPlayerFragment
            TvPlayerFragment fragment = (TvPlayerFragment) this;
            injector.inject();
        }
    }
}
