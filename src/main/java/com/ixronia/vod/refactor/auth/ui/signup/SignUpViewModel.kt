/*
 * Validates the email and password held in two-way bound observable fields, and registers the
 * account. onSignUpClick throttles taps and clears the error flags, then checks the rules in order
 * and stops at the first failure. It sets emailError or passwordError plus a string resource in
 * errorResId, or, when the input is valid, emits ProceedEvent or calls registerUser. registerUser
 * builds a User from the same fields and records a signup analytics event. It then calls AuthRepo
 * on viewModelScope and either saves the user and emits SignUpSuccessEvent or shows an error
 * dialog, with showProgress turned on before the request and off after it.
 */
package com.ixronia.vod.refactor.auth.ui.signup

import app.analytics2.AnalyticsDispatcher
import app.analytics2.AnalyticsEvent
import app.analytics2.EventParameter
import app.analytics2.EventRecord
import app.analytics2.LoginMethod
import android.os.SystemClock
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import app.auth.AuthRepo
import bindingadapters.SingleEventLiveData
import com.ixronia.base.data.Status
import com.ixronia.vod.R
import com.ixronia.vod.refactor.auth.data.models.User
import com.ixronia.vod.refactor.base.ui.BaseApplicationViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.session.SessionState
import signup.SignUpRetryListener
import throttle.ClickThrottle
import app.util2.AppUtils

class SignUpViewModel @Inject constructor(
    private val utilities: AppUtils, private val repo: AuthRepo
) : BaseApplicationViewModel() {

    @JvmField val email: ObservableField<String> = ObservableField("")
    @JvmField val password: ObservableField<String> = ObservableField("")
    @JvmField val emailError: ObservableBoolean = ObservableBoolean(false)
    val passwordError: ObservableBoolean = ObservableBoolean(false)

    val signUpEvents: SingleEventLiveData<SignUpUiEvent> = SingleEventLiveData()
    /**
     * A value of -1 means there is no error message; it is reset to -1 at the start of every
     * accepted click.
     */
    @JvmField val errorResId: ObservableInt = ObservableInt(-1)

    fun onSignUpClick() {
        val onClick: () -> Unit = {
            Log.e("TestingClick","canClick")
            this@SignUpViewModel.emailError.set(false)
            this@SignUpViewModel.passwordError.set(false)
            this@SignUpViewModel.errorResId.set(-1)
            // the numbers set on errorResId are string resource ids
            var isValid = true
            while (true) {
                // The email is not trimmed, so a value of only spaces passes this emptiness check
                // and goes on to the format check. get()!! throws if the field was set to null.
                if (this.email.get()!!.isEmpty()) {
                    this@SignUpViewModel.emailError.set(true)
                    this@SignUpViewModel.errorResId.set(R.string.value_is_required)
                    isValid = false
                    break
                } else if (this.email.get() != null && !AppUtils.isValidEmail(this.email.get()!!)) {
                    this@SignUpViewModel.emailError.set(true)
                    this@SignUpViewModel.errorResId.set(R.string.enter_valid_email)
                    isValid = false
                    break
                } else if (this.password.get() != null && this.password.get()!!.trim { it <= ' ' }.isEmpty()) {
                    this@SignUpViewModel.passwordError.set(true)
                    this@SignUpViewModel.errorResId.set(R.string.value_is_required)
                    isValid = false
                    break
                } else if (this.password.get()!!.trim { it <= ' ' }.length < 6) {
                    this@SignUpViewModel.passwordError.set(true)
                    this@SignUpViewModel.errorResId.set(R.string.passwords_too_short)
                    isValid = false
                    break
                }
                else if (this.password.get()!!.trim { it <= ' ' }.length > 60) {
                    this@SignUpViewModel.passwordError.set(true)
                    this@SignUpViewModel.errorResId.set(R.string.passwords_too_long)
                    isValid = false
                    break
                } else {
                    isValid = true
                    break
                }
            }
            if (isValid) {
                if ("google".equals("firebaseG", ignoreCase = true)) {
                    this@SignUpViewModel.registerUser("null")
                } else {
                    this@SignUpViewModel.signUpEvents.value = SignUpUiEvent.ProceedEvent
                }
            }
        }
        // ignore clicks that come within two seconds of the last accepted one
        val lastClickTime = ClickThrottle.lastClickTime
        // ClickThrottle.lastClickTime is shared by every caller, so an accepted click anywhere
        // resets the window. For example, if a click is accepted at 10000 ms, a tap at 11500 ms (a
        // gap of 1500) is dropped and a tap at 12000 ms is accepted.
        if (SystemClock.elapsedRealtime() - lastClickTime >= 2000L) {
            // The time is stored before validation runs, so a tap that fails validation still
            // blocks taps for the next two seconds.
            ClickThrottle.lastClickTime = SystemClock.elapsedRealtime()
            onClick()
        }
    }

    fun registerUser(tokenResult: String) {
        val user = User()
        user.email = email.get()
        // The password is trimmed the same way as in validation, so the sent length is the one
        // that was checked; the email is sent as typed.
        user.password = password.get()?.trim { it <= ' ' }
        user.captchaToken = null
        // Progress is shown before the analytics call and the request, and both result branches
        // turn it off.
        showProgress(true)
        val params = hashMapOf<EventParameter, String>()
        params[EventParameter.SignupMethod] = LoginMethod.Email.value
        // The event is sent before the request finishes, so failed registrations are counted too,
        // always with the Email method.
        AnalyticsDispatcher.dispatch(
            EventRecord(AnalyticsEvent.Signup, eventParameters = params)
        )
        viewModelScope.launch {
            when (val response = repo.registerUser(user)) {
                is Status.Success -> {
                    with(response.data) {
                        // If the success data is null, nothing is saved, but progress is still
                        // hidden and SignUpSuccessEvent is still emitted.
                        this?.let {
                            authPreferences.saveUser(it)
                            // The user is both persisted in authPreferences and set as the
                            // in-memory session user, so code that reads either one sees the new
                            // account.
                            SessionState.currentUser = it
                        }
                        showProgress(false)
                        signUpEvents.value = SignUpUiEvent.SignUpSuccessEvent
                    }
                }

                is Status.Error -> {
                    with(response.errorData) {
                        showProgress(false)
                        // The dialog shows the server's message, and SignUpRetryListener is given
                        // this view model to act on the user's choice.
                        showDefaultError(
                            message = this.messageString,
                            listener = SignUpRetryListener(
                                this@SignUpViewModel
                            ),
                            title = "LOGGED_OUT",
                            isLogout = true
                        )
                    }
                }
            }
        }
    }
}
