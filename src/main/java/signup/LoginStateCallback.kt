package signup

import android.content.Intent
import com.facebook.login.LoginManager
import com.ixronia.vod.ui.view.login.apple_login.AppleLoginActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.ixronia.vod.refactor.auth.ui.signup.SignUpActivity
import com.ixronia.vod.refactor.auth.ui.sociallogin.SocialLoginState

/**
 * Social sign-up states of the sign-up screen, as SocialLoginHandler handles them for the login
 * screen: Google sign-in goes through signInLauncher, the Apple login screen through
 * signUpLauncher (their results reach SocialLoginViewModel.onSignInResult / onSignUpResult),
 * Facebook through LoginManager, and a successful login re-checks the user status.
 */
class LoginStateCallback(
    private val activity: SignUpActivity
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (val state = p1 as SocialLoginState?) {
            is SocialLoginState.GoogleSignInRequest ->
                activity.signInLauncher.launch(GoogleSignIn.getClient(activity, state.options).signInIntent)
            is SocialLoginState.EmailPermissionsRequest ->
                LoginManager.getInstance().logInWithReadPermissions(activity, state.emails)
            SocialLoginState.Idle -> activity.signUpLauncher.launch(
                Intent(activity, AppleLoginActivity::class.java)
            )
            SocialLoginState.LoginSuccess -> activity.userViewModel.checkUserStatus(false, false)
            null -> {}
        }
    }
}
