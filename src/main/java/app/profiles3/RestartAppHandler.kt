package app.profiles3

import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ixronia.vod.refactor.profiles.ui.userprofiles.ProfilesActivity
import com.ixronia.vod.refactor.splash.ui.SplashActivity

/**
 * The restart after a profile's language changed: players are told to finish, and the app starts
 * again from the splash (first_run_splash false) on its own, this task's screens closed.
 */
class RestartAppHandler(private val activity: ProfilesActivity) : () -> Unit {
    override fun invoke() {
        LocalBroadcastManager.getInstance(activity.applicationContext)
            .sendBroadcast(Intent("broadCastPlayerActivity").putExtra("isFinishActivity", true))
        val intent = Intent(activity, SplashActivity::class.java)
        intent.putExtras(Bundle().apply { putBoolean("first_run_splash", false) })
        activity.startActivity(intent)
        activity.finishAffinity()
    }
}
