/*
 * Suspending calls that load the configuration and the landing items, each returning its result
 * wrapped in a Status.
 */
package app.splash.repo

import com.ixronia.base.data.Status
import com.ixronia.vod.refactor.splash.data.models.ConfigurationResponse
import com.ixronia.vod.refactor.splash.data.models.landing.LandingItem

interface SplashRepo {
    suspend fun getConfiguration(): Status<ConfigurationResponse>
    suspend fun getLandingDetails(): Status<ArrayList<LandingItem>>
}
