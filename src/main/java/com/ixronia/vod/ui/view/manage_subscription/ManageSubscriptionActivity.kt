/*
 * Runs the subscription management screen. initViewModel gets a SubscriptionDetailsViewModel
 * through ViewModelFactory with the intent extras, and onCreate binds it and this activity to the
 * layout. onCreate also picks the billing message from the view model's isGoogleBilling flag. On
 * each restart the activity shows the loading state and asks the session to fetch user details
 * again, passing a SubscriptionCheckCallback that holds both the view model and this activity.
 */
package com.ixronia.vod.ui.view.manage_subscription

import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import app.di.BaseActivity
import app.di.BaseViewModel2
import com.ixronia.vod.R
import app.databinding.SubscriptionBinding
import app.network.ViewModelFactory
import app.subscription.SubscriptionCheckCallback
import app.subscription.SubscriptionDetailsViewModel
import app.callback.ResultCallback
import com.ixronia.vod.data.model.User

class ManageSubscriptionActivity : BaseActivity<SubscriptionBinding, BaseViewModel2>() {
    lateinit var manageSubscriptionViewModel: SubscriptionDetailsViewModel

    val subscriptionMessage = ObservableField<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only an explicit true picks msgGoogleBiling. A null field, or a field holding null or
        // false, falls back to msgBilling.
        subscriptionMessage.set(getString(if (manageSubscriptionViewModel.isGoogleBilling?.get() == true) R.string.msgGoogleBiling else R.string.msgBilling))
        (contentBinding as SubscriptionBinding).also { binding ->
            binding.activity = this
            binding.viewModel = manageSubscriptionViewModel
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Reload the subscription state when coming back to this screen
        manageSubscriptionViewModel.showLoadingState()
        manageSubscriptionViewModel.session.fetchUserDetails(
            SubscriptionCheckCallback(
                manageSubscriptionViewModel,
                this
            ) as ResultCallback<User>
        )
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initViewModel() {
        manageSubscriptionViewModel = ViewModelProvider(
            this,
            ViewModelFactory(
                this,
                intentExtras,
                ManageSubscriptionActivity::class.java
            )
        ).get(SubscriptionDetailsViewModel::class.java)
    }

    /**
     * Reads the lateinit field, so calling it before initViewModel throws
     * UninitializedPropertyAccessException.
     */
    override fun getViewModel(): BaseViewModel2 = manageSubscriptionViewModel

    override fun getLayoutId(): Int = R.layout.activity_manage_subscription
}
