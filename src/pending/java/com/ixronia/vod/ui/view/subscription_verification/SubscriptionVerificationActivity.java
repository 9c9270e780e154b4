/*
 * Shows the subscription verification screen backed by a SubscriptionViewModel. onCreate obtains
 * the view model before the base class's onCreate runs. getLayoutResId gives the layout to use,
 * and no toolbar hooks are overridden here.
 */
package com.ixronia.vod.ui.view.subscription_verification;

import app.support.lifecycle.factory.MessageBuilder;
import app.databinding.SubscriptionBinding;
import app.vod.client.ui.base.BaseActivity;
import app.vod.client.ui.screens.subscription.SubscriptionView;
import app.bundles.SubscriptionViewModel;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixronia.vod.R;

public class SubscriptionVerificationActivity extends
        BaseActivity<SubscriptionBinding, SubscriptionViewModel> implements SubscriptionView {

    public SubscriptionViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Done before super.onCreate so that getViewModel already has a value if the base activity
        // reads it during creation.
        viewModel = MessageBuilder.obtainViewModel(this, SubscriptionVerificationActivity.class
                , this, SubscriptionViewModel.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    public SubscriptionViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_subscription_layout;
    }
}
