/*
 * Routes the profiles activity to the next screen according to the user state. It returns to
 * profiles when none is selected, goes to the subscription screen for an inactive user, to the
 * main screen when the user is ready, and to login, with an extra flags value, when not logged in.
 * Any other state causes no navigation.
 */
package app.injection.base

import app.activity.BaseTvActivity
import com.ixronia.vod.refactor.auth.ui.login.tv.TvLoginActivity
import com.ixronia.vod.refactor.profiles.ui.userprofiles.tv.TvProfilesActivity
import com.ixronia.vod.refactor.user.ui.tv.UserState
import com.ixronia.vod.ui.tv.main.TvMainActivity
import com.ixronia.vod.ui.tv.subscribe_first.TvSubscribeFirstActivity

internal class TvUserNavigationObserver(
    private val activity: TvProfilesActivity
) : Function1<Any?, Unit> {

    override fun invoke(state: Any?) {
        if (state is UserState.NotSelectedProfile) {
            activity.launchActivity(TvProfilesActivity::class.java, null, null, true, false)
        } else if (state is UserState.NotActiveUser) {
            activity.launchActivity(TvSubscribeFirstActivity::class.java, null, null, false, false)
        } else if (state is UserState.UserReady) {
            activity.launchActivity(TvMainActivity::class.java, null, null, false, true)
        } else if (state is UserState.NotLoggedIn) {
            activity.launchActivity(TvLoginActivity::class.java, null, 67141632, false, true)
        }
    }
}
