package splash;

import app.splash.SplashInjector;

import com.ixronia.vod.refactor.base.ui.BaseApplicationViewModel;
import com.ixronia.vod.refactor.splash.ui.SplashActivity;

/**
 * Base of the phone splash: the container screen of app.injection.BaseActivity, injected through
 * SplashInjector. InjectableActivity's context listener calls injectOnce.
 */
public abstract class BaseActivity extends app.injection.BaseActivity {
    public boolean injectedSplash = false;

    @Override
    public final void injectOnce() {
        // The flag is set before injecting, so a repeated context callback does nothing.
        if (!injectedSplash) {
            injectedSplash = true;
            ((SplashInjector) generatedComponent()).injectSplash((SplashActivity) this);
        }
    }

    public final void observeBaseViewModel(final BaseApplicationViewModel viewModel) {
        observeViewModel(viewModel);
    }
}
