/*
 * Injects the main activity at most once when its context becomes available. The injected flag is
 * set before inject is called, and the activity must be a TvMainActivity or the cast throws.
 */
package app.home3;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixronia.vod.ui.tv.main.TvMainActivity;

public final class TvMainContextListener implements OnContextAvailableListener {
    public final InjectedBindingFragment activity;

    public TvMainContextListener(InjectedBindingFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((TvMainComponent) activity.generatedComponent()).inject((TvMainActivity) activity);
        }
    }
}
