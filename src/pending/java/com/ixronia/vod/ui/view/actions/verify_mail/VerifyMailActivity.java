/*
 * Binds a VerifyMailViewModel to the BaseActionActivity screen. initViewModel builds it through
 * ViewModelFactory from the screen's extras, and getViewModel returns null until that has run.
 */
package com.ixronia.vod.ui.view.actions.verify_mail;

import androidx.lifecycle.ViewModelProvider;

import app.network.ViewModelFactory;
import app.di.BaseViewModel2;
import app.vod.core.ui.screens.actions.BaseActionActivity;
import app.vod.core.ui.screens.actions.mail.VerifyMailViewModel;

public class VerifyMailActivity extends BaseActionActivity
{
    public VerifyMailViewModel viewModel;
    
    @Override
    public void initViewModel() {
        // A configuration change reuses the same view model instance.
        this.viewModel = new ViewModelProvider(this, new ViewModelFactory(this, this.getExtras(), this.getClass())).get(VerifyMailViewModel.class);
    }
    
    @Override
    public BaseViewModel2 getViewModel() {
        return this.viewModel;
    }
}
