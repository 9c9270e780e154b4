/*
 * Finishes a profile delete request started from the edit screen. On success it ends the loading
 * state, shows the deleted toast and emits a bundle naming the edited profile; on failure it ends
 * loading and shows the server message.
 */
package app.profile.edit;

import android.os.Bundle;

import app.callback.ResultCallback;
import app.error2.ApiError;
import bindingadapters.AppUtils;

import com.ixronia.vod.R;

public final class AvatarSelectCallback implements ResultCallback {

    public final EditProfileViewModel viewModel;

    public AvatarSelectCallback(EditProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object o) {
        this.viewModel.stopLoading();
        this.viewModel.showToast(EditProfileViewModel.NO_ERROR_CODE, AppUtils.getString2(R.string.profile_deleted));
        Bundle bundle = new Bundle();
        // This is the same key that EditProfileViewModel reads from its SavedStateHandle.
        bundle.putString("AVATAR_ID", this.viewModel.editedProfileId);
        this.viewModel.emitBundle(bundle);
    }

    @Override
    public void onError(ApiError error) {
        this.viewModel.stopLoading();
        this.viewModel.showToast(EditProfileViewModel.NO_ERROR_CODE, error.message);
    }
}
