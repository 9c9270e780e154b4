/*
 * Drives social sign-in and sign-up for Google, Apple and Facebook. checkLoginMethods reads config
 * flags into observable booleans and prepares Google options and a Facebook callback. The request
 * methods then post a SocialLoginState that the screen acts on. Results from the Google and Apple
 * screens arrive in onSignInResult and onSignUpResult, which pass a token to loginWithGoogle or
 * loginWithApple. Those log an analytics event chosen by loginMode, show progress and call the
 * repo in viewModelScope, ending in onLoginSuccess or onLoginError, which hide progress.
 */
package com.ixronia.vod.refactor.auth.ui.sociallogin

import androidx.activity.result.ActivityResult
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsDispatcher
import app.analytics2.AnalyticsEvent
import app.analytics2.EventParameter
import app.analytics2.EventRecord
import app.analytics2.LoginMethod
import app.auth.AuthRepo
import app.session.SessionState
import auth.social.FacebookLoginCallback
import bindingadapters.SingleEventLiveData
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.ixronia.base.data.ErrorData
import com.ixronia.base.data.Status
import com.ixronia.vod.refactor.auth.data.models.User
import com.ixronia.vod.refactor.base.helpers.preferences.ConfigPreferencesHelper
import com.ixronia.vod.refactor.base.ui.BaseApplicationViewModel
import kotlinx.coroutines.launch

class SocialLoginViewModel(
    private val configPreferencesHelper: ConfigPreferencesHelper,
    val repo: AuthRepo
) : BaseApplicationViewModel() {

    /**
     * Set only by checkLoginMethods when Google login is enabled; it keeps its earlier value if a
     * later call finds Google disabled.
     */
    var googleSignInOptions: GoogleSignInOptions? = null
    /**
     * Assigned only when checkLoginMethods finds Facebook enabled; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callbackManager: CallbackManagerImpl

    @JvmField val isGoogleEnabled = ObservableBoolean(false)
    @JvmField val isAppleEnabled = ObservableBoolean(false)
    @JvmField val isFacebookEnabled = ObservableBoolean(false)
    @JvmField val isAnyLoginEnabled = ObservableBoolean(false)
    @JvmField val loginState = SingleEventLiveData<SocialLoginState?>()
    /**
     * Only the value 1 counts as login; any other value, 0 included, sends Apple and Google
     * attempts to the Signup analytics event.
     */
    val loginMode = ObservableInt(0) // 0 for register, 1 for login

    /**
     * A null user still counts as success: nothing is saved, but the success event is logged and
     * LoginSuccess is posted.
     */
    fun onLoginSuccess(user: User?) {
        if (user != null) {
            authPreferences.saveUser(user)
            SessionState.currentUser = user
        }
        // In login mode an attempt logs two Login events: one with the method before the request,
        // and this one with the outcome.
        AnalyticsDispatcher.dispatch(EventRecord(AnalyticsEvent.Login, hashMapOf(EventParameter.IsSuccessful to true)))
        showProgress(false)
        loginState.value = SocialLoginState.LoginSuccess
    }

    fun onLoginError(errorData: ErrorData?) {
        AnalyticsDispatcher.dispatch(EventRecord(AnalyticsEvent.Login, hashMapOf(EventParameter.IsSuccessful to false)))
        showProgress(false)
        showApiError(errorData!!)
    }

    /**
     * Must run before requestGoogleLogin or any use of callbackManager, since both depend on what
     * it sets. Each call with Facebook enabled creates a new callback manager and registers
     * another callback on the LoginManager instance.
     */
    fun checkLoginMethods() {
        val googleEnabled = configPreferencesHelper.preferences.getBoolean("HAS_GOOGLE_LOGIN", false)
        val fbEnabled = configPreferencesHelper.preferences.getBoolean("HAS_FACEBOOK_LOGIN", false)
        val appleEnabled = configPreferencesHelper.preferences.getBoolean("HAS_APPLE_LOGIN", false)

        isGoogleEnabled.set(googleEnabled)
        isFacebookEnabled.set(fbEnabled)
        isAppleEnabled.set(appleEnabled)

        if (googleEnabled) {
            val clientId = configPreferencesHelper.preferences.getString("GOOGLE_CLIENT_ID", "0")
            googleSignInOptions = if (clientId != null) {
                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestServerAuthCode(clientId)
                    .requestEmail()
                    .build()
            } else {
                null
            }
        }

        if (fbEnabled) {
            callbackManager = CallbackManagerImpl()
            LoginManager.getInstance().registerCallback(callbackManager, FacebookLoginCallback(this))
        }

        // True if any single flag is set; for example, only HAS_APPLE_LOGIN true gives true.
        isAnyLoginEnabled.set(googleEnabled || fbEnabled || appleEnabled)
    }

    fun loginWithApple(token: String) {
        if (loginMode.get() == 1) {
            AnalyticsDispatcher.dispatch(
                EventRecord(
                    AnalyticsEvent.Login,
                    hashMapOf(EventParameter.LoginMethod to LoginMethod.Apple.value)
                )
            )
        } else {
            AnalyticsDispatcher.dispatch(
                EventRecord(
                    AnalyticsEvent.Signup,
                    hashMapOf(EventParameter.SignupMethod to LoginMethod.Apple.value)
                )
            )
        }
        showProgress(true)
        // The call runs in viewModelScope, so clearing the view model cancels it and neither
        // handler runs.
        viewModelScope.launch {
            // Any Status other than Success or Error is ignored and leaves progress shown.
            when (val response = repo.loginWithApple(token)) {
                is Status.Success -> onLoginSuccess(response.data)
                is Status.Error -> onLoginError(response.errorData)
                else -> Unit
            }
        }
    }

    fun loginWithGoogle(token: String) {
        if (loginMode.get() == 1) {
            AnalyticsDispatcher.dispatch(
                EventRecord(
                    AnalyticsEvent.Login,
                    hashMapOf(EventParameter.LoginMethod to LoginMethod.Google.value)
                )
            )
        } else {
            AnalyticsDispatcher.dispatch(
                EventRecord(
                    AnalyticsEvent.Signup,
                    hashMapOf(EventParameter.SignupMethod to LoginMethod.Google.value)
                )
            )
        }
        showProgress(true)
        viewModelScope.launch {
            when (val response = repo.loginWithGoogle(token)) {
                is Status.Success -> onLoginSuccess(response.data)
                is Status.Error -> onLoginError(response.errorData)
                else -> Unit
            }
        }
    }

    /**
     * Result of the Google sign-in screen: a signed-in account's id token continues into
     * loginWithGoogle; a cancelled or failed sign-in does nothing.
     */
    fun onSignInResult(result: ActivityResult) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
        if (task.isSuccessful) task.result?.idToken?.let { loginWithGoogle(it) }
    }

    /**
     * Result of the Apple login screen: an OK result carrying APPLE_TOKEN continues into
     * loginWithApple.
     */
    fun onSignUpResult(result: ActivityResult) {
        if (result.resultCode == android.app.Activity.RESULT_OK) {
            result.data?.getStringExtra("APPLE_TOKEN")?.let { loginWithApple(it) }
        }
    }

    fun requestFacebookLogin() {
        // Asks the screen to start Facebook login with only the email permission; it does not
        // check isFacebookEnabled.
        loginState.value = SocialLoginState.EmailPermissionsRequest(listOf("email"))
    }

    fun requestGoogleLogin() {
        // If checkLoginMethods has not built options, this posts null rather than a request.
        loginState.value = googleSignInOptions?.let {
            SocialLoginState.GoogleSignInRequest(it)
        }
    }
}
