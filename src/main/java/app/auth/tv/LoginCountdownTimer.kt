package app.auth.tv

import android.os.CountDownTimer
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.ixronia.vod.refactor.auth.ui.login.tv.TvLoginActivity

/**
 * Countdown timer for the TV login flow.
 * On each tick it launches ClearErrorCoroutine while an error message is set;
 * on finish it clears the message.
 */
class LoginCountdownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    @JvmField val activity: TvLoginActivity
) : CountDownTimer(millisInFuture, countDownInterval) {

    /**
     * Runs every check interval, but launches the clearing coroutine only while an error message
     * is set.
     */
    override fun onTick(millisUntilFinished: Long) {
        val vm = activity.loginViewModel
        if (!TextUtils.isEmpty(vm.errorMessage.get())) {
            vm.viewModelScope.launch(block = ClearErrorCoroutine(vm))
        }
    }

    /**
     * Clears any error still showing when the countdown runs out.
     */
    override fun onFinish() {
        activity.loginViewModel.errorMessage
            .set("")
    }
}
