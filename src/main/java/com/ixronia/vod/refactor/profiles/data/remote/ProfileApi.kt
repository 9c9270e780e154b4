/*
 * Declares Retrofit suspend calls that list the user's profiles, fetch a profile token from a
 * caller-supplied URL, and post a device token map.
 */
package com.ixronia.vod.refactor.profiles.data.remote

import com.ixronia.vod.data.model.Profile
import com.ixronia.vod.data.model.ProfileToken

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface ProfileApi {

    @GET("user/profiles")
    suspend fun getUserProfiles(): List<Profile>

    @GET
    suspend fun selectProfile(
        @Url id: String
    ): ProfileToken

    @POST("notifications/assign")
    suspend fun setDeviceToken(@Body body: Map<String, String>): Any
}
