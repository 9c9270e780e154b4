package com.ixronia.vod.ui.view.edit_profile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.EditProfileBinding;
import app.locale.LanguageStore;
import app.network.ViewModelFactory;
import app.profile.edit.EditProfileViewModel;
import app.profile.edit.InjectedActivity;

import com.ixronia.vod.R;

/**
 * Phone screen that edits one profile: name, kids flag, language and avatar. The profile id comes
 * in the intent extras under "AVATAR_ID"; the view model loads it.
 */
public class EditProfileActivity extends InjectedActivity<EditProfileBinding, EditProfileViewModel> {
    /**
     * Set by EditProfileInjector.
     */
    public LanguageStore languagePreferencesHelper;
    public EditProfileViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content binding exists once setupBinding has run.
        if (contentBinding != null) {
            contentBinding.setActivity(this);
        }
    }

    /**
     * Saving the profile in use applies its language to the app, then leaves with RESULT_OK so
     * the caller refreshes.
     */
    @Override
    public void onViewModelAttached(@NonNull EditProfileViewModel viewModel) {
        viewModel.savingState.observe(this, saved -> {
            if (Boolean.TRUE.equals(saved)) {
                languagePreferencesHelper.setAppLanguage(viewModel.language.get());
                viewModel.emitBundle(null);
            }
        });
    }

    @Override
    public final void initViewModel() {
        viewModel = new ViewModelProvider(this, new ViewModelFactory(this, getIntentExtras(), getClass()))
                .get(EditProfileViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.edit_profile_layout;
    }

    @NonNull
    @Override
    public final EditProfileViewModel getViewModel() {
        return viewModel;
    }
}
