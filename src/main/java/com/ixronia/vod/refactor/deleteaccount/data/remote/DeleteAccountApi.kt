/*
 * Retrofit suspending DELETE to user/deleteAccount; the response body is returned untyped as Any.
 */
package com.ixronia.vod.refactor.deleteaccount.data.remote

import retrofit2.http.DELETE

interface DeleteAccountApi {

    @DELETE("user/deleteAccount")
    suspend fun deleteAccount(): Any

}
