/*
 * Turns each UserUiState seen by the splash activity into a navigation step. Most states open a
 * fixed activity through BaseActivity.navigateTo, passing the clear flags and a final true. The
 * two deep-link states instead build a Series, Content or LiveContent from the state's fields and
 * hand it to openDetailsFromDeepLink. NotLoggedIn uses the shorter navigateTo form, and a state
 * matched by no branch does nothing.
 */
package splash

import android.content.Intent
import bundles.mapSkuToPlan
import bundles.mapSpecialSku
import com.ixronia.player.data.models.ContinueWatching
import com.ixronia.player.data.models.Content
import com.ixronia.player.data.models.LiveContent
import com.ixronia.player.data.models.Series
import com.ixronia.vod.refactor.auth.ui.login.LoginActivity
import com.ixronia.vod.refactor.profiles.ui.userprofiles.ProfilesActivity
import com.ixronia.vod.refactor.splash.ui.SplashActivity
import com.ixronia.vod.refactor.user.ui.UserUiState
import com.ixronia.vod.ui.view.main.MainActivity
import com.ixronia.vod.ui.view.new_pay_fawry.NewPayFawryActivity
import com.ixronia.vod.ui.view.subscription_result.subscription_result_error.SubscriptionErrorActivity
import com.ixronia.vod.ui.view.subscription_result.subscription_rsult_sucess.SubscriptionSuccessActivity
import com.ixronia.vod.ui.view.subscriptions.SubscriptionsListActivity
import app.injection.BaseActivity
import java.util.Locale

class UserStateNavigator(
    private val activity: SplashActivity
) : (UserUiState) -> Unit {
    override fun invoke(state: UserUiState) {
        // Combined flags shared by every navigateTo call that takes a flags argument.
        val flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        when {
            state is UserUiState.FawryDetails -> {
                // FawryDetails forwards the state's own bundle to NewPayFawryActivity; it is the
                // only fixed-screen branch that passes extras.
                val intent = state.bundle
                BaseActivity.navigateTo(activity,NewPayFawryActivity::class.java, intent, flags, true)
            }
            state is UserUiState.SelectProfile -> {
                BaseActivity.navigateTo(activity,ProfilesActivity::class.java, null, flags, true)
            }
            state is UserUiState.PendingUser -> {
                BaseActivity.navigateTo(activity,SubscriptionErrorActivity::class.java, null, flags, true)
            }
            state is UserUiState.BillingError -> {
                BaseActivity.navigateTo(activity,SubscriptionsListActivity::class.java, null, flags, true)
            }
            // Idle leads to SubscriptionSuccessActivity, not to MainActivity.
            state is UserUiState.Idle -> {
                BaseActivity.navigateTo(activity,SubscriptionSuccessActivity::class.java, null, flags, true)
            }
            state is UserUiState.Ready -> {
                BaseActivity.navigateTo(activity,MainActivity::class.java, null, flags, true)
            }
            state is UserUiState.ProfileRoute -> {
                // The id is lower-cased independently of the device locale before mapping, so "ABC" reaches
                // mapSkuToPlan as "abc".
                val profile = state.profileId
                    .lowercase(Locale.ROOT)
                    .mapSkuToPlan()

                activity.openDetailsFromDeepLink(
                    Series(state.profileName, profile).apply {
                        // continueWatching is assigned only when both profileLang and profileExtra
                        // are non-empty; with lang "en" and an empty extra, the Series is opened
                        // with continueWatching left unassigned here.
                        state.profileLang.takeIf { it.isNotEmpty() && state.profileExtra.isNotEmpty() }?.let {
                            continueWatching = ContinueWatching(
                                it,
                                state.profileExtra,
                            )
                        }
                    }
                )
            }
            state is UserUiState.ProfileRedirect -> {
                // segmentOne is lower-cased with the root locale and then mapped through
                // mapSpecialSku, whereas ProfileRoute uses mapSkuToPlan.
                val profileType = state.segmentOne
                    .lowercase(Locale.ROOT)
                    .mapSpecialSku()

                activity.openDetailsFromDeepLink(
                    if (state.flag) {
                        LiveContent(
                            state.segmentTwo,
                            profileType,
                        )
                    } else {
                        Content(
                            state.segmentTwo,
                            profileType,
                        )
                    }
                )
            }
            state is UserUiState.NotLoggedIn -> {
                // Passes neither the clear flags nor the trailing true that the other fixed-screen
                // branches supply.
                BaseActivity.navigateTo(activity, LoginActivity::class.java, null)
            }
        }
    }
}
