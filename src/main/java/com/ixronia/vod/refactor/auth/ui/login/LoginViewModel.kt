/*
 * Runs an email and password login. The bound username and password fields and a token from the
 * caller are sent to the auth repository inside the view model's coroutine scope. The result
 * becomes a progress change, a stored session user, an analytics event, and either a LoginState or
 * an error dialog. trackLoginEvent is called exactly once per attempt, after the result arrives,
 * in both the success and the error branch.
 */
package com.ixronia.vod.refactor.auth.ui.login

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope

import com.ixronia.base.data.ErrorType
import com.ixronia.base.data.Status
import com.ixronia.vod.refactor.auth.data.models.User
import com.ixronia.vod.refactor.auth.data.models.UserCredentials
import com.ixronia.vod.refactor.base.ui.BaseApplicationViewModel

import app.analytics2.AnalyticsDispatcher
import app.analytics2.AnalyticsEvent
import app.analytics2.EventParameter
import app.analytics2.EventRecord
import app.analytics2.LoginMethod

import app.auth.AuthRepo

import app.session.SessionState

import app.util2.AppUtils

import auth.login.actions.DefaultDialogListener
import auth.login.actions.LoggedOutDialogListener

import bindingadapters.SingleEventLiveData

import kotlinx.coroutines.launch

import java.util.HashMap

/**
 * authPreferences, showProgress and showDefaultError are inherited from BaseApplicationViewModel.
 */
class LoginViewModel(val utilities: AppUtils, val repo: AuthRepo) : BaseApplicationViewModel() {
    /**
     * Read by loginUser at the moment it is called, so whatever these fields hold then is what
     * gets sent.
     */
    @JvmField val password = ObservableField("")
    @JvmField val username = ObservableField("")
    @JvmField val focusedViewId = ObservableInt(-1)
    /**
     * The screen observes this for LoginState changes; loginUser posts only Success here.
     */
    @JvmField val loginEvents = SingleEventLiveData<LoginState>()

    fun loginUser(tokenResult: String) {
        // Values are captured before the coroutine starts, so edits made after the call do not
        // affect this attempt.
        val userCredentials = UserCredentials(username.get(), password.get(), tokenResult )
        // Progress is shown before the request and hidden first thing in both result branches.
        showProgress(true)
        viewModelScope.launch {
            when (val status = repo.loginUser(userCredentials)) {
                is Status.Success<*> -> {
                    // The payload is untyped, so it is cast to a nullable User. A null user skips
                    // saving, but the attempt is still tracked and reported as Success.
                    val user = status.data as User?
                    showProgress(false)
                    user?.let {
                        // The persisted preferences and the in-memory SessionState are updated
                        // with the same user object.
                        authPreferences.saveUser(user)
                        SessionState.currentUser = user
                    }
                    trackLoginEvent(true)
                    loginEvents.value = LoginState.Success
                }

                is Status.Error -> {
                    val errorData = status.errorData
                    showProgress(false)
                    trackLoginEvent(false)
                    // Unauthorized errors get the default dialog; every other error type gets the
                    // LOGGED_OUT dialog with the last flag set to true. Both dialogs show the
                    // message text from the error data.
                    if (errorData.errorType === ErrorType.UNAUTHORIZED) {
                        showDefaultError(errorData.messageString, DefaultDialogListener(this@LoginViewModel), "default_dialog", false)
                    } else {
                        showDefaultError(errorData.messageString, LoggedOutDialogListener(this@LoginViewModel), "LOGGED_OUT", true)
                    }
                }
            }
        }
    }

    fun trackLoginEvent(isSuccessful: Boolean) {
        // Each event carries the login method, which is always Email here, and the success flag.
        val eventParameters: HashMap<EventParameter, Any> = HashMap()
        eventParameters[EventParameter.LoginMethod] = LoginMethod.Email.value
        eventParameters[EventParameter.IsSuccessful] = isSuccessful

        AnalyticsDispatcher.dispatch(
            EventRecord(
            AnalyticsEvent.Login,
            eventParameters
        )
        )
    }
}
