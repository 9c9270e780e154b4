/*
 * Closed set of singleton states that the login view model posts through its event stream,
 * covering progress, outcomes and navigation requests.
 */
package com.ixronia.vod.refactor.auth.ui.login

sealed class LoginState {
    object Idle: LoginState()
    object Loading: LoginState()
    object Empty: LoginState()
    object Failed: LoginState()
    object Success: LoginState()
    object Cancelled: LoginState()
    object NavigateSignUp: LoginState()
    object RetryMaxExceeded: LoginState()
    object ForgotPassword: LoginState()
}
