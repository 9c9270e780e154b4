/*
 * Base splash activity that registers a context listener from its constructor, so injection
 * through the generated component runs when a context becomes available, at most once per
 * instance.
 */
package app.splash;

import app.activity.BaseTvActivity;

import com.ixronia.vod.refactor.splash.ui.tv.TvSplashActivity;

public abstract class SplashBaseActivity extends BaseTvActivity
{
    public boolean started = false;

    public SplashBaseActivity() { addOnContextAvailableListener(new SplashContextListener(this)); }

    @Override
    public final void injectOnce()
    {
        // Inject only once
        if (!started)
        {
            // The flag is set before injecting, so any later context callback skips the whole
            // block.
            started = true;
            final FormatBundler formatBundler = (FormatBundler) generatedComponent();
            final TvSplashActivity activity = (TvSplashActivity) this;
            formatBundler.injectActivity();
        }
    }
}
