/*
 * Receives the result of a user-details fetch for the subscription details screen. An active user
 * with a bundle is saved, and the app moves to ManageSubscriptionActivity and finishes this
 * activity; any other result ends the session and reroutes through the auth check. An error shows
 * a dialog whose confirm button hands this same callback to retry.
 */
package app.subscription

import android.app.Activity
import android.content.Intent
import app.callback.ResultCallback
import app.error2.ApiError
import app.di.BaseViewModel2
import app.session.SessionState
import app.text.StringTable
import bindingadapters.AppUtils
import com.ixronia.vod.R
import com.ixronia.vod.data.model.User
import com.ixronia.vod.ui.view.manage_subscription.ManageSubscriptionActivity
import dialog.DialogListener

class SubscriptionCheckCallback(
    val viewModel: SubscriptionDetailsViewModel,
    val activity: Activity
) : ResultCallback<Any?> {
    override fun onError(throwable: ApiError) {
        viewModel.hideLoadingState()
        // Kept so DialogActionListener.onConfirm can pass this callback back to retry.
        viewModel.lastRequest = this as ResultCallback<User>
        viewModel.showDefaultDialog(
            AppUtils.getString2(R.string.err_default_title),
            AppUtils.getString2(R.string.err_default_message),
            AppUtils.getString2(R.string.err_default_action_positive),
            null,
            DialogActionListener(viewModel),
            StringTable.decode(-39119824122967L),
            false,
        )
    }

    public override fun onSuccess(any: Any?) {
        val userCheckResultBean = any as User?
        viewModel.hideLoadingState()
        // A null user, a user without a bundle, or one flagged isInActiveUser all take the
        // session-clearing branch.
        if (userCheckResultBean?.bundle != null && userCheckResultBean != null && !userCheckResultBean.isInActiveUser) {
            viewModel.userRepository.saveUser(userCheckResultBean)
            activity.startActivity(
                Intent(
                    activity,
                    ManageSubscriptionActivity::class.java,
                ),
            )
            activity.finish()
        } else {
            viewModel.userRepository.clearSession()
            BaseViewModel2.checkAuthAndRoute(viewModel)
            SessionState.currentUser = null
        }


    }

    class DialogActionListener(private val viewModel: SubscriptionDetailsViewModel) :
        DialogListener {
        override fun onConfirm() {
            viewModel.retry(viewModel.lastRequest)
        }

        /**
         * Cancelling does nothing, so no retry is made.
         */
        override fun onCancel() {
        }
    }


}
