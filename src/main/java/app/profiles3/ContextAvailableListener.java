/*
 * Calls the activity's injectOnce as soon as its context becomes available, which triggers
 * dependency injection during activity creation.
 */
package app.profiles3;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableListener implements OnContextAvailableListener {

    public final ProfilesHiltActivity activity;

    public ContextAvailableListener(ProfilesHiltActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {

        activity.injectOnce();
    }
}
