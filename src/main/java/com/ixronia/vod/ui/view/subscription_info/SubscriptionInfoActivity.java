/*
 * Hosts the subscription info screen, backed by an AccountViewModel from an activity-scoped
 * ViewModelProvider built with ViewModelFactory, the intent extras and this class. The overrides
 * supply the layout, that view model and a screen tag from the subscription title string, and
 * isAddProfileScreen answers true.
 */
package com.ixronia.vod.ui.view.subscription_info;

import androidx.lifecycle.ViewModelProvider;

import bindingadapters.AppUtils;

import com.ixronia.vod.R;

import app.network.ViewModelFactory;
import app.di.BaseActivity;
import app.di.BaseViewModel2;
import account.AccountViewModel;

public class SubscriptionInfoActivity extends BaseActivity {
    public AccountViewModel infoViewModel;
    @Override
    public final boolean isAddProfileScreen() {
        return true;
    }

    @Override
    public final void initViewModel() {
        // getExtras() is null when the intent carries no extras, and that null goes to the factory
        // as it is.
        ViewModelProvider.Factory factory = new ViewModelFactory(this, getIntent().getExtras(), getClass());
        infoViewModel = new ViewModelProvider(this, factory).get(AccountViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.subscription_info_layout;
    }
    @Override
    public final String getScreenTag() {
        return AppUtils.getString2(R.string.subscription_title);
    }
    @Override
    public final BaseViewModel2 getViewModel() {
        return infoViewModel;
    }
}
