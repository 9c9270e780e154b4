package app.injection.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Listener that is notified when the base Context is available, so we can then inject
 * an Activity.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final InjectableActivity owner;

    public ContextAvailableListener(InjectableActivity owner) {
        // Injection runs once the base Context exists; injectOnce ignores repeat calls, so further
        // notifications do nothing.
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        owner.injectOnce();
    }
}
