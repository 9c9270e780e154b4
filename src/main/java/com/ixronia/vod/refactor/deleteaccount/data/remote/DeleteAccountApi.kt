package com.ixronia.vod.refactor.deleteaccount.data.remote

import http.Endpoint

interface DeleteAccountApi {

    /**
     * Takes no arguments and returns Any, so callers get no typed response.
     */
    @Endpoint("user/deleteAccount")
    suspend fun deleteAccount(): Any

}
