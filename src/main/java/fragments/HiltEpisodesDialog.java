/*
 * Supplies the Hilt plumbing for the episodes dialog. Attaching builds a FragmentContextWrapper
 * once and then asks the lazily built component for the injector, exactly once. The injected flag
 * is what guards this, since both onAttach overloads can run for one attach. getContext and
 * onGetLayoutInflater hand out Hilt wrapper contexts, so code and inflated views see Hilt's
 * context. ViewModel creation goes through Hilt's default fragment factories.
 */
package fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseDialogFragment;
import app.helpers.AppHelpers;

import com.ixronia.player.presentation.playerdialogs.EpisodesDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of {@link EpisodesDialogFragment}: wraps the context and injects the fragment when attached.
 */
public abstract class HiltEpisodesDialog<T extends ViewDataBinding> extends BaseDialogFragment<T> implements GeneratedComponentManager<Object> {
  // Created lazily in generatedComponent().
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean hiltContext;

  public boolean injected = false;

  // Context wrapper handed out by getContext().
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  
  @Override
  @NonNull 
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check inside the lock stops two threads from each creating a manager.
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
  @Nullable
  public final Context getContext() {
    // With no base context and hiltContext false, this returns null just as the plain fragment
    // would. Otherwise it returns the wrapper, building it first if needed.
    if (super.getContext() == null && !hiltContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }


  @Override
  @CallSuper
  @MainThread
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // A fragment that is already wrapped must not be attached to another activity.
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // This check runs before initContextWrapper, while contextWrapper still holds whatever an
    // earlier attach created.
    AppHelpers.check(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initContextWrapper();
    // The flag is set before injecting, so a later onAttach call on the same fragment skips
    // injection.
    if (!injected) {
      injected = true;
      EpisodesInjector injector = (EpisodesInjector) generatedComponent();
      // Only an EpisodesDialogFragment may be injected here.
      EpisodesDialogFragment fragment = (EpisodesDialogFragment) this;
      injector.inject();
    }
  }

  @Override
  @CallSuper
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      EpisodesInjector injector = (EpisodesInjector) generatedComponent();
      // Only an EpisodesDialogFragment may be injected here.
      EpisodesDialogFragment fragment = (EpisodesDialogFragment) this;
      injector.inject();
    }
  }


  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a Hilt wrapper context lets views inflated for this dialog reach
    // the fragment's component.
    return inflater.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @NonNull
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is built around the superclass's default factory, which it is given
    // as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Called from one of the onAttach methods to ensure the contextWrapper is initialized for use in
   * getContext.
   */

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // hiltContext is recorded from the unwrapped context when the wrapper is made, and neither
      // value changes afterwards.
      hiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

}
