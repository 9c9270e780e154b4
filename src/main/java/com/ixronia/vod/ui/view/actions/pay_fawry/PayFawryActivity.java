/*
 * Screen on the shared TV base screen whose view model is the SubscriptionsViewModel from
 * app.payment2. The view model is created through the shared factory with the intent extras and
 * this class, and is handed to the base screen through getViewModel.
 */
package com.ixronia.vod.ui.view.actions.pay_fawry;

import androidx.lifecycle.ViewModelProvider;

import settings.BaseTvScreen;
import app.di.BaseViewModel2;
import app.network.ViewModelFactory;
import app.payment2.SubscriptionsViewModel;

public class PayFawryActivity extends BaseTvScreen {
    public SubscriptionsViewModel viewModel;

    @Override
    public final void initViewModel() {
        viewModel = new ViewModelProvider(this, new ViewModelFactory(this, getIntentExtras(), getClass()))
                .get(SubscriptionsViewModel.class);
    }

    @Override
    public final BaseViewModel2 getViewModel() {
        return viewModel;
    }
}
