/*
 * Base activity that lazily builds one dependency-injection component manager, injects itself once
 * when its context becomes available, and routes view-model creation through that component. The
 * constructor registers the context listener, so injectOnce runs from the framework's
 * context-available dispatch. generatedComponent and onCreate share the volatile componentManager
 * and componentLock, so whichever runs first creates the manager. onCreate keeps the manager's
 * saved-state holder, and onDestroy clears it.
 */
package app.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltActivity extends FragmentActivity implements GeneratedComponentManager<Object> { public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
public SavedStateHandleHolder creationExtrasHolder;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public HiltActivity() {
    addOnContextAvailableListener(new ActivityContextListener(this));
  }

  public void injectOnce() {
    if (!injected) {
      injected = true;
      // The cast below requires every concrete subclass to be a BaseTvActivity; any other subclass
      // throws ClassCastException here.
      ActivityComponent component = (ActivityComponent) generatedComponent();
      BaseTvActivity activity = (BaseTvActivity) this;
      component.inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check stops two threads that both saw null from building two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
  
      // Wraps the platform's default factory so view models resolve through this activity's
      // component.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

      // Runs only when the application exposes a generated component; otherwise the holder stays
      // null, which is why onDestroy checks it.
      if (getApplication() instanceof GeneratedComponentManager) {

              if (componentManager == null) {
                  synchronized (componentLock) {
                      if (componentManager == null) {
                          componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                      }
                  }
              }
              creationExtrasHolder = componentManager.getSavedStateHandleHolder();
              if (creationExtrasHolder.isInvalid()) {
                  creationExtrasHolder.setExtras(getDefaultViewModelCreationExtras());
              }
      }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
      if (creationExtrasHolder != null) {
          creationExtrasHolder.clear();
      }
  }
}
