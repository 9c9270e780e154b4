package app.bundles;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixronia.vod.ui.view.subscriptions.SubscriptionsListActivity;

/// Injects the owning activity's dependencies once, when its context becomes available.
public final class ActivityContextListener implements OnContextAvailableListener {

    public final HiltBaseActivity owner;

    public ActivityContextListener(HiltBaseActivity hiltBaseActivity) {
        owner = hiltBaseActivity;
    }

    @Override
    public final void onContextAvailable(final Context context) {
        HiltBaseActivity activity = owner;
        // The flag is set before injecting, so any later context callback on the same activity
        // does nothing.
        if (!activity.contextAvailable) {
            activity.contextAvailable = true;
            // The component is created on first access through generatedComponent(), under the
            // activity's lock.
            InjectionCallback injector = (InjectionCallback) activity.generatedComponent();
            // Only the subscriptions screen is injected through this listener.
            SubscriptionsListActivity subscriptionsActivity = (SubscriptionsListActivity) activity;
            injector.inject();
        }
    }
}
