/*
 * Shows the phone input screen, whose view model is built through ViewModelFactory from the
 * screen's extras and is returned by getViewModel once initViewModel has run.
 */
package com.ixronia.vod.ui.view.phone_input;

import androidx.lifecycle.ViewModelProvider;

import app.network.ViewModelFactory;
import app.di.BaseActivity;
import app.di.BaseViewModel2;
import app.vod.core.ui.screens.phoneinput.PhoneInputViewModel;

public class PhoneInputActivity extends BaseActivity {
    public PhoneInputViewModel viewModel;

    @Override
    public int getLayoutId() {
        // The layout id is a numeric literal, so renaming the layout resource will not update it.
        return 2131624229;
    }

    @Override
    public BaseViewModel2 getViewModel() {
        return this.viewModel;
    }

    @Override
    public void initViewModel() {
        this.viewModel = new ViewModelProvider(this, new ViewModelFactory(this, this.getExtras(), this.getClass())).get(PhoneInputViewModel.class);
    }
}
