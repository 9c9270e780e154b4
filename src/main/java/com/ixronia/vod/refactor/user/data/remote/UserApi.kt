/*
 * Declares Retrofit suspend GET calls that fetch the signed-in User and the current Profile.
 */
package com.ixronia.vod.refactor.user.data.remote

import com.ixronia.vod.data.model.Profile
import com.ixronia.vod.refactor.auth.data.models.User

import retrofit2.http.GET

interface UserApi {
    @GET("user/profile")
    suspend fun getUserDetails(): User

    @GET("user/profile/current")
    suspend fun getCurrentProfile(): Profile
}
