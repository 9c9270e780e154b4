package splash

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import com.ixronia.vod.refactor.splash.ui.tv.TvSplashActivity
import kotlinx.coroutines.launch

/**
 * Second button of the TV splash error dialog. A retryable error resolves the session again; any
 * other only closes the dialog.
 */
class ErrorDialogListener(private val activity: TvSplashActivity, private val retryable: Boolean) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (retryable) {
            val viewModel = activity.splashViewModel
            viewModel.viewModelScope.launch { viewModel.resolveSession() }
        }
    }
}
