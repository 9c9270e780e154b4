/*
 * TV counterpart of the base view model, with progress, messages and an Alert event stream; its
 * error handling is a companion extension. An unauthorized error clears stored auth, resets
 * SessionState and empties the watch list, then emits Alert.Loading. Any other error emits
 * Alert.Retry, built from the error data, dialog action and no-content flag. authPreferences must
 * be injected before an unauthorized error arrives.
 */
package com.ixronia.vod.refactor.base.ui.tv

import androidx.lifecycle.ViewModel
import auth.preferences.AuthPreferences
import bindingadapters.SingleEventLiveData
import com.ixronia.base.data.ErrorData
import com.ixronia.base.data.ErrorType
import com.ixronia.vod.data.helpers.UserRepository
import javax.inject.Inject
import app.session.SessionState
import app.state.Action
import app.state.Alert
import app.state.Toggle
import app.tv.base.DialogAction

open class TvBaseApplicationViewModel : ViewModel() {

    @Inject
    lateinit var authPreferences: AuthPreferences

    val progress = SingleEventLiveData<Toggle>()
    val messages = SingleEventLiveData<Action>()
    val events = SingleEventLiveData<Alert>()

    fun showProgress(state: Boolean) {
        progress.value = Toggle.Enabled(state)
    }

    companion object {
        fun TvBaseApplicationViewModel.handleErrorResult(
            isResultInNoContent: Boolean,
            data: ErrorData,
            action: DialogAction
        ) {
            // The data here is non-null, so there is no null-error path as in the phone version.
            if (data.errorType == ErrorType.UNAUTHORIZED) {
                authPreferences.clearUserData()
                SessionState.currentUser = null
                SessionState.authToken = null
                SessionState.isDirty = false
                UserRepository.getInstance().watchListLiveData.postValue(mutableListOf())
                events.value = Alert.Loading
            } else
                events.value = Alert.Retry(
                    data,
                    action,
                    isResultInNoContent,
                    false
                )
        }
    }
}
