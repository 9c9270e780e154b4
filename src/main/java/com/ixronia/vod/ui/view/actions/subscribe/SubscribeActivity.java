/*
 * Screen on the shared TV base screen backed by the SubscriptionsViewModel from the subscriptions
 * package, which is a different class from the payment one of the same name. The factory creates
 * it from the intent extras and this class.
 */
package com.ixronia.vod.ui.view.actions.subscribe;

import androidx.lifecycle.ViewModelProvider;

import settings.BaseTvScreen;
import app.di.BaseViewModel2;
import app.network.ViewModelFactory;
import subscriptions.SubscriptionsViewModel;

public class SubscribeActivity extends BaseTvScreen {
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
