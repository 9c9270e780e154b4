/*
 * Rebuilds the profile grid from a successful fetch. Items is cleared and refilled with one
 * CardViewModel per profile, each marked current when its id matches currentProfileId;
 * profileCount and the adapter are then refreshed. On error, handleResult gets confirm and cancel
 * actions that retry the fetch or clear the selection.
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

public final class ProfilesLoadCallback implements ResultCallback {

	public final ProfilesViewModel2 viewModel;

	public ProfilesLoadCallback(ProfilesViewModel2 vm) {
		viewModel = vm;
	}

	@Override
	public void onSuccess(Object result) {
		List<Profile> list = (List<Profile>)result;
		viewModel.stopLoading();
		if (viewModel.items == null) {
			viewModel.items = new ArrayList<>();
		}
		// Items is cleared in place because the adapter holds this same list.
		viewModel.items.clear();
		if (!AppUtils.isListEmpty(list)) {
			for (Profile profile : list) {
				viewModel.items.add(new CardViewModel(profile, profile.id.equals(viewModel.currentProfileId)));
			}
			UserRepository session = viewModel.session;
			// The add tile is appended only in kids mode, while the card count is below
			// getMaxProfilesCount.
			if (viewModel.isKidsMode && viewModel.items.size() < session.getMaxProfilesCount()) {
				viewModel.items.add(viewModel.addItem);
			}
			// Add is enabled only outside kids mode with no access token; an empty or null list
			// disables it.
			viewModel.addEnabled.set(!viewModel.isKidsMode && !session.hasAccessToken());
		} else {
			viewModel.addEnabled.set(false);
		}

		// The count includes the add tile when present; three cards plus the tile give 4.
		int count = viewModel.items.size();
		viewModel.profileCount.set(count);
		viewModel.adapter.notifyDataSetChanged();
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
