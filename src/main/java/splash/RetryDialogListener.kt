/*
 * Error-dialog actions for the splash screen: both buttons pass "error_dialog" to showMessage, and
 * retry also reruns the configuration fetch in viewModelScope with a fresh
 * ConfigurationFetchCoroutine.
 */
package splash

import androidx.lifecycle.viewModelScope
import com.ixronia.vod.refactor.splash.ui.SplashViewModel
import app.errordialog.ActionCallback
import kotlinx.coroutines.launch

class RetryDialogListener(private val viewModel: SplashViewModel) : ActionCallback {
    override fun onRetry() {
        viewModel.showMessage("error_dialog")
        viewModel.viewModelScope.launch { ConfigurationFetchCoroutine(viewModel).fetchConfiguration() }
    }

    override fun onCancel() {
        viewModel.showMessage("error_dialog")
    }


}
