/*
 * Lists the outcomes of a TV login: success carrying the TvLoginResponse, pending, failed, or
 * logged out.
 */
package auth.login.actions

import com.ixronia.vod.refactor.auth.data.models.TvLoginResponse

sealed class TvLoginState {
    class TvLoginSuccess(val response: TvLoginResponse) : TvLoginState()
    object PendingState : TvLoginState()
    object FailedState : TvLoginState()
    object LoggedOut : TvLoginState()
}
