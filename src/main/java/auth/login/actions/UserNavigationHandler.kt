/*
 * Maps each UserUiState to the next screen through navigateTo, so it works from any BaseActivity.
 * A logged-out user goes to login. Every other handled state opens its screen with the CLEAR_TOP
 * and CLEAR_TASK flags and finishCurrent set to true. The value is cast to UserUiState, so null or
 * another type throws, and states with no branch leave the user where they are.
 */
package auth.login.actions

import android.content.Intent
import app.injection.BaseActivity
import com.ixronia.vod.refactor.auth.ui.login.LoginActivity
import com.ixronia.vod.refactor.profiles.ui.userprofiles.ProfilesActivity
import com.ixronia.vod.refactor.user.ui.UserUiState
import com.ixronia.vod.ui.view.main.MainActivity
import com.ixronia.vod.ui.view.new_pay_fawry.NewPayFawryActivity
import com.ixronia.vod.ui.view.subscription_result.subscription_result_error.SubscriptionErrorActivity
import com.ixronia.vod.ui.view.subscription_result.subscription_rsult_sucess.SubscriptionSuccessActivity
import com.ixronia.vod.ui.view.subscriptions.SubscriptionsListActivity

/**
 * [UserNavigationHandler] handles page navigation based on user state.
 * Routes user to appropriate screens.
 */
class UserNavigationHandler(
    private val activity: BaseActivity
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val state = p1 as UserUiState
        when {
            state is UserUiState.NotLoggedIn -> {
                // Unlike the branches below, this call passes no flags and no finishCurrent, so
                // the defaults of navigateTo apply.
                activity.navigateTo(
                    LoginActivity::class.java
                )
            }
            state is UserUiState.FawryDetails -> {
                // Only this state carries extras: its bundle is forwarded to the payment screen,
                // while the other branches pass null.
                val fawryData = state.bundle

                // Both flags are OR-ed into one Int. By Android rules, CLEAR_TOP drops activities
                // above an existing instance of the target, and CLEAR_TASK asks for the task to be
                // cleared before the target starts.
                val flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK

                activity.navigateTo(
                    NewPayFawryActivity::class.java,
                    fawryData,
                    flags,
                    finishCurrent = true,
                )
            }
            state is UserUiState.SelectProfile -> {
                val flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK

                activity.navigateTo(
                    ProfilesActivity::class.java,
                    null,
                    flags,
                    finishCurrent = true
                )
            }
            state is UserUiState.PendingUser -> {
                val flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK

                activity.navigateTo(
                    SubscriptionErrorActivity::class.java,
                    null,
                    flags,
                    finishCurrent = true
                )
            }
            state is UserUiState.BillingError -> {
                val flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK

                activity.navigateTo(
                    SubscriptionsListActivity::class.java,
                    null,
                    flags,
                    finishCurrent = true
                )
            }
            // Idle leads to the subscription success screen, while PendingUser leads to the error
            // screen and BillingError to the subscription list.
            state is UserUiState.Idle -> {
                val flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK

                activity.navigateTo(
                    SubscriptionSuccessActivity::class.java,
                    null,
                    flags,
                    finishCurrent = true
                )
            }
            state is UserUiState.Ready -> {
                val flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK

                activity.navigateTo(
                    MainActivity::class.java,
                    null,
                    flags,
                    finishCurrent = true
                )
            }
        }
    }
}
