/*
 * Gives BaseActionActivity a VerifyPhoneViewModel, created from this screen's extras through
 * ViewModelFactory. getViewModel returns null before initViewModel runs.
 */
package com.ixronia.vod.ui.view.actions.verify_phone;

import androidx.lifecycle.ViewModelProvider;

import app.network.ViewModelFactory;
import app.di.BaseViewModel2;
import app.vod.core.ui.screens.actions.BaseActionActivity;
import app.vod.core.ui.screens.actions.phone.VerifyPhoneViewModel;

public class VerifyPhoneActivity extends BaseActionActivity
{
    public VerifyPhoneViewModel viewModel;
    
    @Override
    public void initViewModel() {
        // ViewModelProvider keeps this instance across configuration changes.
        this.viewModel = new ViewModelProvider(this, new ViewModelFactory(this, this.getExtras(), this.getClass())).get(VerifyPhoneViewModel.class);
    }
    
    @Override
    public BaseViewModel2 getViewModel() {
        return this.viewModel;
    }
}
