package app.splash;

import com.ixronia.vod.refactor.splash.ui.SplashActivity;

/**
 * Injection entry for one screen; generatedComponent() must return an object implementing it.
 */
public interface SplashInjector {
    void injectSplash(SplashActivity activity);
}
