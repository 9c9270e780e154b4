/*
 * Drives the profile grid. The constructor picks kids mode from session.isPendingUser, sets the
 * column counts and fetches profiles with ProfilesReloadCallback, which fills items, the list
 * shared with adapter. Taps arrive through onSelect and onProfileClicked, which switch profile,
 * open the edit or add screen, or route to start. onActivityResult then patches items for request
 * 1004 (add) and 1005 (edit or delete) and refreshes the adapter.
 */
package app.profiles;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.callback.SelectionListener;
import app.di.BaseItemViewModel;
import app.di.BaseViewModel2;
import app.di.ItemAdapter;
import app.locale.LanguageStore;
import profiles.ActionViewModel;
import profiles.CardViewModel;

import bindingadapters.AppUtils;

import com.ixronia.vod.R;
import com.ixronia.vod.data.helpers.UserRepository;
import com.ixronia.vod.data.model.Profile;
import com.ixronia.vod.ui.view.add_profile.AddProfileActivity;
import com.ixronia.vod.ui.view.edit_profile.EditProfileActivity;

import java.util.ArrayList;
import java.util.Objects;

public final class ProfilesViewModel2 extends BaseViewModel2 implements SelectionListener {

	public final ActionViewModel addItem;
	/**
	 * Built on the items list itself, so callers must change that list in place rather than
	 * replace it.
	 */
	public final ItemAdapter<BaseItemViewModel> adapter;
	public final MutableLiveData<Boolean> pendingChange;
	public final ObservableField<String> editLabel;
	public final ObservableInt profileCount;
	public final ObservableInt largeColumns;
	public final ObservableInt smallColumns;
	public final ObservableBoolean addEnabled;
	public final ObservableBoolean editing;
	/**
	 * Fixed at construction from isPendingUser; the callbacks read it to decide on the add tile
	 * and addEnabled.
	 */
	public final boolean isKidsMode;
	public String currentProfileId;
	public LanguageStore languageStore;
	public ArrayList<BaseItemViewModel> items;
	public static final int UNSET = 0;

	public ProfilesViewModel2(Class model, SavedStateHandle state) {
		super(model, state);
		// set below but never kept in a field
		ObservableBoolean addVisible = new ObservableBoolean(true);
		addEnabled = new ObservableBoolean(false);
		smallColumns = new ObservableInt(2);
		largeColumns = new ObservableInt(4);
		editLabel = new ObservableField<>(AppUtils.getString(R.string.label_edit));
		currentProfileId = "";
		editing = new ObservableBoolean(false);
		addItem = new ActionViewModel();
		pendingChange = new MutableLiveData<>();
		// Starts at 5 until a profile callback sets it to the item count.
		profileCount = new ObservableInt(5);
		items = new ArrayList<>();
		adapter = new ItemAdapter<>(items, this);
		isKidsMode = session.isPendingUser();

		addVisible.set(!isKidsMode && session.isActiveUser());
		// Kids mode uses 2 and 4 columns; other modes use a single column at both sizes.
		smallColumns.set(isKidsMode? 2 : 1);
		largeColumns.set(isKidsMode? 4 : 1);
		currentProfileId = session.getCurrentProfileId();

		UserRepository session = this.session;
		currentProfileId = session.getCurrentProfileId();
		showLoadingState();
		// The reload callback ends with onEditPressed, so the first load leads into editing.
		session.fetchUserProfiles(new ProfilesReloadCallback(this));
	}

	public void onEditPressed() {
		// Kids mode only turns editing on here; otherwise the first entry, if it is a card, opens
		// EditProfileActivity with request 1005.
		if (isKidsMode) {
			editing.set(true);
			updateEditState();
		} else if (!items.isEmpty()) {
			BaseItemViewModel viewModel = items.get(0);
			if (viewModel instanceof CardViewModel) {
				String id = ((CardViewModel) viewModel).profile.id;
				Bundle bundle = new Bundle();
				bundle.putString("AVATAR_ID", id);
				startActivityForResult(EditProfileActivity.class, 1005, bundle);
			}
		}
	}

	public void onProfileClicked(int position) {
		// Out-of-range positions are ignored.
		if (position < 0 || position >= items.size()) {
			return;
		}
		BaseItemViewModel viewModel = items.get(position);
		if (viewModel instanceof CardViewModel) {
			Profile profile = ((CardViewModel) viewModel).profile;
			if (profile == null) {
				return;
			} else if (editing.get()) {
				String id = profile.id;
				Bundle bundle = new Bundle();
				bundle.putString("AVATAR_ID", id);
				startActivityForResult(EditProfileActivity.class, 1005, bundle);
				return;
			}

			String id = profile.id;
			UserRepository session = this.session;
			// Tapping the active profile skips reselection and goes straight to routeToStart.
			if (Objects.equals(id, session.getCurrentProfileId())) {
				routeToStart();
			} else {
				showLoadingState();
				session.useProfileSelect(profile, new ProfileSelectCallback(this, profile));
			}
		} else if (viewModel instanceof ActionViewModel) {
			startActivityForResult(AddProfileActivity.class, 1004, null);
		}
	}

	public void updateEditState() {
		boolean state = editing.get();
		editLabel.set(AppUtils.getString(state? R.string.label_save : R.string.label_edit));
		for (BaseItemViewModel viewModel : items) {
			if (viewModel instanceof CardViewModel) {
				((CardViewModel) viewModel).editing.set(state);
			}
		}
	}

	@Override
	public void onSelect(int position, int data) {
		onProfileClicked(position);
	}

	@Override
	public void onActivityResult(int request, int result, Intent intent) {
		// A null intent leaves items untouched and skips the adapter refresh.
		if (intent == null) {
			return;
		}

		Profile profile = (Profile)intent.getSerializableExtra("PROFILE");
		if (request == 1004) {
			if (profile != null) {
				// When items already hold getMaxProfilesCount entries, the last tile is dropped before
				// inserting.
				boolean atLimit = items.size() == session.getMaxProfilesCount();
				if (atLimit) {
					items.remove(items.size() - 1);
				}
				// The new card goes just before the last tile, or at the end once that tile is
				// dropped. With three cards plus the add tile, it becomes the fourth of five entries.
				items.add(atLimit ? items.size() : items.size() - 1, new CardViewModel(profile, profile.id.equals(currentProfileId)));
			}

			// Reapplies the current editing flag so a newly added card matches the others.
			updateEditState();
		} else if (request == 1005) {
			if (profile != null) {
				// Every card with a matching id takes the returned alias, avatar and profile.
				for (BaseItemViewModel viewModel : items) {
					if (viewModel instanceof CardViewModel) {
						CardViewModel viewModel2 = (CardViewModel) viewModel;
						if (viewModel2.profile.id.equals(profile.id)) {
							viewModel2.alias = profile.alias;
							viewModel2.avatarImage = profile.avatarImage;
							viewModel2.profile = profile;
						}
					}
				}
			} else {
				// With no profile returned, an AVATAR_ID is taken as a deletion: the first
				// matching card is removed and the add tile is appended if absent.
				String id = intent.getStringExtra("AVATAR_ID");
				if (!TextUtils.isEmpty(id)) {
					for (BaseItemViewModel viewModel : items) {
						if (viewModel instanceof CardViewModel && ((CardViewModel) viewModel).profile.id.equals(id)) {
							items.remove(viewModel);
							if (!items.contains(addItem)) {
								items.add(addItem);
							}
							// Leaving the loop right after the removal avoids a
							// ConcurrentModificationException from continuing the for-each.
							break;
						}
					}
				}
			}
		}

		adapter.notifyDataSetChanged();
	}
}
