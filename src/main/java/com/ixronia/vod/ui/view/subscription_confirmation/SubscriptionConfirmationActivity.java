/*
 * Supplies a SubscriptionConfirmationViewModel to BaseViewBindingFragment. initViewModel fetches
 * it through ViewModelFactory from a ViewModelProvider owned by this instance, so repeated
 * requests yield the same object, and getViewModel returns it.
 */
package com.ixronia.vod.ui.view.subscription_confirmation;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseViewBindingFragment;
import confirmation.SubscriptionConfirmationViewModel;
import app.network.ViewModelFactory;
import app.di.BaseViewModel2;

public class SubscriptionConfirmationActivity extends BaseViewBindingFragment {
    public SubscriptionConfirmationViewModel confirmationViewModel;

    @Override
    public final void initViewModel() {
        ViewModelProvider.Factory factory = new ViewModelFactory(this, getIntentExtras(), getClass());
        confirmationViewModel = new ViewModelProvider(this, factory).get(SubscriptionConfirmationViewModel.class);
    }

    @Override
    public final BaseViewModel2 getViewModel() {
        return confirmationViewModel;
    }
}
