/*
 * Listener that forwards the context-available callback to its owning splash activity, which the
 * activity registers from its own constructor to run its one-time injection.
 */
package app.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

// Runs the activity's injection once a context is available.
public final class SplashContextListener implements OnContextAvailableListener
{
    public final SplashBaseActivity owner;

    public SplashContextListener(final SplashBaseActivity owner) { this.owner = owner; }

    @Override
    public final void onContextAvailable(final Context context) { owner.injectOnce(); }
}
