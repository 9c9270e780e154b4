/*
 * Applies each player-token resource to the view model. Loading clears videoError and sets
 * isLoadingState. Failure clears loading and raises videoError. Success clears loading, stores the
 * token under PLAYER_JWT_KEY and then calls loadVideo. The delegate then gets Unit, or null for a
 * success with no data.
 */
package app.brightcove.fragment

import android.util.Log
import com.ixronia.base.data.Resource
import com.ixronia.player.data.models.PlayerToken
import com.ixronia.player.presentation.brightcove.BrightCoveViewModel
import kotlinx.coroutines.flow.FlowCollector

class PlayerTokenCollector(
    private val delegate: FlowCollector<Unit?>, private val viewModel: BrightCoveViewModel
) : FlowCollector<Resource<PlayerToken?>> {
    override suspend fun emit(value: Resource<PlayerToken?>) {
        val result = when (value) {
            is Resource.Failure -> {
                Log.e("FailureJWT", "FailureJWT")
                viewModel.isLoadingState.set(false)
                viewModel.videoError.value = true
                Unit
            }
            is Resource.Success -> {
                viewModel.isLoadingState.set(false)
                Log.e("SuccessJWT", "SuccessJWT")
                // A success with null data only clears the loading flag: no token is stored and
                // loadVideo is not called.
                value.data?.let { response ->
                    viewModel.dataHelper.prefs.preferences.edit()
                        .putString("PLAYER_JWT_KEY", response.token).apply()
                    viewModel.loadVideo()
                    Unit
                }
            }
            else -> {
                viewModel.isLoadingState.set(true)
                viewModel.videoError.value = false
                Unit
            }
        }
        delegate.emit(result)
    }
}
