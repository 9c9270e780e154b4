/*
 * Runs the profile screen on top of ProfilesBaseActivity. initViewModel gets a ProfilesViewModel2
 * from a ViewModelProvider scoped to this activity, built by ViewModelFactory from the intent
 * extras and this class, and getViewModel hands that instance back. onCreate then gives the view
 * model the injected LanguageStore and subscribes to its profile-switch events.
 */
package com.ixronia.vod.ui.view.profiles;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.ixronia.vod.R;

import app.network.ViewModelFactory;
import app.di.BaseViewModel2;
import app.locale.LanguageStore;
import app.ui.binding.ViewObserver;
import profiles.ProfilesBaseActivity;
import profiles.ProfilesViewModel2;

public class ProfilesActivity extends ProfilesBaseActivity {

    public static final int defaultCode = RESULT_CANCELED;
    public ProfilesViewModel2 profilesViewModel;
    public LanguageStore profileData;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // profilesViewModel must be non-null once super.onCreate returns, or this assignment
        // throws NullPointerException.
        profilesViewModel.languageManager = profileData;
        getIntentExtras().getBoolean("isFromEdit", false);
        // This activity is the lifecycle owner, so ViewObserver gets values only while the
        // activity is started and is dropped when it is destroyed.
        profilesViewModel.profileSwitchEvent.observe(this, new ViewObserver(this, 8));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.default_editable_profiles_layout;
    }

    @Override
    public final void initViewModel() {
        ViewModelProvider.Factory factory = new ViewModelFactory(this, getIntentExtras(), getClass());
        profilesViewModel = new ViewModelProvider(this, factory).get(ProfilesViewModel2.class);
    }

    @Override
    public final BaseViewModel2 getViewModel() {
        return profilesViewModel;
    }
}
