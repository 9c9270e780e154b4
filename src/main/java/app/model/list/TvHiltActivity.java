package app.model.list;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.tv.base.BaseTvActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Abstract base Hilt activity.
 */
public abstract class TvHiltActivity extends BaseTvActivity implements tb.b_2 {

    public dagger.hilt.android.internal.managers.g_2 componentManager;

    /**
     * Uses volatile plus the lock for double-checked creation. Without volatile, another thread
     * could see a partly built manager.
     */
    public volatile ActivityComponentManager componentManagerHolder;

    public final Object lock = new Object();

    public boolean injected = false;

    public TvHiltActivity() {

        addOnContextAvailableListener(new TvProfilesContextListener(this));
    }

    /**
     * Creates the component manager on first use, from whichever thread asks first.
     */
    @Override
    public final Object f() {

        // creates Hilt Dagger manager
        if (componentManagerHolder == null) {

            synchronized (lock) {

                if (componentManagerHolder == null) {

                    componentManagerHolder = new ActivityComponentManager(this);
                }
            }

        }

        return componentManagerHolder.f();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        return qb.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Skipped when the application does not implement tb.b_2. componentManager then stays
        // null.
        if (getApplication() instanceof tb.b_2) {

            // creates Hilt Dagger manager
            if (componentManagerHolder == null) {

                synchronized (lock) {

                    if (componentManagerHolder == null) {

                        componentManagerHolder = new ActivityComponentManager(this);
                    }
                }
            }

            componentManager = componentManagerHolder.b();

            if (componentManager.a())
                componentManager.a = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {

        super.onDestroy();

        dagger.hilt.android.internal.managers.g_2 holder = componentManager;

        // The null check is needed because componentManager is set only under the condition in
        // onCreate.
        if (holder != null)
            holder.a = null;
    }
}
