/*
 * Shows the subscription success screen and binds a SettingsViewModel to the layout so its
 * expressions read from it. The ViewModel is created in initViewModel through ViewModelProvider
 * and ViewModelFactory, which must happen before onCreate touches the lateinit field.
 */
package com.ixronia.vod.ui.view.subscription_result.subscription_rsult_sucess

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.databinding.ActionButtonBinding3
import app.di.BaseActivity
import app.di.BaseViewModel2
import app.network.ViewModelFactory
import com.ixronia.vod.R
import subscriptionsuccess.SettingsViewModel

class SubscriptionSuccessActivity : BaseActivity<ActionButtonBinding3, BaseViewModel2>() {
    lateinit var subscriptionSuccessViewModel: SettingsViewModel

    override fun getLayoutId(): Int = R.layout.activity_subscription_sucess
    /**
     * The base class gets this same instance, so asking for it before initViewModel has run throws
     * an uninitialized-lateinit error.
     */
    override fun getViewModel(): BaseViewModel2 = subscriptionSuccessViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (contentBinding as ActionButtonBinding3).setViewModel(subscriptionSuccessViewModel)
    }

    override fun initViewModel() {
        subscriptionSuccessViewModel = ViewModelProvider(
            this,
            ViewModelFactory(this, this.intentExtras, SubscriptionSuccessActivity::class.java)
        ).get(SettingsViewModel::class.java)
    }
}
