/*
 * Registered in the owner's constructor; when the activity gets a context it calls the owner's
 * injectOnce, which injects at most once per instance.
 */
package app.hilt.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableListener implements OnContextAvailableListener {

    public final SelectLanguageActivityBase owner;

    public ContextAvailableListener(SelectLanguageActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        owner.injectOnce();
    }
}
