/*
 * Turns each LoginState delivered to LoginActivity into one action. It opens the reset password,
 * privacy policy or sign-up screen, runs the SafetyNet check with the social login callback,
 * re-checks the user status after success, or shows the logged-out dialog after failure. The value
 * is cast first, so null or a non-LoginState throws, and states with no branch do nothing.
 */
package auth.login.actions

import com.ixronia.vod.refactor.auth.ui.login.LoginActivity
import com.ixronia.vod.refactor.auth.ui.login.LoginState
import com.ixronia.vod.refactor.auth.ui.signup.SignUpActivity
import com.ixronia.vod.refactor.user.ui.UserViewModel
import com.ixronia.vod.ui.view.privacy_policy.PrivacyPolicyActivity
import com.ixronia.vod.ui.view.reset_password.ResetPasswordActivity
import app.helpers.AppHelpers
import tvplayer.host.ClickAction
import tvplayer.host.PlayerActivityBase

/**
 * [LoginEventHandler] handles login, signup and navigation states.
 * Routes user to appropriate screens based on authentication status.
 */
class LoginEventHandler(
    private val activity: LoginActivity
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val state = p1 as LoginState
        when {
            state is LoginState.Cancelled -> {
                AppHelpers.verifySafetyNet(
                    activity,
                    activity.socialLoginCallback
                )
            }
            state is LoginState.ForgotPassword -> {
                activity.navigateTo(
                    ResetPasswordActivity::class.java,
                )
            }
            state is LoginState.Idle -> {
                activity.navigateTo(
                    PrivacyPolicyActivity::class.java,
                )
            }
            state is LoginState.Empty -> {
                activity.navigateTo(
                    SignUpActivity::class.java,
                )
            }
            state is LoginState.Success -> {
                activity.userViewModel.checkUserStatus(
                    isFirstRunSplash = false,
                    isDeepLink = false
                )
            }
            state is LoginState.Failed -> {
                // The same tag is used to dismiss, look up and show the dialog, and LogoutListener
                // dismisses by it too, so changing it here means changing it there.
                val tag = "LOGGED_OUT"

                activity.dismissDialog(tag)
                val transaction = activity.supportFragmentManager.beginTransaction()

                // Any fragment already under the tag is removed in the transaction that is later
                // passed to show, so both steps go through one transaction.
                val prev = activity.supportFragmentManager.findFragmentByTag(tag)
                prev?.let {
                    transaction.remove(it)
                }

                val buttonListener: ClickAction = LogoutListener(activity)
                val dialog =
                    PlayerActivityBase()
                // The dialog's button callback is LogoutListener, whose onAction dismisses the
                // dialog by the same tag.
                dialog.pendingCallback = buttonListener

                // Showing is skipped once the activity is finishing or destroyed, so no dialog is
                // attached to a screen that is going away.
                if (!activity.isDestroyed && !activity.isFinishing)
                    dialog.show(transaction, tag)
            }
        }
    }
}
