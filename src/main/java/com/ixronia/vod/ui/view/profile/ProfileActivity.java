/*
 * Supplies BaseActivity with the profile layout, an AccountViewModel built from the intent extras,
 * and the nav_menu_profile string as screen tag. It is flagged as both a categories screen and an
 * add-profile screen.
 */
package com.ixronia.vod.ui.view.profile;

import androidx.lifecycle.ViewModelProvider;

import com.ixronia.vod.R;

import account.AccountViewModel;
import app.di.BaseActivity;
import app.di.BaseViewModel2;
import app.network.ViewModelFactory;
import bindingadapters.AppUtils;

public class ProfileActivity extends BaseActivity {
    public AccountViewModel viewModel;

    @Override
    public final boolean isCategoriesScreen() {
        return true;
    }

    @Override
    public final boolean isAddProfileScreen() {
        return true;
    }

    @Override
    public final void initViewModel() {
        // The factory receives the intent extras and this class, and the provider keeps one
        // AccountViewModel per activity instance.
        viewModel = new ViewModelProvider(this, new ViewModelFactory(this, getIntentExtras(), getClass())).get(AccountViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.profile_layout;
    }

    @Override
    public final String getScreenTag() {
        return AppUtils.getString(R.string.nav_menu_profile);
    }

    @Override
    public final BaseViewModel2 getViewModel() {
        return viewModel;
    }
}
