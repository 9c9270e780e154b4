package com.ixronia.vod.ui.tv.profile;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.ixronia.vod.R;

import tvprofile.TvProfileObserver;

import app.AppContext;

import tvbase.BaseActivity;

import databinding.TvProfileBinding;

public class TvProfileActivity extends BaseActivity {
    public static final int defaultIndex = 0;
    public TvProfileBinding binding;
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

        // Loading and observing run only on first creation. A recreated activity neither reloads
        // the profile nor registers another observer.
        if (savedInstanceState == null) {
            loadProfile();

            AppContext.getInstance().getProfileLiveData().observe(this, new TvProfileObserver(this));
        }
    }

}
