/*
 * Declares one Retrofit suspend GET to screen-saver, sending isDefault as the default query
 * integer; the parsed body may be null.
 */
package com.ixronia.vod.refactor.saver.data.remote

import com.ixronia.vod.refactor.saver.data.dto.ScreenSaverResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ScreenSaverApi {

    @GET("screen-saver")
    suspend fun getScreenSaver(@Query("default") isDefault: Int): ScreenSaverResponse?

}
