/*
 * Screen on the shared TV base screen that uses a HelpViewModel, built by the shared factory from
 * the intent extras and this class. It exposes that view model to the base screen through
 * getViewModel.
 */
package com.ixronia.vod.ui.view.actions.subscribe_web;

import androidx.lifecycle.ViewModelProvider;

import settings.BaseTvScreen;
import app.di.BaseViewModel2;
import app.network.ViewModelFactory;
import app.help.HelpViewModel;

public class SubscribeWebActivity extends BaseTvScreen {
    public HelpViewModel viewModel;

    @Override
    public final void initViewModel() {
        viewModel = new ViewModelProvider(this, new ViewModelFactory(this, getIntentExtras(), getClass()))
                .get(HelpViewModel.class);
    }

    @Override
    public final BaseViewModel2 getViewModel() {
        return viewModel;
    }
}
