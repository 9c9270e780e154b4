/*
 * Runs member injection for the edit profile activity once its context is ready, taking the
 * component from the activity and casting it to EditProfileInjector.
 */
package app.profile.edit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixronia.vod.ui.view.edit_profile.EditProfileActivity;

public final class EditProfileContextListener implements OnContextAvailableListener {

    public final InjectedActivity activity;

    public EditProfileContextListener(InjectedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        InjectedActivity activity = this.activity;
        // The injected flag keeps repeated context callbacks from injecting twice; the cast
        // requires the activity to be an EditProfileActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((EditProfileInjector) activity.generatedComponent()).inject((EditProfileActivity) activity);
        }
    }
}
