/*
 * Declares the Retrofit endpoints for signup, Google, Facebook and Apple login, email login, TV
 * code login, and OTP resend and verify. Each is a suspend function whose argument is sent as the
 * JSON body. Most responses are parsed into User; getTvLoginCode returns TvLoginResponse.
 */
package com.ixronia.vod.refactor.auth.data.remote

import com.ixronia.vod.refactor.auth.data.models.TvLoginResponse
import com.ixronia.vod.refactor.auth.data.models.User
import com.ixronia.vod.refactor.auth.data.models.UserCredentials
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AuthApi {
    @POST("register")
    suspend fun signup(
        @Body user: User
    ): User

    @POST("login/google")
    suspend fun loginWithGoogle(
        @Body map: Map<String, String>
    ): User

    @POST("login/facebook")
    suspend fun loginWithFacebook(
        @Body map: Map<String, String>
    ): User

    @POST("login/apple")
    suspend fun loginWithApple(
        @Body map: Map<String, String>
    ): User

    @GET("getTvLoginCode")
    suspend fun getTvLoginCode(): TvLoginResponse


    @POST("v2/login")
    suspend fun loginUser(
        @Body credentials: UserCredentials
    ): User

    @POST("verifyTvLoginCode")
    suspend fun verifyLoginCode(
        @Body map: Map<String, String>
    ): User

    /**
     * With no return type the function returns Unit, so only completion or a thrown error reaches
     * the caller.
     */
    @POST("resend-otp")
    suspend fun resendOtp(
        @Body map: Map<String, String>
    )

    @POST("verify-otp")
    suspend fun verifyOtp(
        @Body map: Map<String, String>
    ): User
}
