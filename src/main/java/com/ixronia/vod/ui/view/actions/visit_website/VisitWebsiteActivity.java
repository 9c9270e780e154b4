/*
 * Screen on the shared TV base screen backed by a HelpViewModel, the same view model type as the
 * web subscription screen. The factory receives the intent extras and this class.
 */
package com.ixronia.vod.ui.view.actions.visit_website;

import androidx.lifecycle.ViewModelProvider;

import settings.BaseTvScreen;
import app.di.BaseViewModel2;
import app.network.ViewModelFactory;
import app.help.HelpViewModel;

public class VisitWebsiteActivity extends BaseTvScreen {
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
