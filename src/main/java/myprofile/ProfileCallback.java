package myprofile;

import androidx.lifecycle.Observer;

import com.ixronia.vod.data.model.Profile;
import com.ixronia.vod.ui.view.my_profile.MyProfileActivity;

import app.databinding.MyProfileBinding;
import app.ui.ImageBindingAdapter;

/**
 * Follows the session's current profile for the profile screen: each update shows that profile's
 * avatar in the screen's profile image. A null profile (none loaded yet) leaves the image as it is.
 */
public final class ProfileCallback implements Observer<Profile> {
    public final MyProfileActivity activity;

    public ProfileCallback(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Profile profile) {
        MyProfileBinding binding = activity.contentBinding;
        if (profile == null || binding == null) {
            return;
        }
        ImageBindingAdapter.loadImage(binding.profileImage, profile.avatarImage, 0, 0, 0, 0);
    }
}
