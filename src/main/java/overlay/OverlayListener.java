package overlay;

import android.view.View;

import com.ixronia.vod.data.helpers.UserRepository;
import com.ixronia.vod.ui.tv.add_profile.new_edit_profile.NewTvDeleteProfileActivity;

import ui.focus.DeleteProfileCallback;

/**
 * Click action of the delete-profile overlay. kind 1 (the delete button): shows loading and
 * deletes the profile whose id it was given; DeleteProfileCallback handles the result.
 */
public final class OverlayListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final String profileId;

    public OverlayListener(int kind, Object target, String profileId) {
        this.kind = kind;
        this.target = target;
        this.profileId = profileId;
    }

    @Override
    public final void onClick(View v) {
        if (kind == 1) {
            NewTvDeleteProfileActivity activity = (NewTvDeleteProfileActivity) target;
            activity.showLoading();
            UserRepository.getInstance().deleteProfile(new DeleteProfileCallback(activity, profileId), profileId);
        }
    }
}
