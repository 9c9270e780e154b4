/*
 * Base TV activity that runs injection as soon as its Context is available, through a listener
 * registered in the constructor. The injected2 flag keeps inject2 from running more than once.
 */
package app.injection.base;

import app.activity.BaseTvActivity;

import com.ixronia.vod.refactor.profiles.ui.userprofiles.tv.TvProfilesActivity;

public abstract class InjectableActivity extends BaseTvActivity {

    public boolean injected2 = false;

    public InjectableActivity() {
        super();
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final void injectOnce() {
        if (!injected2) {
            injected2 = true;
            // The component must implement ActivityInjector and this instance must be a
            // TvProfilesActivity, or these casts throw.
            ActivityInjector injector = (ActivityInjector) generatedComponent();
            TvProfilesActivity activity = (TvProfilesActivity) this;
            injector.inject2();
        }
    }
}
