/*
 * Gives a data-binding player fragment Hilt injection by hand. A lazily created component manager
 * supplies the component, and a wrapped context is returned from getContext and used for layout
 * inflation. The first onAttach creates the context wrapper and injects the fragment once, by
 * casting this to PlayerFragment, so concrete subclasses must be PlayerFragment. The view model
 * factory is routed through Hilt's fragment factory so that injected view models can be created.
 */
package app.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.brightcove.fragment.BaseBrightCoveFragment;

import dagger.hilt.internal.Preconditions;

import com.ixronia.player.presentation.player.PlayerFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base fragment that wires Hilt injection into the player fragment.
 */
public abstract class HiltFragment<T extends ViewDataBinding> extends BaseBrightCoveFragment<T> implements GeneratedComponentManager<Object> {
    // Lazily created manager of the generated component.
    public volatile FragmentComponentManager componentManager;
    // Lock for component manager.
    public final Object componentLock = new Object();
    // Context wrapper handed out by getContext() and used for injection.
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set in initContextWrapper from FragmentGetContextFix for the fragment's base context. When
     * true, getContext keeps returning the wrapper even after the base context is gone.
     */
    public boolean hasHiltContext;
    // Flag to track if the fragment is injected.
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field ensures that concurrent callers create only
        // one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Returns the Hilt context wrapper once the fragment has a context.
    @Override
    public final Context getContext() {
        // Returns null before attach, and after detach unless the flag was set, instead of a
        // wrapper around a null context.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper from an earlier attach must belong to the same activity, because a retained
        // fragment reattached elsewhere would keep a stale wrapper.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initContextWrapper();
        // Both onAttach overloads may run for one attach, and the flag keeps injection to the
        // first one.
        if (!injected) {
            injected = true;
            ((PlayerFragmentComponent) this.generatedComponent()).injectPlayerFragment((PlayerFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater is cloned into a Hilt wrapper, so views inflated by this fragment see the
        // Hilt context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((PlayerFragmentComponent) this.generatedComponent()).injectPlayerFragment((PlayerFragment) this);
        }
    }

    // Creates the context wrapper once and reads the context flag.
    public final void initContextWrapper() {
        // The wrapper is built only once, and later calls keep the first one even if the base
        // context changes.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
