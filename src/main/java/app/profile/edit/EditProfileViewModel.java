/*
 * Backs the edit profile screen on top of ProfileEditViewModel. When the saved state holds
 * AVATAR_ID, the constructor fetches that profile and ProfileLoadCallback fills the bindable
 * fields. saveProfile sends edits through the session with ProfileSaveCallback, and the dialog
 * from showDefaultDialog can start a delete whose result AvatarSelectCallback handles. Each
 * request shows the loading state first, and its callback stops it.
 */
package app.profile.edit;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.profile.edit2.ProfileEditViewModel;
import app.text.StringTable;
import app.callback.ResultCallback;
import bindingadapters.AppUtils;
import dialog.DialogListener;

import com.ixronia.vod.R;
import com.ixronia.vod.data.helpers.ApiHelper;
import com.ixronia.vod.data.model.Profile;
import com.ixronia.vod.data.model.events.dialogs.DefaultDialogDetails;

public final class EditProfileViewModel extends ProfileEditViewModel {

    /**
     * Code that this screen's callbacks pass to showToast for plain messages.
     */
    public static final int NO_ERROR_CODE = 0;
    /**
     * Set by ProfileLoadCallback from session.isFamilyUser(), and used there to decide
     * isMasterToggle.
     */
    public boolean isMasterAccount = false;
    public final ObservableBoolean isMasterToggle = new ObservableBoolean(false);
    /** The name can be edited on this screen, so the bindings show the edit icon at its end. */
    public final ObservableBoolean nameEditable = new ObservableBoolean(true);
    /**
     * ProfileSaveCallback posts TRUE here after a successful save of the current profile.
     */
    public final MutableLiveData<Boolean> savingState = new MutableLiveData<>();

    public EditProfileViewModel(Class aClass, SavedStateHandle savedStateHandle) {
        super(aClass, savedStateHandle);
        String formattedString = AppUtils.getFormattedString(R.string.edit_profile);
        this.title.set(formattedString);
        // Without AVATAR_ID no request is made, so the fields keep whatever the base class set.
        if (savedStateHandle != null && savedStateHandle.contains("AVATAR_ID")) {
            String profileId = (String) savedStateHandle.get("AVATAR_ID");
            showLoadingState();
            ResultCallback callback = new ProfileLoadCallback(this);
            ApiHelper remoteSource = session.remoteSource;
            // The request argument is a looked-up prefix followed by the profile id.
            String requestArgument = StringTable.lookup(-9037873181783L) + profileId;
            ApiHelper.subscribeSingle(remoteSource.mainApi.getProfileDetails(requestArgument), callback);
        }
    }

    @Override
    public void saveProfile(final Profile profile, final boolean isCurrentProfile) {
        this.showLoadingState();
        String profileLanguage = profile.profile_lang;
        // The target id is the view model's editedProfileId, which ProfileLoadCallback sets from
        // the fetched profile, and not any id inside the Profile argument.
        String profileId = this.editedProfileId;
        ResultCallback callback = new ProfileSaveCallback(this, isCurrentProfile, profile);
        session.editProfile(profileId, profile, callback);
    }

    public void showDefaultDialog() {
        // Falls back to nickname when name is null or empty.
        String formattedString = AppUtils.getFormattedString(R.string.edit_profile_warning, this.name.get() == null || TextUtils.isEmpty(this.name.get()) ? this.nickname.get() : this.name.get());
        String updateText = AppUtils.getString2(R.string.txt_update);
        String cancelText = AppUtils.getString2(R.string.txt_cancel);
        String deleteText = AppUtils.getString2(R.string.txt_delete);
        String dialogTag = StringTable.lookup(-39055399613527L);
        // Posting lets the dialog event be raised from any thread; the listener is an inner class
        // and keeps this view model reachable.
        this.events.defaultDialogEvent
                .postValue(new DefaultDialogDetails(R.drawable.ic_delete_dialog_96, formattedString, updateText, cancelText, deleteText, new DialogListener() {
                    @Override
                    public void onConfirm() {
                        // Confirm only posts the dialog's message and starts no request.
                        postMessage("default_dialog");
                    }

                    @Override
                    public void onCancel() {
                        // The cancel path is the one that deletes: it posts the same message,
                        // shows loading, and deletes editedProfileId, with AvatarSelectCallback
                        // reporting the result.
                        postMessage("default_dialog");
                        showLoadingState();
                        String profileId = editedProfileId;
                        ResultCallback callback = new AvatarSelectCallback(EditProfileViewModel.this);
                        session.deleteProfile(callback, profileId);
                    }
                }, dialogTag, true));
    }
}
