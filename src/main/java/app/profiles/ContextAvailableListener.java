/*
 * Performs field injection once the activity's context becomes available. The injected flag makes
 * repeat callbacks do nothing, and the generatedComponent result is cast to ActivityInjector, so
 * the activity must be a DefaultEditableProfilesActivity.
 */
package app.profiles;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixronia.vod.ui.view.profiles.default_editable_profiles.DefaultEditableProfilesActivity;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final HiltInjectableActivity<?, ?> activity;

    public ContextAvailableListener(HiltInjectableActivity<?, ?> activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityInjector) activity.generatedComponent()).injectActivity((DefaultEditableProfilesActivity) activity);
        }
    }
}
