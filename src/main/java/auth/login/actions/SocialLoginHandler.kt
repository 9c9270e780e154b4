/*
 * Reacts to social login states sent to LoginActivity. It starts the matching provider flow
 * through the activity's result launchers or the Facebook LoginManager, and on success hands off
 * to UserViewModel.checkUserStatus. The cast throws for null or a different type, and states
 * without a branch do nothing.
 */
package auth.login.actions

import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.ixronia.vod.refactor.auth.ui.login.LoginActivity
import com.ixronia.vod.refactor.auth.ui.sociallogin.SocialLoginState
import com.ixronia.vod.refactor.user.ui.UserViewModel
import com.facebook.login.LoginManager
import com.ixronia.vod.ui.view.login.apple_login.AppleLoginActivity

/**
 * [SocialLoginHandler] handles social login state changes.
 * Starts the requested sign-in flow or re-checks the user status.
 */
class SocialLoginHandler(
    private val activity: LoginActivity
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val state = p1 as SocialLoginState
        when {
            state is SocialLoginState.GoogleSignInRequest -> {
                val options = state.options

                // The client is stored on the activity and read back into a local, so the null
                // check can smart-cast it before its sign-in intent goes to secondResultLauncher.
                activity.googleSignInClient = GoogleSignIn.getClient(activity, options)
                val client = activity.googleSignInClient

                if (client != null) {
                    val intent = client.signInIntent
                    activity.secondResultLauncher.launch(intent)
                }
            }
            state is SocialLoginState.EmailPermissionsRequest -> {
                val emails = state.emails

                LoginManager.getInstance().logInWithReadPermissions(activity, emails)
            }
            state is SocialLoginState.Idle -> {
                val intent = Intent(activity, AppleLoginActivity::class.java)
                activity.firstResultLauncher.launch(intent)
            }
            state is SocialLoginState.LoginSuccess -> {
                activity.userViewModel.checkUserStatus(false,false)

            }
        }
    }
}
