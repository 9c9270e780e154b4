/*
 * Registers a context-available listener at construction that calls injectOnce; the injected8 flag
 * makes repeated calls inject only once, and the cast to ProfilesActivity means only that subclass
 * can run it without failing.
 */
package app.profiles3;

import app.injection.BaseActivity;

import com.ixronia.vod.refactor.profiles.ui.userprofiles.ProfilesActivity;

/**
 * Base 'Abstract' Activity class injected with Dagger.
 */
public abstract class ProfilesHiltActivity extends BaseActivity {

    public boolean injected8 = false;

    public ProfilesHiltActivity() {

        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final void injectOnce() {

        if (!injected8) {

            injected8 = true;

            // inject dependencies from binding
            ((ProfilesComponent) generatedComponent()).inject((ProfilesActivity) this);
        }
    }
}
