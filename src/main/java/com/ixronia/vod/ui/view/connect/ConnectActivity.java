/*
 * Hosts the connect layout, backed by a ProfileEditViewModel, and reports itself to the base
 * activity as an add-profile screen.
 */
package com.ixronia.vod.ui.view.connect;

import androidx.lifecycle.ViewModelProvider;

import com.ixronia.vod.R;

import bindingadapters.AppUtils;

import app.network.ViewModelFactory;

import app.di.BaseActivity;
import app.di.BaseViewModel2;

import app.model.search.ProfileEditViewModel;

public class ConnectActivity extends BaseActivity {

    public ProfileEditViewModel viewModel;

    @Override
    public final boolean isAddProfileScreen () {
        return true;
    }

    @Override
    public final void initViewModel () {
        // The factory gets this activity, its intent extras and its class. ViewModelProvider
        // returns the same instance for this activity across configuration changes.
        viewModel = new ViewModelProvider( this, new ViewModelFactory( this,
                getIntentExtras(),
                this.getClass() ) ).get( ProfileEditViewModel.class );
    }

    @Override
    public final int getLayoutId () {
        return R.layout.connect_layout;
    }

    @Override
    public final String getScreenTag () {
        // The tag is read from a string resource.
        return AppUtils.getString2( R.string.ixronia_profile_screen_tag );
    }

    @Override
    public final BaseViewModel2 getViewModel () {
        return viewModel;
    }
}
