/*
 * Runs member injection on a BaseInjectActivity once its context is available, and at most once
 * per activity because of the injected flag.
 */
package app.contentdetails;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixronia.vod.ui.view.content_details.ContentDetailsActivity;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final BaseInjectActivity owner;

    public ContextAvailableListener(BaseInjectActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Inject the activity only once
        if (!owner.injected) {
            // The flag is set before injecting, so a repeated callback skips injection. The owner
            // must be a ContentDetailsActivity or the cast fails.
            owner.injected = true;
            ((ActivityInjector) owner.generatedComponent()).injectActivity((ContentDetailsActivity) owner);
        }
    }
}
