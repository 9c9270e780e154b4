/*
 * Lists the auth network calls as suspend functions, which callers use in place of AuthApi.
 * AuthRemoteSourceImpl forwards each one to AuthApi. Most of the map-based calls take a HashMap,
 * while verifyLoginCode accepts any Map.
 */
package com.ixronia.vod.refactor.auth.data.remote

import com.ixronia.vod.refactor.auth.data.models.TvLoginResponse
import com.ixronia.vod.refactor.auth.data.models.User
import com.ixronia.vod.refactor.auth.data.models.UserCredentials
import retrofit2.http.Body

interface AuthRemoteSource {
    suspend fun signup(user: User): User
    suspend fun loginWithGoogle(map: HashMap<String, String>): User
    suspend fun loginWithFacebook(map: HashMap<String, String>): User
    suspend fun loginWithApple(map: HashMap<String, String>): User
    suspend fun getTvLoginCode(): TvLoginResponse
    suspend fun loginUser(credentials: UserCredentials): User
    suspend fun verifyLoginCode(@Body map: Map<String, String>): User
    suspend fun resendOtp(map: HashMap<String, String>)
    suspend fun verifyOtp(map: HashMap<String, String>): User
}
