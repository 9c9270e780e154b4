/*
 * Backs the profile chooser screen. It fetches the user's profiles, wraps each as a card that
 * marks the current one, may append an add-profile entry, and publishes the list through profiles.
 * Loading, errors and retries go through the base view model's dialogs, and a returning child
 * activity triggers a reload. Edit mode lives in editMode for data binding and is mirrored into
 * the editing event stream.
 */
package app.model.list;

import android.content.Intent;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import bindingadapters.AppUtils;
import bindingadapters.SingleEventLiveData;

import com.ixronia.vod.R;
import com.ixronia.vod.data.model.Profile;

import app.callback.ResultCallback;
import app.di.BaseItemViewModel;
import app.error2.ApiError;
import app.tv.base.BaseTvViewModel;
import app.tv.base.DialogAction;

import kotlin.Unit;

import profiles.ActionViewModel;
import profiles.CardViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ProfilesViewModel2 extends BaseTvViewModel {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Taken from isPendingUser(). When true, an add-profile entry may be appended and the language
     * option is hidden.
     */
    public final boolean canAddProfile;
    public final ObservableBoolean editMode;
    public final SingleEventLiveData<Boolean> editing;
    public final SingleEventLiveData<List<BaseItemViewModel>> profiles;
    public final ObservableBoolean emptyState = new ObservableBoolean(true);
    public final ObservableBoolean showLanguage;
    public final ObservableField<String> title;
    public final MutableLiveData<Unit> languageChanged = new MutableLiveData<>();
    public final MutableLiveData<Unit> profileSwitched = new MutableLiveData<>();
    /**
     * The single list instance published through profiles; every load clears and refills it in
     * place.
     */
    public final ArrayList<BaseItemViewModel> items;

    public ProfilesViewModel2(Class modelClass, SavedStateHandle savedStateHandle) {
        super(modelClass, savedStateHandle);
        boolean canAddProfile = userRepository.isPendingUser();
        this.canAddProfile = canAddProfile;
        this.showLanguage = new ObservableBoolean(true);
        this.title = new ObservableField<>(AppUtils.getString2(R.string.choose_your_profile));
        this.editMode = new ObservableBoolean(false);
        this.profiles = new SingleEventLiveData<>();
        this.editing = new SingleEventLiveData<>();
        this.items = new ArrayList<>();
        this.showLanguage.set(!canAddProfile && userRepository.isActiveUser());
        loadProfiles();
    }

    public final void loadProfiles() {
        // Clearing and publishing the empty list first makes observers drop the old cards while
        // the fetch runs.
        this.items.clear();
        this.profiles.setValue(this.items);
        showLoading();
        this.userRepository.fetchUserProfiles(new ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                List<Profile> result = (List<Profile>) o;
                hideLoading();
                String id = userRepository.getCurrentProfileId();
                for (Profile profile : result) {
                    items.add(new CardViewModel(profile, Objects.equals(profile.id, id)));
                }
                // Offer an "add profile" entry while below the allowed profile count
                if (canAddProfile && items.size() < userRepository.getMaxProfilesCount()) {
                    // For example, with 3 profiles and a maximum of 5 the list holds 3 cards plus
                    // one add entry; with 5 profiles no entry is added.
                    items.add(new ActionViewModel());
                }
                emptyState.set(result.isEmpty());
                // An empty result counts as a failure. The empty list published at the start
                // stays, and an error is shown instead.
                if (result.isEmpty()) {
                    showError(AppUtils.getString2(R.string.profile_load_error));
                } else {
                    profiles.setValue(items);
                    editing.setValue(false);
                }
            }

            @Override
            public void onError(ApiError error) {
                hideLoading();
                if (error.networkError) {
                    // Not cancelable. Running it calls loadProfiles again, which clears the list
                    // and refetches.
                    showRetry(new DialogAction() {
                        @Override
                        public void run() {
                            loadProfiles();
                        }

                        @Override
                        public boolean isCancelable() {
                            return false;
                        }
                    });
                } else {
                    showError(error.message);
                }
            }
        });
    }

    /**
     * Returns false for a null profile. Otherwise it compares ids with the stored current profile
     * id and accepts null on either side.
     */
    public final boolean isActiveProfile(Profile profile) {
        return profile != null && Objects.equals(profile.id, userRepository.getCurrentProfileId());
    }

    public final void toggleEditMode() {
        this.editMode.set(!this.editMode.get());
        // The event is pushed after the observable flips, so both carry the same value.
        this.editing.setValue(this.editMode.get());
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any non-null result leaves edit mode and reloads, whatever its codes. A language change
        // can follow only for request 1005 with RESULT_OK (-1), when the returned profile asked
        // for the language dialog and is the current one.
        if (data == null) return;
        editMode.set(false);
        loadProfiles();
        if (requestCode == 1005 && resultCode == -1) {
            boolean showLanguage = data.getBooleanExtra("show_language_dialog", false);
            Profile profile = (Profile) data.getSerializableExtra("PROFILE");
            if (showLanguage && isActiveProfile(profile)) {
                languageChanged.postValue(null);
            }
        }
    }
}
