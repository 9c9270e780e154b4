/*
 * Holds the signup user and the otpLiveData codes the activity reacts to: 0 is idle, 2 follows an
 * accepted code and 4 a rejected one. Construction starts a ResendCountDownTimer, and onCleared
 * cancels it. verifyOtp sends the code through AuthRepo and stores the returned user.
 */
package com.ixronia.vod.refactor.auth.ui.otp

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import app.session.SessionState
import app.state.Action
import com.ixronia.base.data.Status
import kotlinx.coroutines.launch
import com.ixronia.vod.refactor.auth.data.models.User
import com.ixronia.vod.refactor.base.ui.BaseApplicationViewModel
import c7.ResendCountDownTimer
import app.util2.AppUtils
import androidx.lifecycle.MutableLiveData
import com.ixronia.vod.refactor.base.helpers.preferences.ConfigPreferencesHelper
import app.auth.AuthRepo

class OTpViewModel(
    configPreferencesHelper: ConfigPreferencesHelper,
    private val utilities: AppUtils,
    private val repo: AuthRepo
) : BaseApplicationViewModel() {

    var signupUser: User? = null

    val otpLiveData = MutableLiveData(0)
    var otp: String = ""
    private val countDownTimer: CountDownTimer?

    init {

        // The preference is read as seconds. Zero, a negative value or a missing key falls back to
        // 30, then one second is added, e.g. 45 gives 46000 ms and 0 gives 31000 ms.
        countDownTimer = ResendCountDownTimer(
            this,
            ((configPreferencesHelper.preferences.getInt(
                "OTP_RESEND_AVAILABILITY", 0
            ).takeIf { it > 0 } ?: 30) * 1000L + 1000L),
            1
        ).start()


    }

    fun extractOtp(receivedMessage: String): String? {
        // Returns the first run of exactly six digits, e.g. "Code 482913." gives "482913", while
        // "1234567" gives null.
        return Regex("\\b\\d{6}\\b").find(receivedMessage)?.value
    }

    /**
     * Sends the entered code for the signup user (the layout's verify button). The right code signs
     * the user in and ends the screen (2 is the success state); a wrong one shows the server's error.
     */
    fun verifyOtp(code: String) {
        otp = code
        // Without a user id there is no request and no progress indicator.
        val uuid = signupUser?.id ?: return
        showProgress(true)
        viewModelScope.launch {
            val response = repo.verifyOtp(uuid, code)
            showProgress(false)
            when (response) {
                is Status.Success -> {
                    // A success with no data still sets state 2 and dismisses the screen, saving
                    // nothing.
                    response.data?.let {
                        authPreferences.saveUser(it)
                        SessionState.currentUser = it
                    }
                    otpLiveData.value = 2
                    messages.value = Action.Dismiss
                }
                is Status.Error -> {
                    otpLiveData.value = 4
                    showDefaultError(message = response.errorData.messageString)
                }
            }
        }
    }

    override fun onCleared() {
        countDownTimer?.cancel()
        super.onCleared()

    }
}
