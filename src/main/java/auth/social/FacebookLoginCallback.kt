/*
 * Handles the Facebook login result for SocialLoginViewModel. On success it logs a Login event
 * when loginMode is 1 and a Signup event otherwise, then shows progress. It then sends the
 * Facebook access token to the repository inside viewModelScope and routes the returned Status to
 * onLoginSuccess or onLoginError. Facebook errors reach showApiError as an undefined error type,
 * and cancellation does nothing.
 */
package auth.social

import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsDispatcher
import app.analytics2.AnalyticsEvent
import app.analytics2.EventParameter
import app.analytics2.EventRecord
import app.analytics2.LoginMethod
import com.facebook.FacebookException
import com.ixronia.base.data.ErrorData
import com.ixronia.base.data.ErrorType
import com.ixronia.base.data.Status
import com.ixronia.vod.refactor.auth.ui.sociallogin.SocialLoginViewModel
import com.facebook.FacebookCallback
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import kotlinx.coroutines.launch

internal class FacebookLoginCallback(
    private val viewModel: SocialLoginViewModel
) : FacebookCallback<LoginResult> {
    override fun onSuccess(result: LoginResult) {
        /** send analytics*/
        if (viewModel.loginMode.get() == 1) {
            AnalyticsDispatcher.dispatch(
                EventRecord(
                    eventName = AnalyticsEvent.Login,
                    eventParameters = hashMapOf(
                        EventParameter.LoginMethod to LoginMethod.Facebook.value
                    )
                )
            )
        } else {
            AnalyticsDispatcher.dispatch(
                EventRecord(
                    eventName = AnalyticsEvent.Signup,
                    eventParameters = hashMapOf(
                        EventParameter.SignupMethod to LoginMethod.Facebook.value
                    )
                )
            )
        }
        viewModel.showProgress(true)
        viewModel.viewModelScope.launch {
            val user = viewModel.repo.loginWithFacebook(result.accessToken.token)
            // Only Success and Error branches are handled; since this when is a statement, other
            // Status types pass without a callback.
            when (user) {
                is Status.Success -> viewModel.onLoginSuccess(user.data)
                is Status.Error -> {
                    viewModel.onLoginError(user.errorData)
                }
            }
        }
        // This runs as soon as the coroutine is launched, without waiting for the repository login
        // to finish.
        LoginManager.getInstance().logOut()
    }

    override fun onError(error: FacebookException) {
        viewModel.showApiError(ErrorData(error.message, ErrorType.UNDEFINED))
    }

    /**
     * Cancelling leaves the view model untouched, so no progress or error is shown.
     */
    override fun onCancel() {

    }

}
