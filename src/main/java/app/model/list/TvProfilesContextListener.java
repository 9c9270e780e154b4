package app.model.list;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixronia.vod.ui.tv.profiles.TvProfilesActivity;

/**
 * Context aware listener, from dagger hilt dependency classes,
 * for Hilt activity injection.
 */
public final class TvProfilesContextListener implements OnContextAvailableListener {

    public final TvHiltActivity activity;

    /**
     * Constructor.
     *
     * @param activity current activity
     */
    public TvProfilesContextListener(TvHiltActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {

        TvHiltActivity activity = this.activity;

        // The flag limits injection to once per activity, even if the context becomes available
        // again.
        if (!activity.injected) {

            activity.injected = true;

            ((ProfilesActivityBinder)activity.generatedComponent()).attach((TvProfilesActivity)activity);
        }
    }
}
