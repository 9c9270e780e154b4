package signup

import app.helpers.AppHelpers
import com.ixronia.vod.refactor.auth.ui.login.LoginActivity
import com.ixronia.vod.refactor.auth.ui.signup.SignUpActivity
import com.ixronia.vod.refactor.auth.ui.signup.SignUpUiEvent
import com.ixronia.vod.ui.view.privacy_policy.PrivacyPolicyActivity

/**
 * Events of the sign-up screen (SignUpViewModel.signUpEvents). ProceedEvent (input valid) runs the
 * reCAPTCHA check whose token registers the user (SignUpActivity.signInCallback); after a
 * successful registration the user status decides the next screen. The layout's links post the
 * others: terms and privacy (ValidationErrorEvent) open the policy page, the login link
 * (LoadingEvent) goes to login; the title (IdleEvent) does nothing.
 */
class SignUpEventCallback(
    private val activity: SignUpActivity
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (p1 as SignUpUiEvent?) {
            SignUpUiEvent.ProceedEvent -> AppHelpers.verifySafetyNet(activity, activity.signInCallback)
            SignUpUiEvent.SignUpSuccessEvent -> activity.userViewModel.checkUserStatus(false, false)
            SignUpUiEvent.ValidationErrorEvent -> activity.navigateTo(PrivacyPolicyActivity::class.java)
            SignUpUiEvent.LoadingEvent -> activity.navigateTo(LoginActivity::class.java, finishCurrent = true)
            SignUpUiEvent.IdleEvent, null -> {}
        }
    }
}
