package app.profiles;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.callback.ResultCallback;
import app.error2.ApiError;
import app.errordialog.ActionCallback;

import com.ixronia.vod.data.helpers.UserRepository;
import com.ixronia.vod.data.model.Profile;
import com.ixronia.vod.ui.base.BaseApplication;

/**
 * Result of switching to a tapped profile. A profile with another language raises pendingChange,
 * which the screen answers with the restart dialog; otherwise the player is closed and the app
 * routes to start. A retry selects the same profile again with a new callback.
 */
public final class ProfileSelectCallback implements ResultCallback {

	public final ProfilesViewModel2 viewModel;
	public final Profile profile;

	public ProfileSelectCallback(ProfilesViewModel2 vm, Profile profile) {
		viewModel = vm;
		this.profile = profile;
	}

	@Override
	public void onSuccess(Object result) {
		viewModel.stopLoading();
		UserRepository session = viewModel.session;
		// Read before saveProfile, so the comparison uses the language in effect before the switch.
		String previousLanguage = session.getLanguage();
		session.saveProfile(profile);
		viewModel.languageStore.setCachedLanguage(profile.profile_lang);
		viewModel.languageStore.setTempAppLanguage(profile.profile_lang);
		viewModel.languageStore.setAppLanguage(profile.profile_lang);
		if (!profile.profile_lang.equals(previousLanguage)) {
			viewModel.pendingChange.postValue(true);
		} else {
			LocalBroadcastManager.getInstance(BaseApplication.appContext)
					.sendBroadcast(new Intent("broadCastPlayerActivity").putExtra("isFinishActivity", true));
			viewModel.routeToStart();
		}
	}

	@Override
	public void onError(ApiError error) {
		viewModel.stopLoading();
		viewModel.handleResult(error.networkError, error.message, new ActionCallback() {
			@Override
			public void onConfirm() {
				viewModel.showAccountError();
				viewModel.showLoadingState();
				viewModel.session.useProfileSelect(profile, new ProfileSelectCallback(viewModel, profile));
			}

			@Override
			public void onCancel() {
				viewModel.showAccountError();
				viewModel.clearSelectedItem();
			}
		});
	}
}
