package app.auth.tv

import app.session.SessionState
import auth.login.actions.TvLoginState
import com.ixronia.base.data.Status
import com.ixronia.vod.refactor.auth.ui.login.tv.TvLoginViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * One poll of the device login code shown in errorMessage. Until a signed-in user enters the code
 * the server answers without a token and nothing changes; then the user is stored as after a
 * password login.
 */
class ClearErrorCoroutine(private val viewModel: TvLoginViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val code = viewModel.errorMessage.get() ?: return
        val result = viewModel.loginRepo.verifyLoginCode(code)
        val user = (result as? Status.Success)?.data ?: return
        if (user.accessToken.isNullOrEmpty()) return
        viewModel.errorMessage.set("")
        viewModel.authPreferences.saveUser(user)
        SessionState.currentUser = user
        // The screen answers this state with checkUserStatus, which opens the user's screen.
        viewModel.loginEvents.value = TvLoginState.FailedState
    }
}
