/*
 * Error dialog callback: retry shows progress and reruns the user-details fetch, while cancel
 * posts Dismiss to the view model's messages.
 */
package app.user.tasks

import androidx.lifecycle.viewModelScope
import app.errordialog.ActionCallback
import app.state.Action
import com.ixronia.vod.refactor.user.ui.UserViewModel
import kotlinx.coroutines.launch

/**
 * Error Dialog Listener
 */
class ErrorDialogListener(private val viewModel: UserViewModel) : ActionCallback {
    override fun onRetry() {
        viewModel.showMessage( "error_dialog")
        viewModel.showProgress(true)

        // The task runs in viewModelScope, so the fetch is cancelled together with the view model.
        viewModel.viewModelScope.launch(
            block = UserDetailsTask(viewModel)
        )
    }

    override fun onCancel() {
        viewModel.showMessage( "error_dialog")
        viewModel.messages.value = Action.Dismiss
    }

}
