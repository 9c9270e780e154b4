/*
 * Finishes the splash activity only when it receives the Dismiss action; any other action is
 * ignored.
 */
package splash

import com.ixronia.vod.refactor.splash.ui.SplashActivity
import app.state.Action

class FinishOnDismissHandler(private val activity: SplashActivity) :
    (Action) -> Unit {
    override fun invoke(action: Action) {
        if (action == Action.Dismiss) activity.finish()
    }
}
