/*
 * Screen on the shared BaseActivity that uses change_password_layout with a
 * ChangePasswordViewModel. It reports that it is not an add-profile screen and takes its screen
 * tag from the change-password string resource. In onCreate it passes itself to the content
 * binding so the layout can reach the activity.
 */
package com.ixronia.vod.ui.view.change_password;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.di.BaseActivity;
import app.di.BaseViewModel2;
import app.databinding.ChangePasswordActivityBinding;
import app.network.ViewModelFactory;
import password.ChangePasswordViewModel;
import bindingadapters.AppUtils;

import com.ixronia.vod.R;

public class ChangePasswordActivity extends BaseActivity {
    public ChangePasswordViewModel viewModel;

    @Override
    public final boolean isAddProfileScreen() {
        return false;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // This must come first because super.onCreate creates contentBinding, which the next line
        // casts and uses.
        super.onCreate(savedInstanceState);
        ((ChangePasswordActivityBinding) contentBinding).setActivity(this);
    }

    @Override
    public final void initViewModel() {
        viewModel = new ViewModelProvider(this, new ViewModelFactory(this, getIntentExtras(), getClass())).get(ChangePasswordViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.change_password_layout;
    }

    @NonNull
    @Override
    public final String getScreenTag() {
        // The tag comes from the change-password string resource through AppUtils.getString2.
        return AppUtils.getString2(R.string.webengage_screen_change_password);
    }

    @Override
    public final BaseViewModel2 getViewModel() {
        return viewModel;
    }
}
