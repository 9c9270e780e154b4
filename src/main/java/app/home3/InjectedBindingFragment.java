package app.home3;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import components.GeneratedComponentOwner;
import app.ui.dialog.ActivityBase;
import app.tv.base.BaseTvViewModel;
import viewmodelfactory.HiltFactoryHelper;

/**
 * Base for injected screens. It lazily owns one component manager and routes view model creation
 * through HiltFactoryHelper.
 */
public abstract class InjectedBindingFragment<T extends ViewDataBinding, V extends BaseTvViewModel>
        extends ActivityBase<T, V> implements GeneratedComponentOwner {

    /**
     * volatile together with the lock gives double-checked lazy creation. Each instance has at
     * most one manager, whichever thread asks first.
     */
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    public final Object componentManagerLock = new Object();
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.f();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        // The default factory is passed in as the fallback.
        return HiltFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());

    }

    /**
     * Set once by TvMainContextListener to block a second injection.
     */
    public boolean injected = false;
    public InjectedBindingFragment() {
        // Registered in the constructor so injection happens when the context first becomes
        // available.
        addOnContextAvailableListener(new TvMainContextListener(this));
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Manager setup and the extras holder depend on the application exposing a generated
        // component. Otherwise extrasHolder stays null.
        if (getApplication() instanceof GeneratedComponentOwner) {
            if (componentManager == null) {
                synchronized (componentManagerLock) {
                    if (componentManager == null) {
                        componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                    }
                }
            }
            // The holder obtained here is cleared again in onDestroy.
            extrasHolder = componentManager.b();

            if (extrasHolder.a()) {
                extrasHolder.a = getDefaultViewModelCreationExtras();
            }

        }
    }

    public dagger.hilt.android.internal.managers.g_2 extrasHolder;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Copied to a local before the null check. It is null when onCreate skipped setup.
        dagger.hilt.android.internal.managers.g_2 extrasHolder = this.extrasHolder;
        if (extrasHolder != null) {
            // Drops the stored creation extras so the holder keeps nothing from this destroyed
            // screen.
            extrasHolder.a = null;
        }
    }
}
