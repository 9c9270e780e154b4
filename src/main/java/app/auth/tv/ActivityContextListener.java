/*
 * Forwards the activity's context-available callback to injectOnce on that same activity, so
 * injection is tied to the moment a context first exists.
 */
package app.auth.tv;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public ActivityContextListener(InjectableActivity injectableActivity) {
        this.activity = injectableActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        // This runs on every context-available event, and injectOnce's own flag keeps repeated
        // events from injecting twice.
        activity.injectOnce();
    }
}
