package app.splash.repo

import com.ixronia.vod.refactor.splash.data.models.ConfigurationResponse
import com.ixronia.vod.refactor.splash.data.models.landing.LandingItem

/**
 * Remote calls of the splash screen, unwrapped; SplashRepoImp wraps them in a Status.
 */
interface SplashDataSource {
    suspend fun getConfiguration(): ConfigurationResponse
    suspend fun getLandingDetails(): ArrayList<LandingItem>
}
