/*
 * Retrofit suspend endpoints that fetch a player token, post batched video time logs, and load
 * episodes from URLs the caller supplies.
 */
package com.ixronia.player.data.remote

import com.ixronia.player.data.models.Episode
import com.ixronia.player.data.models.LogTimeResponse
import com.ixronia.player.data.models.PlayerToken
import com.ixronia.player.data.models.VideoLog
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface PlayerApi {
    @GET("user/profile/playerToken")
    suspend fun getPlayerJWT(): PlayerToken

    @POST("user/logvideotime")
    suspend fun logVideoTimeLogs(@Body logs: ArrayList<VideoLog>): LogTimeResponse

    /**
     * The caller supplies the full request URL, and each map entry is sent as a query parameter,
     * not as an HTTP header.
     */
    @GET
    suspend fun getItemDetails(@Url uri: String, @QueryMap headers: HashMap<String, String>): Episode

    /**
     * Adds a Cache-Control: private request header.
     */
    @Headers("Cache-Control: private")
    @GET
    suspend fun getSeasonEpisodesList(@Url uri: String, @QueryMap headers: HashMap<String, String>): List<Episode>

}
