/*
 * Fetches the configuration through the view model's repository. On success it saves the
 * configuration and copies its isBrowsable value into AppConfig, then either continues navigation
 * or records a start mode; on error it either shows a retry dialog or records a different start
 * mode.
 */
package splash

import com.ixronia.base.data.Status
import com.ixronia.vod.refactor.splash.ui.SplashViewModel
import config.AppConfig

class ConfigurationFetchCoroutine(private val viewModel: SplashViewModel) {
    suspend fun fetchConfiguration() {
        when(val result = viewModel.splashRepository.getConfiguration()){
            is Status.Success -> {
                val data = result.data
                // A null payload skips saving and the AppConfig update but still reaches the
                // navigation check below.
                data?.run {
                    viewModel.configPreferences.saveConfiguration(data)
                    AppConfig.isBrowsable = isBrowsable
                }
                // When navigation has not begun, nothing is acted on here; startMode stores 1 for
                // a successful fetch and 2 for a failed one.
                if (viewModel.isNavigating) {
                    viewModel.checkUpdateAndNavigate()
                } else {
                    viewModel.startMode = 1
                }
            }

            is Status.Error -> {
                if (viewModel.isNavigating) {
                    viewModel.handleError(null, RetryDialogListener(viewModel), true,null)
                } else {
                    viewModel.startMode = 2
                }
            }

            else -> Unit
        }
    }
}
