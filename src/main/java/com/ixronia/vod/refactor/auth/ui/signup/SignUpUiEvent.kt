/*
 * Events the sign-up screen receives through SignUpViewModel.signUpEvents; the view model emits
 * ProceedEvent and SignUpSuccessEvent.
 */
package com.ixronia.vod.refactor.auth.ui.signup

sealed class SignUpUiEvent {
    object IdleEvent : SignUpUiEvent()
    object ValidationErrorEvent : SignUpUiEvent()
    object LoadingEvent : SignUpUiEvent()
    object SignUpSuccessEvent : SignUpUiEvent()

    object ProceedEvent : SignUpUiEvent()
}
