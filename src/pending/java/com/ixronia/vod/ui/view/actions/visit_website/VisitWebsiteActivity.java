package com.ixronia.vod.ui.view.actions.visit_website;

import androidx.lifecycle.ViewModelProvider;

import settings.BaseTvScreen;
import app.di.BaseViewModel2;
import app.network.ViewModelFactory;
import website.VisitWebsiteViewModel;

/**
 * Website screen; the model is built from the intent extras by the shared factory.
 */
public class VisitWebsiteActivity extends BaseTvScreen {
    public VisitWebsiteViewModel viewModel;

    @Override
    public final void initViewModel() {
        viewModel = new ViewModelProvider(this, new ViewModelFactory(this, getIntentExtras(), getClass()))
                .get(VisitWebsiteViewModel.class);
    }

    @Override
    public final BaseViewModel2 getViewModel() {
        return viewModel;
    }
}
