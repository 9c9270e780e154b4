package app.auth.tv

import app.activity.BaseTvActivity
import com.ixronia.vod.refactor.auth.ui.login.tv.TvLoginActivity
import com.ixronia.vod.refactor.profiles.ui.userprofiles.tv.TvProfilesActivity
import com.ixronia.vod.refactor.user.ui.tv.UserState
import com.ixronia.vod.ui.tv.main.TvMainActivity
import com.ixronia.vod.ui.tv.subscribe_first.TvSubscribeFirstActivity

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
                BaseTvActivity.launchActivity(
                    activity,
                    TvProfilesActivity::class.java,
                    finishCurrent = true
                )
            }

            is UserState.NotActiveUser -> {
                // Called without finishCurrent, unlike the other branches.
                BaseTvActivity.launchActivity(
                    activity,
                    TvSubscribeFirstActivity::class.java
                )
            }

            is UserState.UserReady -> {
                BaseTvActivity.launchActivity(
                    activity,
                    TvMainActivity::class.java,
                    finishCurrent = true
                )
            }

            is UserState.NotLoggedIn -> {
                // Login is relaunched with explicit flags and the current instance is finished.
                BaseTvActivity.launchActivity(
                    activity,
                    TvLoginActivity::class.java,
                    flags = 67141632,
                    finishCurrent = true
                )
            }

            else -> {}
        }
    }
}
