/*
 * Submits an in-app purchase through the subscription repository and updates user state from the
 * result. On success, any returned user is saved to auth preferences and set as the session's
 * current user, then the UI state becomes Idle. On error, the UI state becomes BillingError.
 */
package app.user.tasks

import com.ixronia.base.data.Status
import com.ixronia.vod.data.model.InAppPurchase
import com.ixronia.vod.refactor.auth.data.models.User
import com.ixronia.vod.refactor.user.ui.UserViewModel
import app.session.SessionState
import com.ixronia.vod.refactor.user.ui.UserUiState
import kotlinx.coroutines.CoroutineScope

class InAppPurchaseTask(
    private val viewModel: UserViewModel,
    private val inAppData: InAppPurchase
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val response = viewModel.subscriptionRepository.submitInAppPurchase(inAppData)) {
            is Status.Success -> {
                // A null user skips the save but still ends in Idle.
                val user: User? = (response as Status.Success).data
                user?.let {
                    viewModel.authPreferences.saveUser(it)
                    SessionState.currentUser = it
                }

                viewModel.uiState.value = UserUiState.Idle
            }
            is Status.Error -> {
                viewModel.uiState.value = UserUiState.BillingError
            }
        }
    }
}
