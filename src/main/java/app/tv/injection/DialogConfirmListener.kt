package app.tv.injection

import android.content.Intent
import com.ixronia.vod.data.helpers.UserRepository
import com.ixronia.vod.ui.tv.main.TvMainActivity
import com.ixronia.vod.ui.tv.settings.TvSettingsActivity

/**
 * Confirm button of the TV settings logout dialog (app.databinding.TvSettingsBinding, click 7):
 * ends the session and restarts the TV app at its main screen, as TvMainActivity does on logout.
 */
class DialogConfirmListener(private val activity: TvSettingsActivity) : () -> Unit {
    override fun invoke() {
        UserRepository.getInstance().useLogout()
        val intent = Intent(activity, TvMainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.finishAffinity()
        activity.startActivity(intent)
    }
}
