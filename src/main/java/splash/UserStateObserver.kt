package splash

import android.content.Intent
import com.ixronia.vod.refactor.auth.ui.login.tv.TvLoginActivity
import com.ixronia.vod.refactor.splash.ui.tv.TvSplashActivity
import com.ixronia.vod.refactor.user.ui.tv.UserState

/**
 * Opens the screen for the user state that checkUserStatus reports on the TV splash; the same
 * mapping as the login and profiles screens use.
 */
class UserStateObserver(private val activity: TvSplashActivity) : (Any?) -> Unit {

    override fun invoke(state: Any?) {
        when (state) {
            UserState.NotLoggedIn -> activity.launchActivity(
                TvLoginActivity::class.java, null,
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK, false, true
            )
            UserState.NotSelectedProfile -> open("com.ixronia.vod.refactor.profiles.ui.userprofiles.tv.TvProfilesActivity", true, false)
            UserState.NotActiveUser -> open("com.ixronia.vod.ui.tv.subscribe_first.TvSubscribeFirstActivity", false, false)
            UserState.UserReady -> open("com.ixronia.vod.ui.tv.main.TvMainActivity", false, true)
        }
    }

    // Started by class name, so the splash does not depend on the classes of these screens.
    private fun open(className: String, finish: Boolean, finishAffinity: Boolean) {
        activity.startActivity(Intent().setClassName(activity, className))
        if (finish) activity.finish()
        if (finishAffinity) activity.finishAffinity()
    }
}
