package app.splash.repo

import app.helpers.SafeApiCall
import com.ixronia.base.data.Status
import com.ixronia.vod.refactor.splash.data.models.ConfigurationResponse
import com.ixronia.vod.refactor.splash.data.models.landing.LandingItem

/**
 * Takes the concrete SplashDataSourceImp but stores it only as SplashDataSource, so calls go
 * through the interface.
 */
class SplashRepoImp(dataSource: SplashDataSourceImp) : SafeApiCall, SplashRepo {
    private val repo: SplashDataSource = dataSource

    /**
     * Both methods run the data-source call inside SafeApiCall's runWithDispatcher and return its
     * Status as is.
     */
    override suspend fun getConfiguration() =
        runWithDispatcher { repo.getConfiguration() }

    override suspend fun getLandingDetails() =
        runWithDispatcher { repo.getLandingDetails() }
}
