/*
 * Handles the result of an edit profile save. Success stops loading and shows a toast. For the
 * current profile it then posts savingState and records a language-change event with the user's
 * region; for any other profile it returns the saved profile in a bundle under PROFILE. Failure
 * goes to handleResult with a ProfileDialogListener that can repeat the same save.
 */
package app.profile.edit;

import android.os.Bundle;

import app.analytics2.AnalyticsDispatcher;
import app.analytics2.AnalyticsEvent;
import app.analytics2.EventParameter;
import app.analytics2.EventRecord;
import app.callback.ResultCallback;
import app.error2.ApiError;
import bindingadapters.AppUtils;

import com.ixronia.vod.R;
import com.ixronia.vod.data.helpers.UserRepository;
import com.ixronia.vod.data.model.Profile;

import java.util.HashMap;

public final class ProfileSaveCallback implements ResultCallback {

    public final EditProfileViewModel viewModel;

    /**
     * Kept together with isCurrentProfile so that a retry from the error dialog resends exactly
     * the same request.
     */
    public final Profile profile;

    public final boolean isCurrentProfile;

    public ProfileSaveCallback(EditProfileViewModel viewModel, boolean isCurrentProfile, Profile profile) {
        this.viewModel = viewModel;
        this.isCurrentProfile = isCurrentProfile;
        this.profile = profile;
    }

    @Override
    public void onSuccess(Object value) {
        // The bundle carries the profile the server returned, not the one that was sent.
        Profile savedProfile = (Profile) value;
        this.viewModel.stopLoading();
        this.viewModel.showToast(EditProfileViewModel.NO_ERROR_CODE, AppUtils.getString2(R.string.profile_saved));
        if (this.isCurrentProfile) {
            this.viewModel.savingState.postValue(Boolean.TRUE);
            HashMap parameters = new HashMap<>();
            // The parameter value is the repository's region, not the profile's language field.
            parameters.put(EventParameter.Language, UserRepository.getInstance().getRegion());
            AnalyticsDispatcher.INSTANCE.dispatch(new EventRecord(AnalyticsEvent.ChangeLanguage, parameters));
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("PROFILE", savedProfile);
            this.viewModel.emitBundle(bundle);
        }
    }

    @Override
    public void onError(ApiError error) {
        this.viewModel.stopLoading();
        this.viewModel.handleResult(error.networkError, error.message, new ProfileDialogListener(this));
    }
}
