package app.auth.tv

import android.content.Intent
import com.ixronia.vod.refactor.auth.ui.login.tv.TvLoginActivity
import com.ixronia.vod.refactor.user.ui.tv.UserState

/**
 * Observes user state changes.
 * Navigates to the appropriate activity based on the user state.
 */
class ProfileNavigationObserver(
    @JvmField val activity: TvLoginActivity
) : Function1<UserState, Unit> {

    /**
     * Every branch except NotActiveUser finishes the login screen when it navigates away.
     */
    override fun invoke(state: UserState) {
        when (state) {
            is UserState.NotSelectedProfile -> {
                open("com.ixronia.vod.refactor.profiles.ui.userprofiles.tv.TvProfilesActivity", true)
            }

            is UserState.NotActiveUser -> {
                // Called without finishCurrent, unlike the other branches.
                open("com.ixronia.vod.ui.tv.subscribe_first.TvSubscribeFirstActivity", false)
            }

            is UserState.UserReady -> {
                open("com.ixronia.vod.ui.tv.main.TvMainActivity", true)
            }

            is UserState.NotLoggedIn -> {
                // Login is relaunched with explicit flags and the current instance is finished.
                activity.launchActivity(TvLoginActivity::class.java, flag = 67141632, isFinish = true)
            }

            else -> {}
        }
    }

    // Started by class name, so the login screen does not depend on the classes of these screens.
    private fun open(className: String, finishCurrent: Boolean) {
        activity.startActivity(Intent().setClassName(activity, className))
        if (finishCurrent) activity.finish()
    }
}
