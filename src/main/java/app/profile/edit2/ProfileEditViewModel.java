/*
 * Edits a profile's name, language, kids flag and avatar, validates them and saves the result
 * through the session. validateInput checks the fields in order and stops at the first failure,
 * setting hasError and errorMessage. Only when every check passes does it build a Profile and call
 * saveProfile. The avatar is picked in AvatarsActivity under request code 1006, and
 * onActivityResult copies back the chosen id and image. A successful save emits the returned
 * profile in a bundle under PROFILE.
 */
package app.profile.edit2;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.SavedStateHandle;

import com.ixronia.vod.R;
import com.ixronia.vod.data.model.Profile;
import com.ixronia.vod.ui.view.avatars.AvatarsActivity;

import app.callback.ResultCallback;
import app.di.BaseViewModel2;
import app.error2.ApiError;
import bindingadapters.AppUtils;

public class ProfileEditViewModel extends BaseViewModel2 {

    public final ObservableField<String> language = new ObservableField<>("ar");
    public final ObservableField<String> avatarImage = new ObservableField<>("");
    public final ObservableField<String> name = new ObservableField<>("");
    public final ObservableField<String> nickname = new ObservableField<>("");
    public final ObservableBoolean isKids = new ObservableBoolean(false);
    public final ObservableBoolean hasError = new ObservableBoolean(false);
    public final ObservableField<String> errorMessage = new ObservableField<>("");
    public final ObservableField<String> title = new ObservableField<>(AppUtils.getFormattedString(R.string.profile_edit_title));

    public String avatarId = "";
    /**
     * The id of the profile being edited, compared with the session's current profile to decide on
     * a language switch.
     */
    public String editedProfileId;

    @SuppressWarnings({"rawtypes","unchecked"})
    public ProfileEditViewModel(Class clazz, SavedStateHandle handle) {
        super(clazz, handle);
    }

    public void validateInput() {
        boolean allFieldsValid = false;

        // The previous error is cleared first, so a form that is now valid shows none.
        hasError.set(false);
        errorMessage.set("");

        // Name Validation
        if (AppUtils.isBlank(name.get())) {
            hasError.set(true);
            errorMessage.set(AppUtils.getString(R.string.profile_add_name_error));
        } else if (name.get().replace(" ", "").trim().length() > 15) {
            hasError.set(true);
            errorMessage.set(AppUtils.getString(R.string.profile_name_length_toast));
        } else
            // Language Validation
            if (AppUtils.isBlank(language.get()) || (!language.get().equals("en") && !language.get().equals("ar"))) {
                hasError.set(true);
                errorMessage.set(AppUtils.getString(R.string.home_language_error));
            } else {
                allFieldsValid = true;
            }

        if (allFieldsValid) {
            // The trimmed name is stored, and avatarId stays at its initial value if no avatar was
            // picked.
            Profile profileData = new Profile(name.get().trim(), avatarId, isKids.get(), language.get());
            // A switch is asked for only when the edited profile is the active one and its
            // language differs from the session's; a null editedProfileId gives false.
            boolean switchLanguage = (editedProfileId != null && editedProfileId.equals(session.getCurrentProfileId())) && (!profileData.profile_lang.equals(session.getLanguage()));
            saveProfile(profileData, switchLanguage);
        }
    }

    public void openAvatarPicker() {
        Bundle args = new Bundle();
        args.putString("AVATAR_ID", avatarId);
        // The current avatar id goes to the picker; 1006 must match the check in onActivityResult.
        startActivityForResult(AvatarsActivity.class, 1006, args);
    }

    public void saveProfile(Profile profileData, boolean switchLanguage) {
        // Both callbacks stop the loading state, so it ends on failure as well as success.
        showLoadingState();
        ResultCallback<Profile> callback = new ResultCallback<Profile>() {
            @Override
            public void onError(ApiError error) {
                stopLoading();
                showToast(0, error.message);
            }

            @Override
            public void onSuccess(Profile result) {
                stopLoading();
                showToast(0, AppUtils.getString(R.string.profile_edit_success));

                Bundle args = new Bundle();
                args.putSerializable("PROFILE", result);
                emitBundle(args);
            }
        };
        session.useCreateProfile(profileData, callback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request code and the presence of data are checked. avatarId takes the extra
        // even when it is null, while the image changes only when a new one came back.
        if (requestCode == 1006 && data != null) {
            String updatedAvatarId = data.getStringExtra("AVATAR_ID");
            String updatedAvatarImage = data.getStringExtra("AVATAR_IMAGE");
            avatarId = updatedAvatarId;
            if (updatedAvatarImage != null) avatarImage.set(updatedAvatarImage);
        }
    }

}
