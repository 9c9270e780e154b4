package app.auth.tv

import android.os.CountDownTimer
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.coroutine.CoroutineLauncher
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
        val vm = activity.getLoginViewModel()
        if (!TextUtils.isEmpty(vm.errorMessage.get())) {
            CoroutineLauncher.launch(
                vm.viewModelScope,
                null,
                ClearErrorCoroutine(vm, null),
                3
            )
        }
    }

    /**
     * Clears any error still showing when the countdown runs out.
     */
    override fun onFinish() {
        activity.getLoginViewModel().errorMessage
            .set("")
    }
}
