/*
 * Shows the pending-subscription screen. The layout binding gets both this activity and a
 * SubscriptionViewModel, and the order id from the launching intent is copied into the ViewModel's
 * orderId. initViewModel has to fill the lateinit field before onCreate runs.
 */
package com.ixronia.vod.ui.view.subscription_result.subscription_result_pending

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.databinding.SubscriptionPendingBinding
import app.di.BaseActivity
import app.di.BaseViewModel2
import app.network.ViewModelFactory
import app.text.StringTable
import com.ixronia.vod.R
import subscription.SubscriptionViewModel

class SubscriptionPendingActivity : BaseActivity<SubscriptionPendingBinding, BaseViewModel2>() {
    lateinit var subscriptionPendingViewModel: SubscriptionViewModel

    override fun getLayoutId(): Int = R.layout.activity_subscription_pending
    override fun getViewModel(): BaseViewModel2 = subscriptionPendingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (contentBinding as SubscriptionPendingBinding).let {
            // Both the activity and the ViewModel are set on the binding, so layout expressions
            // can reach either of them.
            it.setActivity(this)
            it.viewModel = subscriptionPendingViewModel
        }
        // Read under the key SubscriptionViewModel.onPurchaseInfo puts it under. A missing or
        // non-String extra gives null, which is still stored in orderId.
        val orderId = intentExtras[StringTable.lookup(-50299623994455L)] as? String
        subscriptionPendingViewModel.orderId.set(orderId)
    }

    override fun initViewModel() {
        // The factory is only used when this activity has no SubscriptionViewModel yet; otherwise
        // the existing instance comes back.
        subscriptionPendingViewModel = ViewModelProvider(
            this,
            ViewModelFactory(this, this.intentExtras, SubscriptionPendingActivity::class.java)
        ).get(SubscriptionViewModel::class.java)
    }
}
