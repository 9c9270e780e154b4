/*
 * Same list rebuild as ProfilesLoadCallback, used for the view model's first fetch, but it ends
 * with onEditPressed. In kids mode the grid enters editing; otherwise the first card's edit screen
 * opens. Errors offer a retry or a cleared selection.
 */
package app.profiles;

import app.callback.ResultCallback;
import app.error2.ApiError;
import app.errordialog.ActionCallback;
import profiles.CardViewModel;

import bindingadapters.AppUtils;

import com.ixronia.vod.data.helpers.UserRepository;
import com.ixronia.vod.data.model.Profile;

import java.util.ArrayList;
import java.util.List;

public final class ProfilesReloadCallback implements ResultCallback {

	public final ProfilesViewModel2 viewModel;

	public ProfilesReloadCallback(ProfilesViewModel2 vm) {
		viewModel = vm;
	}

	@Override
	public void onSuccess(Object result) {
		List<Profile> list = (List<Profile>)result;
		viewModel.stopLoading();
		if (viewModel.items == null) {
			viewModel.items = new ArrayList<>();
		}
		viewModel.items.clear();
		if (!AppUtils.isListEmpty(list)) {
			for (Profile profile : list) {
				viewModel.items.add(new CardViewModel(profile, profile.id.equals(viewModel.currentProfileId)));
			}
			UserRepository session = viewModel.session;
			// In kids mode with a limit of 5, four cards get the add tile and five do not.
			if (viewModel.isKidsMode && viewModel.items.size() < session.getMaxProfilesCount()) {
				viewModel.items.add(viewModel.addItem);
			}
			viewModel.addEnabled.set(!viewModel.isKidsMode && !session.hasAccessToken());
		} else {
			viewModel.addEnabled.set(false);
		}

		int count = viewModel.items.size();
		viewModel.profileCount.set(count);
		viewModel.adapter.notifyDataSetChanged();
		// Runs after the count and adapter updates, so the editing flags are applied to the
		// freshly built cards.
		viewModel.onEditPressed();
	}

	@Override
	public void onError(ApiError error) {
		viewModel.stopLoading();
		viewModel.handleResult(error.networkError, error.message, new ActionCallback() {
			@Override
			public void onConfirm() {
				viewModel.showAccountError();
				UserRepository session = viewModel.session;
				viewModel.currentProfileId = session.getCurrentProfileId();
				viewModel.showLoadingState();
				// The retry uses ProfilesLoadCallback, so a retried fetch does not call
				// onEditPressed.
				session.fetchUserProfiles(new ProfilesLoadCallback(viewModel));
			}

			@Override
			public void onCancel() {
				viewModel.showAccountError();
				viewModel.clearSelectedItem();
			}
		});
	}
}
