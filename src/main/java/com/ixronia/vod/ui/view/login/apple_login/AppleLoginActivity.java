package com.ixronia.vod.ui.view.login.apple_login;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ixronia.vod.R;

import app.databinding.AppleLoginBinding;

/**
 * Screen of apple_login_layout (a web view with a back button), started by class name from the
 * social login buttons. The binding calls onBackPressed from its back button. The sign-in page
 * itself is not rebuilt: the web view stays empty.
 */
public class AppleLoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppleLoginBinding binding = DataBindingUtil.setContentView(this, R.layout.apple_login_layout);
        binding.setActivity(this);
        binding.setLifecycleOwner(this);
    }
}
