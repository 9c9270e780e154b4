package com.ixronia.vod.ui.tv.profile;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.ixronia.vod.R;

import tvprofile.TvProfileObserver;

import com.ixronia.vod.data.helpers.UserRepository;

import tvbase.BaseActivity;

import databinding.ActivityTvProfileBindingImpl;

public class TvProfileActivity extends BaseActivity {
    public static final int defaultIndex = 0;
    public ActivityTvProfileBindingImpl binding;
    /**
     * Start as empty strings so bound views show blank text rather than null until the profile
     * arrives.
     */
    public ObservableField<String> nameField = new ObservableField<>("");
    public ObservableField<String> emailField = new ObservableField<>("");
    public ObservableField<String> phoneField = new ObservableField<>("");
    public ObservableField<String> birthdateField = new ObservableField<>("");

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_tv_profile);

        binding.setPhoneField(phoneField);
        binding.setBirthdateField(birthdateField);
        binding.setNameField(nameField);
        binding.setEmailField(emailField);

        // Loading runs only on first creation. Observing runs on every creation, so a recreated
        // activity fills its new fields from the profile already loaded; the observer ends with
        // this activity's lifecycle.
        if (savedInstanceState == null) {
            loadProfile();
        }

        UserRepository.getInstance().getProfileLiveData().observe(this, new TvProfileObserver(this));
    }

}
