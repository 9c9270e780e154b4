/*
 * Retrofit endpoint declarations for the splash flow: suspending GET calls that fetch the landing
 * item list and the app configuration.
 */
package com.ixronia.vod.refactor.splash.data.remote

import com.ixronia.vod.refactor.splash.data.models.ConfigurationResponse
import com.ixronia.vod.refactor.splash.data.models.landing.LandingItem
import retrofit2.http.GET

interface SplashApi {

    @GET("landing/details")
    suspend fun getLandingDetails(): ArrayList<LandingItem>

    @GET("configuration")
    suspend fun getConfiguration(): ConfigurationResponse
}
