/*
 * Fills EditProfileViewModel from a fetched profile. On success it stops loading and copies the
 * id, kid flag, alias, avatar and language into the bindable fields; on error it stops loading and
 * shows the message.
 */
package app.profile.edit;

import app.callback.ResultCallback;
import app.error2.ApiError;

import com.ixronia.vod.data.model.Profile;

public final class ProfileLoadCallback implements ResultCallback {

    public final EditProfileViewModel viewModel;

    public ProfileLoadCallback(EditProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object value) {
        // The cast requires the request to return a Profile; anything else throws
        // ClassCastException.
        Profile profile = (Profile) value;
        this.viewModel.stopLoading();
        this.viewModel.isMasterAccount = this.viewModel.session.isFamilyUser();
        this.viewModel.editedProfileId = profile.id;
        this.viewModel.isKids.set(profile.isKidProfile());
        // Both name and nickname start as the alias.
        this.viewModel.name.set(profile.alias);
        this.viewModel.nickname.set(profile.alias);
        // True only when the profile is not master, the account is not a family user, and the
        // profile is not the session's current one; a non-master current profile, for example,
        // gives false. profile.id must be non-null because equals is called on it.
        this.viewModel.isMasterToggle.set((!profile.isMaster) && (!this.viewModel.isMasterAccount) && (!this.viewModel.editedProfileId.equals(this.viewModel.session.getCurrentProfileId())));
        this.viewModel.avatarId = profile.avatarId;
        this.viewModel.avatarImage.set(profile.avatarImage);
        this.viewModel.language.set(profile.profile_lang);
        this.viewModel.language.get();
    }

    @Override
    public void onError(ApiError error) {
        this.viewModel.stopLoading();
        this.viewModel.showToast(0, error.message);
    }
}
