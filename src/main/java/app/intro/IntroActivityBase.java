/*
 * Base for the intro screen that injects it at most once. A context-available listener calls
 * injectOnce, which sets the injected flag before casting the component and injecting, so the
 * concrete class must be IntroActivity.
 */
package app.intro;

import app.injection.BaseActivity;

import com.ixronia.vod.refactor.intro.ui.IntroActivity;

public abstract class IntroActivityBase extends BaseActivity {
    public boolean injected = false;
    public IntroActivityBase() {
        addOnContextAvailableListener(new IntroContextListener(this));

    }

    @Override
    public final void injectOnce() {
        if (!injected) {
            injected = true;
            ((IntroComponent) generatedComponent())
                    .inject((IntroActivity) this);
        }
    }
}
