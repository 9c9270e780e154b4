/*
 * Builds the TV avatar picker screen and binds an AvatarViewModel, this activity and an
 * AvatarGridFragment. Avatar list updates go to an AvatarListObserver, and a ProgressFragment
 * fills a container until data arrives. The intent extras prefill the current avatar URL, the
 * profile name and the selected avatar id.
 */
package com.ixronia.vod.ui.tv.avatars;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import com.ixronia.vod.R;

import app.databinding.AvatarsBinding;

import app.error.ProgressFragment;

import app.network.ViewModelFactory;

import app.tv.avatarpicker.AvatarGridFragment;
import app.tv.avatarpicker.AvatarListObserver;
import app.tv.avatarpicker.AvatarViewModel;

import app.tv.base.BaseTvActivity;

public class TvAvatarsActivity extends BaseTvActivity {

    /**
     * Observable, so the layout bound through setActivity refreshes when these values change after
     * binding.
     */
    public final ObservableField<String> avatarUrl = new ObservableField<>();
    public final ObservableField<String> profileName = new ObservableField<>();
    public AvatarGridFragment mState;
    public AvatarViewModel avatarViewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        AvatarsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_tv_avatars);

        // The factory receives the intent extras and this activity's class, so the view model is
        // built for this screen's arguments and survives configuration changes.
        AvatarViewModel viewModel = new ViewModelProvider(this, new ViewModelFactory(this, getIntentExtras(), getClass()))
                .get(AvatarViewModel.class);

        this.avatarViewModel = viewModel;

        observeViewModel(viewModel);

        viewModel.avatarsLiveData.observe(this, new AvatarListObserver(this));

        binding.setSelectedAvatar(avatarViewModel);

        binding.executePendingBindings();

        binding.setActivity(this);

        // The same grid fragment instance is kept in mState so its selectedAvatarId can be set
        // below.
        mainFragment = mState = new AvatarGridFragment();

        containerId = R.id.grid_container;

        errorContainerId = R.id.error_fragment;

        // The loading view goes into the error container when one is set
        replaceFragment(errorContainerId == 0 ? containerId : errorContainerId,
                new ProgressFragment(), "loadingFragment");

        // Any exception while reading the extras, such as missing extras, is swallowed and leaves
        // the fields at whatever was already set.
        try {

            String intentApiKeyAvatar = getIntentExtras().getString("key_profile_avatar");
            String intentApiKeyProfileName = getIntentExtras().getString("KEY_PROFILE_NAME");


            // A null or empty avatar extra leaves avatarUrl unset rather than storing an empty
            // string.
            if (intentApiKeyAvatar != null && !intentApiKeyAvatar.isEmpty()) {
                this.avatarUrl.set(intentApiKeyAvatar);
            }

            // A missing or empty name falls back to the default profile_name string, so the field
            // always has a value once this check runs.
            if (intentApiKeyProfileName != null && !intentApiKeyProfileName.isEmpty()) {
                this.profileName.set(intentApiKeyProfileName);
            } else {
                this.profileName.set(getString(R.string.profile_name));
            }

            String intentApiKeyAvatarId = getIntentExtras().getString("KEY_PROFILE_AVATAR_ID");

            // Only null is filtered here, so an empty id string is still passed to the grid as the
            // selection.
            if (intentApiKeyAvatarId != null) {
                mState.selectedAvatarId.set(intentApiKeyAvatarId);
            }

        } catch (Exception ignore) {

        }
    }

}
