package app.splash.repo

import com.ixronia.vod.refactor.splash.data.remote.SplashApi

/**
 * Passes each call straight to SplashApi, so Retrofit's HTTP and network exceptions reach the
 * repository.
 */
class SplashDataSourceImp(private val api: SplashApi) : SplashDataSource {
    override suspend fun getConfiguration() = api.getConfiguration()
    override suspend fun getLandingDetails() = api.getLandingDetails()
}
