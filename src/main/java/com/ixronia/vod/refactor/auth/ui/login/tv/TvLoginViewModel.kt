/*
 * Holds the TV login form's bindable state and its e-mail check. The state covers the text fields,
 * per-field error resource ids where -1 means no error, a password visibility flag, the focused
 * view id and an event stream of TvLoginState. validateEmail writes its result into emailErrorId,
 * and trackLoginEvent reports a login attempt to analytics.
 */
package com.ixronia.vod.refactor.auth.ui.login.tv

import android.text.TextUtils

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import app.analytics2.AnalyticsDispatcher
import app.analytics2.AnalyticsEvent
import app.analytics2.EventParameter
import app.analytics2.EventRecord
import app.analytics2.LoginMethod

import app.auth.AuthRepo

import app.util2.AppUtils

import auth.login.actions.TvLoginState

import bindingadapters.SingleEventLiveData

import com.ixronia.vod.R
import com.ixronia.vod.refactor.base.ui.tv.TvBaseApplicationViewModel

import java.util.HashMap

class TvLoginViewModel(val loginRepo: AuthRepo, val utilities: AppUtils) : TvBaseApplicationViewModel() {
    @JvmField val email = ObservableField("")
    @JvmField val password = ObservableField("")
    @JvmField val errorMessage = ObservableField("")
    val loginEvents = SingleEventLiveData<TvLoginState>()
    @JvmField val emailErrorId = ObservableInt(-1)
    @JvmField val passwordErrorId = ObservableInt(-1)
    @JvmField val isPasswordVisible = ObservableField(false)
    /**
     * Starts as null; TvLoginActivity sets it to the email input's id in onCreate.
     */
    val focusedViewId: ObservableField<Int> = ObservableField()


/**
 * Empty input is reported as required; anything else is trimmed and must pass
 * AppUtils.isValidPhoneNumber. For example, "  " has length 2, so it is not empty; it trims to ""
 * and goes to that check instead of getting the required message.
 */
fun validateEmail(user_name: String): Boolean {
    if (TextUtils.isEmpty(user_name)) {
        emailErrorId.set(R.string.error_field_required)
        return false
    } else {
        val user_name_ = user_name.trim()
        if (!AppUtils.isValidPhoneNumber(user_name_)) {
            emailErrorId.set(R.string.error_invalid_email)
            return false
        }
    }
    // An earlier error is cleared only when the input passes, so a failing check leaves its new
    // error in place.
    emailErrorId.set(-1)
    return true
}

    /**
     * Same event shape as LoginViewModel.trackLoginEvent: the Email method plus the success flag.
     */
    fun trackLoginEvent(isSuccessful: Boolean) {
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
