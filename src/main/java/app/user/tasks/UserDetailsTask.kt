/*
 * Fetches the current user's details and, on success, saves them to preferences and the session,
 * resumes any pending downgrade, and then rechecks user status. On error, it hides progress and
 * shows an error dialog. Retrying from that dialog runs this task again through
 * ErrorDialogListener.
 */
package app.user.tasks

import android.util.Log
import com.ixronia.base.data.Status
import com.ixronia.vod.data.model.DowngradeRequest
import com.ixronia.vod.refactor.auth.data.models.User
import com.ixronia.vod.refactor.user.ui.UserViewModel
import app.session.SessionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
     * Fetch User Details
     */
class UserDetailsTask(
    private val viewModel: UserViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val res = viewModel.userRepository.getUserDetails()) {
            is Status.Success -> {
                val user: User? = res.data
                user?.let {
                    viewModel.authPreferences.saveUser(it)
                    SessionState.currentUser = it
                    // A non-empty stored product id is treated as a pending downgrade;
                    // DowngradeTask clears it on success and keeps it on error.
                    val downgradeInProgress = viewModel.configPreferences.sharedPreferences.getString("downgradeProductId","")
                    if (downgradeInProgress != null && downgradeInProgress.length>0) {
                        val downgradeData = DowngradeRequest(downgradeInProgress)
                        Log.v("completeDowngrade","call")
                        // Launched in GlobalScope, so the downgrade is not tied to the view
                        // model's lifecycle and runs alongside the status check below.
                        GlobalScope.launch(
                            block = DowngradeTask(
                                viewModel = viewModel,
                                downgradeData = downgradeData
                            )
                        )
                    }
                    // Runs only when a user was returned; a null user leaves progress and state
                    // untouched.
                    viewModel.checkUserStatus(viewModel.firstRunSplash.get(), false)
                }
            }
            is Status.Error -> {
                val errorData = res.errorData
                viewModel.showProgress(false)

                viewModel.handleError(
                    errorData = errorData,
                    callback = ErrorDialogListener(viewModel)
                )
            }
        }
    }
}
