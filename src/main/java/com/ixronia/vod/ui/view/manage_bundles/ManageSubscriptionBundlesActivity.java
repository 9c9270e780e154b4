/*
 * Builds the subscription-bundle management screen on a ManageBundlesBinding and a
 * SubscriptionsViewModel. onCreate hands this activity to the binding and wires the bundle
 * RecyclerView to the adapter that the view model owns. onViewModelAttached registers one observer
 * each on the billing, previous-order dialog, category and duration-count live data. Both steps
 * read the view model, so it must exist before either of them runs.
 */
package com.ixronia.vod.ui.view.manage_bundles;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.ixronia.vod.R;
import com.ixronia.vod.ui.view.subscriptions.WrapContentLinearLayoutManager;

import ui.tv.bundles.BillingDetailsObserver;
import ui.tv.bundles.BundleTabsObserver;
import ui.tv.bundles.PreviousOrderDialogObserver;
import ui.tv.bundles.PriceSelectionObserver;
import app.di.BaseActivity;
import app.di.BaseViewModel2;
import app.databinding.ManageBundlesBinding;
import app.network.ViewModelFactory;
import app.bundles.SubscriptionViewModel;
import app.bundles.SubscriptionsViewModel;

public class ManageSubscriptionBundlesActivity extends BaseActivity {
    public final static int DEFAULT_INDEX = 0;
    public SubscriptionsViewModel viewModel;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((ManageBundlesBinding) contentBinding).setActivity(this);

        //noinspection ConstantConditions
        ((ManageBundlesBinding) contentBinding).bundleList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        ((ManageBundlesBinding) contentBinding).bundleList.setHasFixedSize(true);
        ((ManageBundlesBinding) contentBinding).bundleList.setAdapter(viewModel.bundleAdapter);
    }

    @Override
    public final void onViewModelAttached(BaseViewModel2 base) {
        SubscriptionViewModel subscriptionViewModel = (SubscriptionsViewModel) base;

        // Each observer is built with this activity and registered with it as lifecycle owner, so
        // events stop arriving once the activity is destroyed.
        subscriptionViewModel.billingEvents.observe(this, new BillingDetailsObserver(this));

        PreviousOrderDialogObserver previousOrderDialogObserver = new PreviousOrderDialogObserver(this);
        subscriptionViewModel.previousOrderDialogEvents.observe(this, previousOrderDialogObserver);

        subscriptionViewModel.categories.observe(this, new BundleTabsObserver(this));

        subscriptionViewModel.durationCounts.observe(this, new PriceSelectionObserver(this));
    }

    @Override
    public final void initViewModel() {
        viewModel = new ViewModelProvider(this, new ViewModelFactory(this, getIntentExtras(), getClass())).get(SubscriptionsViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.manage_subscription_bundles;
    }

    @Override
    public final BaseViewModel2 getViewModel() {
        return viewModel;
    }
}
