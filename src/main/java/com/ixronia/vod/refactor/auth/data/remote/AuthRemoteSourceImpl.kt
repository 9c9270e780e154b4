/*
 * Implements AuthRemoteSource by forwarding each call unchanged to the given AuthApi. Responses
 * come back as is, and any exception thrown by the network call propagates to the caller.
 */
package com.ixronia.vod.refactor.auth.data.remote

import com.ixronia.vod.refactor.auth.data.models.TvLoginResponse
import com.ixronia.vod.refactor.auth.data.models.User
import com.ixronia.vod.refactor.auth.data.models.UserCredentials
import retrofit2.http.Body

/**
 * Keeps no state beyond the api reference, so the same instance can serve any number of calls.
 */
class AuthRemoteSourceImpl constructor(private val api: AuthApi) : AuthRemoteSource {
    override suspend fun signup(user: User): User = api.signup(user)
    /**
     * A HashMap argument is passed where AuthApi expects a Map, which compiles because HashMap
     * implements Map.
     */
    override suspend fun loginWithGoogle(map: HashMap<String, String>): User = api.loginWithGoogle(map)
    override suspend fun loginWithFacebook(map: HashMap<String, String>): User = api.loginWithFacebook(map)
    override suspend fun loginWithApple(map: HashMap<String, String>): User = api.loginWithApple(map)
    override suspend fun getTvLoginCode(): TvLoginResponse = api.getTvLoginCode()
    override suspend fun loginUser(credentials: UserCredentials): User = api.loginUser(credentials)
    override suspend fun verifyLoginCode(@Body map: Map<String, String>): User = api.verifyLoginCode(map)
    /**
     * The expression body takes its Unit type from api.resendOtp, so it needs no explicit return
     * type.
     */
    override suspend fun resendOtp(map: HashMap<String, String>) = api.resendOtp(map)
    override suspend fun verifyOtp(map: HashMap<String, String>): User = api.verifyOtp(map)
}
