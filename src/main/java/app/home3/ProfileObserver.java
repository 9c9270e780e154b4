/*
 * Copies each emitted profile's alias and avatar image into HomeViewModel's observable fields;
 * HomeViewModel registers it with observeForever and removes it in onCleared.
 */
package app.home3;

import androidx.lifecycle.Observer;

import com.ixronia.vod.data.model.Profile;

public final class ProfileObserver implements Observer {
    public final HomeViewModel viewModel;

    public ProfileObserver(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object data) {
        Profile profile = (Profile) data;
        viewModel.profileAlias.set(profile.alias);
        viewModel.profileAvatar.set(profile.avatarImage);
    }
}
