/*
 * Turns each UserState into a screen change from the TV login activity. The outcomes are profile
 * selection, a subscription prompt, the main screen or a fresh login screen. Unmatched states are
 * ignored.
 */
package app.auth.tv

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

    override fun invoke(state: UserState) {
        when (state) {
            is UserState.NotSelectedProfile -> {
                activity.launchActivity(
                    TvProfilesActivity::class.java,
                    isFinish = true
                )
            }

            is UserState.NotActiveUser -> {
                // Passes no isFinish argument, unlike the other three branches, so the login
                // activity's fate here is left to launchActivity's default.
                activity.launchActivity(
                    TvSubscribeFirstActivity::class.java
                )
            }

            is UserState.UserReady -> {
                activity.launchActivity(
                    TvMainActivity::class.java,
                    isFinish = true
                )
            }

            is UserState.NotLoggedIn -> {
                // Relaunches the login activity itself with the given intent flag and finishes the
                // current instance.
                activity.launchActivity(
                    TvLoginActivity::class.java,
                    flag = 67141632,
                    isFinish = true
                )
            }

            else -> {}
        }
    }
}
