/*
 * Shows subscription bundles in a RecyclerView fed by the SubscriptionViewModel's bundleAdapter.
 * initViewModel obtains the view model, and onCreate binds the list to its adapter.
 * onViewModelAttached subscribes four observers to billing, previous-order dialog, category and
 * duration live data. Each onResume shows the loading state and refetches user details unless a
 * boolean intent extra is set, and back presses do nothing.
 */
package com.ixronia.vod.ui.view.subscriptions;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.ixronia.vod.R;

import app.databinding.SubscriptionsListBinding;
import app.bundles.BillingDetailsObserver;
import app.bundles.CategoryTabsObserver;
import app.bundles.DurationToggleObserver;
import app.bundles.HiltBaseActivity;
import app.bundles.PreviousOrderDialogObserver;
import app.bundles.SubscriptionViewModel;
import app.bundles.UserFetchCallback;
import app.di.BaseViewModel2;
import app.network.ViewModelFactory;

public class SubscriptionsListActivity extends HiltBaseActivity<SubscriptionsListBinding, BaseViewModel2> {
    public SubscriptionViewModel subscriptionsViewModel;
    public static final int defaultCode = RESULT_CANCELED;
    public boolean pendingRefresh = false;

    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentBinding.setActivity(this);

        // subscriptionsViewModel must already be set here. The adapter is the view model's own
        // bundleAdapter, so the list shows whatever that adapter holds.
        contentBinding.subscriptionList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // setHasFixedSize(true) lets RecyclerView skip measuring itself again when the adapter
        // contents change.
        contentBinding.subscriptionList.setHasFixedSize(true);
        contentBinding.subscriptionList.setAdapter(subscriptionsViewModel.bundleAdapter);

    }

    @Override
    public final void initViewModel() {
        ViewModelProvider.Factory factory = new ViewModelFactory(this, getIntentExtras(), getClass());
        subscriptionsViewModel = new ViewModelProvider(this, factory).get(SubscriptionViewModel.class);
    }

    @Override
    public final void onViewModelAttached(BaseViewModel2 baseViewModel) {
        SubscriptionViewModel viewModel = (SubscriptionViewModel) baseViewModel;
        viewModel.billingEvents.observe(SubscriptionsListActivity.this, new BillingDetailsObserver(SubscriptionsListActivity.this));
        PreviousOrderDialogObserver previousOrderDialogObserver = new PreviousOrderDialogObserver(SubscriptionsListActivity.this);
        viewModel.previousOrderDialogEvents.observe(SubscriptionsListActivity.this, previousOrderDialogObserver);
        viewModel.categories.observe(SubscriptionsListActivity.this, new CategoryTabsObserver(SubscriptionsListActivity.this));
        viewModel.durationCounts.observe(SubscriptionsListActivity.this, new DurationToggleObserver(SubscriptionsListActivity.this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A missing extra counts as false. The refresh therefore runs on every resume, including
        // the first one after onCreate, unless the extra is explicitly true.
        if (!getIntentExtras().getBoolean("is_from_fawry", false)) {
            subscriptionsViewModel.showLoadingState();
            // The loading state is set before the fetch starts, and UserFetchCallback is given the
            // view model rather than this activity.
            subscriptionsViewModel.userRepository.fetchUserDetails(new UserFetchCallback(subscriptionsViewModel));
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.subscriptions_list_layout;
    }

    @Override
    public final BaseViewModel2 getViewModel() {
        return subscriptionsViewModel;
    }
}
