/*
 * Receives the push token from the success listener and, when it is a non-empty string, sends it
 * to the server in the view model's coroutine scope. Null or empty tokens are dropped without a
 * call.
 */
package app.injection.base

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.ixronia.vod.refactor.profiles.ui.userprofiles.tv.TvProfilesViewModel
import kotlinx.coroutines.launch

internal class SendDeviceTokenLambda(
    private val viewModel: TvProfilesViewModel
) : Function1<Any?, Unit> {

    override fun invoke(token: Any?) {
        val tokenStr = token as String?
        if (!TextUtils.isEmpty(tokenStr) && tokenStr != null) {
            viewModel.viewModelScope.launch {
                viewModel.profileRepo.sendDeviceToken(tokenStr)
            }
        }
    }
}
