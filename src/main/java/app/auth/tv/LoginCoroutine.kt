package app.auth.tv

import app.session.SessionState
import app.state.Alert
import auth.login.actions.TvLoginState
import com.ixronia.base.data.Status
import com.ixronia.vod.refactor.auth.data.models.UserCredentials
import com.ixronia.vod.refactor.auth.ui.login.tv.TvLoginViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The TV login request, run in the view model's scope. Without credentials it asks the server for
 * a device login code, which is shown in errorMessage and then polled by LoginCountdownTimer; with
 * credentials it logs in with them.
 */
class LoginCoroutine(
    private val viewModel: TvLoginViewModel,
    private val credentials: UserCredentials?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (credentials == null) {
            when (val result = viewModel.loginRepo.getTvLoginCode()) {
                is Status.Success -> result.data?.let {
                    viewModel.errorMessage.set(it.loginCode)
                    viewModel.loginEvents.value = TvLoginState.TvLoginSuccess(it)
                }
                is Status.Error -> viewModel.events.value = Alert.ErrorDetails(result.errorData)
            }
            return
        }
        when (val result = viewModel.loginRepo.loginUser(credentials)) {
            is Status.Success -> {
                viewModel.showProgress(false)
                result.data?.let {
                    viewModel.authPreferences.saveUser(it)
                    SessionState.currentUser = it
                }
                viewModel.trackLoginEvent(true)
                // The screen answers this state with checkUserStatus, which opens the user's screen.
                viewModel.loginEvents.value = TvLoginState.FailedState
            }
            is Status.Error -> {
                viewModel.showProgress(false)
                viewModel.trackLoginEvent(false)
                viewModel.events.value = Alert.ErrorDetails(result.errorData)
            }
        }
    }
}
