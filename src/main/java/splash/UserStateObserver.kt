package splash

import android.content.Intent
import com.ixronia.vod.refactor.auth.ui.login.tv.TvLoginActivity
import com.ixronia.vod.refactor.profiles.ui.userprofiles.tv.TvProfilesActivity
import com.ixronia.vod.refactor.splash.ui.tv.TvSplashActivity
import com.ixronia.vod.refactor.user.ui.tv.UserState
import com.ixronia.vod.ui.tv.main.TvMainActivity
import com.ixronia.vod.ui.tv.subscribe_first.TvSubscribeFirstActivity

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
            UserState.NotSelectedProfile -> activity.launchActivity(TvProfilesActivity::class.java, isFinish = true)
            UserState.NotActiveUser -> activity.launchActivity(TvSubscribeFirstActivity::class.java)
            UserState.UserReady -> activity.launchActivity(TvMainActivity::class.java, isFinishAffinity = true)
        }
    }
}
