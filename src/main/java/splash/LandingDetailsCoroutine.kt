/*
 * Loads landing details through the repository. A non-empty result replaces the stored landing
 * items and sets the splash state to NavigateToIntent with an empty Bundle. An error is passed to
 * showApiError, and other statuses are ignored.
 */
package splash

import android.os.Bundle
import com.ixronia.base.data.Status
import com.ixronia.vod.refactor.splash.ui.SplashState
import com.ixronia.vod.refactor.splash.ui.SplashViewModel

class LandingDetailsCoroutine(private val viewModel: SplashViewModel) {
    suspend fun fetchLandingDetails() {
        when (val result = viewModel.splashRepository.getLandingDetails()) {
            is Status.Success -> {
                val landingData = result.data
                // A null or empty list changes neither the stored items nor the state, so no
                // navigation is triggered.
                if (!landingData.isNullOrEmpty()) {

                    viewModel.configPreferences
                        .let { p ->
                            p.preferences.edit().remove("LANDING_ITEMS").apply()
                            p.saveLandingItems(landingData)
                            p.getLandingItems()
                        }
                    val intent = Bundle()
                    viewModel.updateState.value = SplashState.NavigateToIntent(intent)
                }
            }

            is Status.Error ->viewModel.showApiError(result.errorData)

            else -> Unit
        }
    }
}
