package com.ixronia.player;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseActivity;
import app.playback.PlaybackActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The Hilt base of PlayerActivity, which Hilt's processor would generate (none runs here): the activity's component,
 * its injection once a context is available, and the view-model factory and creation extras its fragments' view
 * models are built with.
 */
public abstract class Hilt_PlayerActivity<T extends ViewDataBinding> extends BaseActivity<T>
        implements GeneratedComponentManager<Object> {

    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    private SavedStateHandleHolder extrasHolder;
    private boolean injected = false;

    public Hilt_PlayerActivity() {
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                ((PlaybackActivityInjector) generatedComponent()).injectPlayer((PlayerActivity) this);
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // The creation extras are in place before the layout (and its nav host) is set up in BaseActivity.onCreate.
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        generatedComponent();
        extrasHolder = componentManager.getSavedStateHandleHolder();
        if (extrasHolder.isInvalid()) {
            extrasHolder.setExtras(getDefaultViewModelCreationExtras());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (extrasHolder != null) {
            extrasHolder.clear();
        }
    }
}
