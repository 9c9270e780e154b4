/*
 * Activity base that registers a context-available listener in its constructor, so injection runs
 * through injectOnce once a context exists, using the generated component cast to
 * ActivityInjector.
 */
package app.hilt.base;

import app.activity.BaseTvActivity;

import com.ixronia.vod.refactor.selectlanguage.TvSelectLanguageActivity;

public abstract class SelectLanguageActivityBase extends BaseTvActivity {

    public boolean injected3 = false;

    public SelectLanguageActivityBase() {
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final void injectOnce() {
        // The flag is set before injecting, so repeated context callbacks do nothing after the
        // first.
        if(injected3) {
            return;
        }
        injected3 = true;
        ActivityInjector injector = (ActivityInjector) generatedComponent();
        TvSelectLanguageActivity activity = (TvSelectLanguageActivity) this;
        injector.injectActivity();
    }
}
