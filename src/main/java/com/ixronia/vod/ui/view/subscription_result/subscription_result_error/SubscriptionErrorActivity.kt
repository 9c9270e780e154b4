/*
 * Shows the subscription error screen and binds a SubscriptionViewModel to the layout. The
 * lateinit field must be filled by initViewModel before onCreate's binding step reads it.
 */
package com.ixronia.vod.ui.view.subscription_result.subscription_result_error

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.databinding.SocialLoginBinding
import app.di.BaseActivity
import app.di.BaseViewModel2
import app.network.ViewModelFactory
import com.ixronia.vod.R
import app.subscription.SubscriptionViewModel

class SubscriptionErrorActivity : BaseActivity<SocialLoginBinding, BaseViewModel2>() {
    lateinit var subscriptionErrorViewModel: SubscriptionViewModel

    override fun getLayoutId(): Int = R.layout.activity_subscription_error
    override fun getViewModel(): BaseViewModel2 = subscriptionErrorViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (contentBinding as SocialLoginBinding).setViewModel(subscriptionErrorViewModel)
    }

    override fun initViewModel() {
        // ViewModelProvider returns the same instance for this activity across configuration
        // changes. It only asks ViewModelFactory, which gets the activity, its intent extras and
        // this class, when no instance exists yet.
        subscriptionErrorViewModel = ViewModelProvider(
            this,
            ViewModelFactory(this, this.intentExtras, SubscriptionErrorActivity::class.java)
        ).get(SubscriptionViewModel::class.java)
    }
}
