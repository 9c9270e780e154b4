/*
 * Base TV activity that registers a context listener in its constructor, so component injection
 * runs through injectOnce once a context is available. A flag makes every later call return early.
 */
package app.auth.tv;

import app.activity.BaseTvActivity;

import com.ixronia.vod.refactor.auth.ui.login.tv.TvLoginActivity;

public abstract class InjectableActivity extends BaseTvActivity {

    public boolean injected5 = false;

    public InjectableActivity() {
        // The listener is registered in the constructor so it is in place before the activity
        // receives its context.
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    // Injects the activity through its component the first time a context is available.
    @Override
    public final void injectOnce() {
        if (injected5) {
            return;
        }
        // The flag is set before injecting, so a repeated context event returns at the check
        // above.
        injected5 = true;

        // Both casts assume the concrete component type and the TvLoginActivity subclass, and any
        // other type throws ClassCastException.
        TvLoginActivityInjector component = (TvLoginActivityInjector) generatedComponent();
        TvLoginActivity activity = (TvLoginActivity) this;
        component.injectActivity();
    }
}
