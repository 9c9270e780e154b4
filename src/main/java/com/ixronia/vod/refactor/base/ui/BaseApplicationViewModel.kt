/*
 * Gives screen view models one shared way to push one-off UI outcomes (notices, error dialogs,
 * logout and progress toggles) through single-event LiveData streams. handleError sends
 * unauthorized errors to logout, which clears stored auth data and the shared SessionState before
 * emitting Outcome.Unauthorized; every other error becomes an Outcome.ApiError. authPreferences is
 * field-injected, so it must be set before logout runs. The companion extension pins the error
 * type to DEFAULT for shorter calls.
 */
package com.ixronia.vod.refactor.base.ui

import androidx.lifecycle.ViewModel
import auth.preferences.AuthPreferences
import bindingadapters.SingleEventLiveData
import com.ixronia.base.data.ErrorData
import com.ixronia.base.data.ErrorType
import com.ixronia.vod.data.helpers.UserRepository
import dialog.DialogListener
import app.errordialog.ActionCallback
import javax.inject.Inject
import app.session.SessionState
import app.state.Action
import app.state.Outcome
import app.state.Toggle

open class BaseApplicationViewModel : ViewModel() {

    /**
     * This is lateinit, so logout throws UninitializedPropertyAccessException if it runs before
     * injection.
     */
    @Inject
    lateinit var authPreferences: AuthPreferences

    /**
     * Every notice and error dialog goes out on events. No method in this class writes to
     * messages.
     */
    val events = SingleEventLiveData<Outcome>()
    val progress = SingleEventLiveData<Toggle>()
    val messages = SingleEventLiveData<Action>()

    /**
     * Assigning value dispatches at once, so all of these emitters must be called on the main
     * thread.
     */
    fun showMessage(message: String?) {
        events.value = Outcome.Notice(text = message)
    }

    fun showError(
        errorType: ErrorType,
        listener: DialogListener? = null,
        title: String? = null,
        message: String? = null,
        isLogout: Boolean = false
    ) {
        events.value = Outcome.Failure(
            errorType = errorType,
            cause = listener,
            code = title,
            message = message,
            retryable = isLogout
        )
    }

    fun handleError(
        errorData: ErrorData?,
        callback: ActionCallback? = null,
        isResultInNoContent: Boolean? = null,
        amount: String? = null
    ) {
        // A null errorData has a null errorType, so it does not trigger logout and is passed on as
        // an ApiError with null data.
        if (errorData?.errorType == ErrorType.UNAUTHORIZED) logout()
        else events.value = Outcome.ApiError(errorData, callback, isResultInNoContent, amount)
    }

    fun logout() {
        authPreferences.clearUserData()
        SessionState.currentUser = null
        SessionState.authToken = null
        SessionState.isDirty = false
        // postValue delivers later on the main thread, so observers get Unauthorized before they
        // see the emptied watch list.
        UserRepository.getInstance().watchListLiveData.postValue(mutableListOf())
        events.value = Outcome.Unauthorized
    }

    fun showApiError(errorData: ErrorData) {
        events.value = Outcome.NetworkError(errorData = errorData)
    }

    fun showProgress(state: Boolean) {
        progress.value = Toggle.Enabled(state)
    }

    companion object {
        /**
         * This is declared in the companion, so callers must import it. It forwards every argument
         * to showError unchanged, with the error type fixed to DEFAULT.
         */
        fun BaseApplicationViewModel.showDefaultError(
            message: String? = null,
            listener: DialogListener? = null,
            title: String? = null,
            isLogout: Boolean = false
        ) {
            showError(
                errorType = ErrorType.DEFAULT,
                listener = listener,
                title = title,
                message = message,
                isLogout = isLogout
            )
        }
    }
}
