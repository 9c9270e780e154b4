/*
 * A guided step for creating a profile. onCreateActions builds avatar, name, kids-content and save
 * actions from the current fields; the click and edit callbacks update those fields, and picking
 * an avatar opens TvAvatarsActivity and loads the returned image through AvatarLoadCallback. Save
 * validates the name and avatar, then asks UserRepository to create the profile and, on success,
 * returns it to the activity as RESULT_OK under PROFILE before finishing. getTitle, getDescription
 * and getButtonText supply the texts and can be overridden.
 */
package app.profiles.steps;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.GuidanceStylist;
import androidx.leanback.widget.GuidedAction;
import androidx.leanback.widget.GuidedActionsStylist;

import app.error2.ApiError;
import app.callback.ResultCallback;
import com.ixronia.vod.R;
import tvprofile.TvProfileActionStep;
import guidedstep.BaseGuidedStepFragment;

import bindingadapters.AppUtils;
import bindingadapters.GlideHelper;

import com.bumptech.glide.RequestBuilder;
import com.ixronia.vod.data.helpers.UserRepository;
import com.ixronia.vod.data.model.Profile;
import com.ixronia.vod.ui.tv.avatars.TvAvatarsActivity;

import java.util.List;

public class EditProfileStep extends BaseGuidedStepFragment {

    /**
     * These ids match the id values given in onCreateActions; ITEM_SAVE is package-private so
     * ProfileActionsStylist can compare against it.
     */
    private static final int ITEM_NAME = 2;
    private static final int ITEM_AVATAR = 3;
    private static final int ITEM_PIN = 4;
    static final int ITEM_SAVE = 5;

    public static final int defaultId;

    /**
     * Updated only when the name field's edit is confirmed, never while typing.
     */
    public String profileName = "";
    public boolean kidsProfile = false;
    /**
     * Null until an avatar is picked, and save refuses while it is null.
     */
    public String avatarId = null;
    public GuidedAction avatarAction;

    public boolean avatarLoaded = false;
    /**
     * Kept so onAttach can load the image again when the fragment is reattached.
     */
    public String avatarUrl = "";

    static {
        defaultId = 0;
    }

    public String getTitle() {
        return AppUtils.getString2(R.string.add_personal_profile);
    }

    public String getDescription() {
        return "";
    }

    public String getButtonText() {
        return AppUtils.getString2(R.string.add_profile);
    }

    public void saveProfile() {

        prepareRequest();

        // The new profile carries the trimmed name, the chosen avatar id, the kids flag and the
        // repository's current language.
        Profile profile = new Profile(profileName,
                avatarId,
                kidsProfile,
                UserRepository.getInstance().getLanguage());

        UserRepository.getInstance().useCreateProfile(profile, new ResultCallback() {
            @Override
            public final void onSuccess(Object o) {
                Profile profile = (Profile)o;

                int i = EditProfileStep.defaultId;

                EditProfileStep step = EditProfileStep.this;

                step.hideProgress();

                Intent intent = new Intent();
                intent.putExtra("PROFILE", profile);

                // With no activity attached, the created profile is not passed back.
                if (step.getActivity() != null) {
                    step.getActivity().setResult(Activity.RESULT_OK, intent);
                    step.getActivity().finish();
                }
            }

            @Override
            public final void onError(ApiError error) {
                int i = EditProfileStep.defaultId;
                EditProfileStep step = EditProfileStep.this;
                step.hideProgress();
                step.showError(error.message);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and non-null data gate this branch; the result code is not
        // checked.
        if (requestCode == 1006 && data != null) {
            String avatarId = data.getStringExtra("AVATAR_ID");
            String avatarImg = data.getStringExtra("AVATAR_IMAGE");
            // A missing AVATAR_ID resets avatarId to null, which blocks saving again.
            this.avatarId = avatarId;
            // Without an image URL the icon stays as it is even though avatarId changed.
            if (avatarImg != null) {
                avatarUrl = avatarImg;
                RequestBuilder request = GlideHelper.requestManagerFor(getContext()).load(avatarUrl);
                request.into(new AvatarLoadCallback(this));
            }
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!TextUtils.isEmpty(avatarUrl)) {
            avatarUrl = avatarUrl;
            RequestBuilder request = GlideHelper.requestManagerFor(getContext()).load(avatarUrl);
            request.into(new AvatarLoadCallback(this));
        }
    }

    @Override
    public void onCreateActions(@NonNull List<GuidedAction> actions, Bundle savedInstanceState) {
        GuidedAction nameField = new GuidedAction.Builder(getActivity())
                .title(AppUtils.getString2(R.string.profile_name))
                .descriptionEditable(true)
                .id(2L)
                .description(profileName)
                .descriptionInputType(InputType.TYPE_CLASS_TEXT)
                .descriptionEditInputType(InputType.TYPE_CLASS_TEXT)
                .build();

        GuidedAction lockProfile = new GuidedAction.Builder(getActivity())
                .id(4L)
                .title(AppUtils.getString2(R.string.kids_content))
                .checkSetId(GuidedAction.CHECKBOX_CHECK_SET_ID)
                .checked(kidsProfile)
                .enabled(!(this instanceof TvProfileActionStep))
                .build();

        avatarAction = new GuidedAction.Builder(getActivity())
                .id(3L)
                .icon(AppUtils.getDrawable(2131231165))
                .title(AppUtils.getString2(R.string.select_avatar))
                .build();

        GuidedAction saveBtn = new GuidedAction.Builder(getActivity())
                .id(5L)
                .title(getButtonText())
                .build();

        // Display order is avatar, name, kids, save, which differs from the id order 3, 2, 4, 5.
        actions.add(avatarAction);
        actions.add(nameField);
        actions.add(lockProfile);
        actions.add(saveBtn);
    }

    @Override
    public final GuidedActionsStylist onCreateActionsStylist() {
        return new ProfileActionsStylist();
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        if (action.getId() == ITEM_PIN) {
            kidsProfile = action.isChecked();
        } else if (action.getId() == ITEM_AVATAR) {
            startActivityForResult(new Intent(getContext(), TvAvatarsActivity.class), 1006);
        }

        if (action.getId() == ITEM_SAVE) {
            // Spaces do not count toward the limit: "  Ann Lee  " trims to "Ann Lee" and is
            // checked as "AnnLee", 6 characters, while 16 non-space characters show the
            // maximum-characters error.
            profileName = profileName.trim();
            String profileNameWithoutSpace = profileName.replace(" ", "");
            // The same message covers a blank name and a missing avatar.
            if (TextUtils.isEmpty(profileNameWithoutSpace) || avatarId == null) {
                showError(AppUtils.getString2(R.string.all_fields_required));
            } else if (profileNameWithoutSpace.length() > 15) {
                showError(AppUtils.getString2(R.string.maximum_characters));
            } else {
                saveProfile();
            }
        }
    }

    @Override
    public final long onGuidedActionEditedAndProceed(GuidedAction action) {
        if (action.getId() == ITEM_NAME) {
            // Only the name field's edit is captured; other edited actions pass straight to the
            // base handling.
            profileName = action.getDescription().toString();
        }

        return super.onGuidedActionEditedAndProceed(action);
    }

    @NonNull
    @Override
    public final GuidanceStylist.Guidance onCreateGuidance(@NonNull Bundle state) {
        Drawable logo = AppUtils.getDrawable(R.drawable.ic_app_logo_only);
        // The breadcrumb is left empty.
        return new GuidanceStylist.Guidance(getTitle(), getDescription(), "", logo);
    }
}
