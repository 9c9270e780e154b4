package app.tv.injection

import android.content.Intent
import com.ixronia.vod.data.helpers.UserRepository
import com.ixronia.vod.refactor.auth.ui.login.tv.TvLoginActivity
import com.ixronia.vod.ui.tv.settings.TvSettingsActivity

/**
 * Confirm button of the TV settings logout dialog (app.databinding.TvSettingsBinding, click 7):
 * ends the session and opens the TV login in a cleared task, as TvLogoutActivity's sign-out does.
 */
class DialogConfirmListener(private val activity: TvSettingsActivity) : () -> Unit {
    override fun invoke() {
        UserRepository.getInstance().clearSession()
        val intent = Intent(activity, TvLoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.finishAffinity()
        activity.startActivity(intent)
    }
}
