/*
 * Handles the result of a profile switch request. On success it stores the chosen profile and
 * signals either a language change or a plain switch. On a network error it offers a retry that
 * repeats the same request with a fresh callback for the same profile.
 */
package app.model.list;

import com.ixronia.vod.data.model.Profile;

import app.callback.ResultCallback;
import app.error2.ApiError;
import app.tv.base.DialogAction;

public final class ProfileSwitchCallback implements ResultCallback {
    public final ProfilesViewModel2 viewModel;
    public final Profile profile;

    public ProfileSwitchCallback(ProfilesViewModel2 viewModel, Profile profile) {
        this.viewModel = viewModel;
        this.profile = profile;
    }

    @Override
    public void onSuccess(Object result) {
        ProfilesViewModel2 vm = viewModel;
        vm.hideLoading();
        // Read before saveProfile so the comparison is against the language held before this
        // profile was stored.
        String previousLanguage = vm.userRepository.getLanguage();
        vm.userRepository.saveProfile(profile);
        if (!profile.profile_lang.equals(previousLanguage)) {
            vm.languageChanged.postValue(null);
        } else {
            vm.profileSwitched.postValue(null);
        }
    }

    @Override
    public void onError(ApiError error) {
        ProfilesViewModel2 vm = viewModel;
        vm.hideLoading();
        if (error.networkError) {
            // This retry dialog may be dismissed, unlike the one shown when loading the profile
            // list fails.
            vm.showRetry(new DialogAction() {
                @Override
                public void run() {
                    vm.showLoading();
                    vm.userRepository.useProfileSelect(profile, new ProfileSwitchCallback(vm, profile));
                }

                @Override
                public boolean isCancelable() {
                    return true;
                }
            });
        } else {
            vm.showError(error.message);
        }
    }
}
