/*
 * TV guided step that edits an existing profile and can offer to delete it. The constructor copies
 * the profile into the editor's inherited fields, and saveProfile sends the edit and finishes the
 * activity with the updated profile. A delete action with id 6 is offered only for a profile that
 * is neither master nor current, and only while the user is not a family user. Choosing it starts
 * the delete screen with request code 1007, and an OK result from that screen finishes this
 * activity with the profile id.
 */
package tvprofile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.GuidedAction;

import com.ixronia.vod.R;
import com.ixronia.vod.data.helpers.UserRepository;
import com.ixronia.vod.data.model.Profile;
import com.ixronia.vod.ui.tv.add_profile.new_edit_profile.NewTvDeleteProfileActivity;

import bindingadapters.AppUtils;

import java.util.List;
import java.util.Objects;

import app.callback.ResultCallback;

import app.error2.ApiError;

import app.profiles.steps.EditProfileStep;

public final class TvProfileActionStep extends EditProfileStep {
    /**
     * Read once when the step is constructed; later changes to the user's status are not seen.
     */
    public final boolean isActiveProfile = UserRepository.getInstance().isFamilyUser();
    public final String profileId;

    public TvProfileActionStep(final Profile profile) {
        profileName = profile.alias;
        kidsProfile = profile.isKidProfile();
        // avatarLoaded holds the master flag, and onCreateActions reads it to withhold delete from
        // the master profile.
        avatarLoaded = profile.isMaster;
        avatarId = profile.avatarId;
        avatarUrl = profile.avatarImage;
        this.profileId = profile.id;
    }

    @Override
    public final String getButtonText() {
        return AppUtils.getString2(R.string.save_edits);
    }

    @Override
    public final String getTitle() {
       return AppUtils.getString2(R.string.edit_personal_profile);
    }

    @Override
    public final String getDescription() {
        return UserRepository.getInstance().isPendingUser() ? ("") : AppUtils.getString2(R.string.add_profiles_in_family_bundles);
    }

    @Override
    public final void saveProfile() {
        prepareRequest();
        // The request keeps the repository's current language and takes the name, avatar and kids
        // flag from the edited fields.
        final Profile profile = new Profile(profileName, avatarId, kidsProfile, UserRepository.getInstance().getLanguage());
        UserRepository.getInstance().editProfile(profileId, profile, new ResultCallback() {
            @Override
            public void onSuccess(final Object result) {
                final Profile newProfile = (Profile) result;
                hideProgress();
                final Intent intent = new Intent();
                intent.putExtra("PROFILE", newProfile);
                // The activity may already be gone when the response arrives; in that case the
                // result is dropped and nothing finishes.
                if (getActivity() != null) {
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            }

            @Override
            public void onError(final ApiError apiError) {
                hideProgress();
                showError(apiError.message);
            }
        });

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 1007) {
            if(resultCode == Activity.RESULT_OK) {
                final Intent intent = new Intent();
                // Passes back the profile id under the same key that was used to launch the delete
                // screen.
                intent.putExtra("AVATAR_ID", profileId);
                if (getActivity() != null) {
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            }
        }

    }

    @Override
    public final void onCreateActions(@NonNull List<GuidedAction> actions, Bundle savedInstanceState) {
        super.onCreateActions(actions, savedInstanceState);
        // Example: editing profile p2 while p1 is current, with p2 not master and the user not a
        // family user, adds the delete action; editing p1 itself adds nothing.
        if(!avatarLoaded && !isActiveProfile) {
            String currentProfileId = UserRepository.getInstance().getCurrentProfileId();
            if (!Objects.equals(profileId, currentProfileId)) {
                actions.add(new GuidedAction.Builder(getActivity())
                        .id(6)
                        .title(AppUtils.getString2(R.string.delete_profile))
                        .build());
            }
        }
    }

    @Override
    public final void onGuidedActionClicked(GuidedAction action) {
        super.onGuidedActionClicked(action);
        if(action.getId() == 6) {
            if(profileId != null) {
                Intent intent = new Intent(getActivity(), NewTvDeleteProfileActivity.class);
                intent.putExtra("AVATAR_ID", profileId);
                startActivityForResult(intent, 1007);
            }
        }
    }

}
