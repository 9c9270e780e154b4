package auth.login.actions

import com.ixronia.vod.refactor.auth.ui.login.LoginActivity
import tvplayer.host.ClickAction

/**
 * [LogoutListener] implements the [ClickAction] interface and
 * passes the logged-out dialog tag to [LoginActivity.dismissDialog].
 */
class LogoutListener(
    private val activity: LoginActivity
) : ClickAction {

    /**
     * The tag must match the one LoginEventHandler shows the dialog under.
     */
    override fun onAction() {
        val tag = "LOGGED_OUT"

        activity.dismissDialog(tag)
    }
}
