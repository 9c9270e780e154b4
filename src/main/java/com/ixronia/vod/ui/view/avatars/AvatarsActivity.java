/*
 * Screen on the shared BaseActivity that uses avatars_layout with an AvatarsViewModel from the
 * shared factory. It reports itself as an add-profile screen and takes its screen tag from the
 * edit-profile string resource.
 */
package com.ixronia.vod.ui.view.avatars;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.avatar.AvatarsViewModel;
import app.di.BaseActivity;
import app.di.BaseViewModel2;
import app.network.ViewModelFactory;
import bindingadapters.AppUtils;

import com.ixronia.vod.R;

public class AvatarsActivity extends BaseActivity {
    public AvatarsViewModel viewModel;

    @Override
    public final boolean isAddProfileScreen() {
        return true;
    }

    @Override
    public final void initViewModel() {
        viewModel = new ViewModelProvider(this, new ViewModelFactory(this, getIntentExtras(), getClass())).get(AvatarsViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.avatars_layout;
    }

    @NonNull
    @Override
    public final String getScreenTag() {
        return AppUtils.getString2(R.string.webengage_screen_edit_profile);
    }

    @Override
    public final BaseViewModel2 getViewModel() {
        return viewModel;
    }
}
