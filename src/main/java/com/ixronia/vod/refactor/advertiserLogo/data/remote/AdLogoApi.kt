/*
 * Retrofit endpoint that fetches the advertiser logo with a suspending GET.
 */
package com.ixronia.vod.refactor.advertiserLogo.data.remote

import com.ixronia.base.helpers.advertiser_logo.AdLogo

import retrofit2.http.GET

interface AdLogoApi {

    @GET("ads-logo")
    suspend fun getAdLogo() : AdLogo

}
