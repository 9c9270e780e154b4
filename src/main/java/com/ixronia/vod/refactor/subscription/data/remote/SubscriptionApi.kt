/*
 * Declares Retrofit suspend POST calls: a Google or Huawei purchase is sent as the request body
 * and a User comes back, while a DowngradeRequest returns a DowngradeResponse.
 */
package com.ixronia.vod.refactor.subscription.data.remote

import com.ixronia.vod.data.model.DowngradeRequest
import com.ixronia.vod.data.model.DowngradeResponse
import com.ixronia.vod.data.model.GooglePurchase
import com.ixronia.vod.data.model.HuaweiPurchase
import com.ixronia.vod.refactor.auth.data.models.User

import retrofit2.http.Body
import retrofit2.http.POST

interface SubscriptionApi {
    @POST("purchase/android")
    suspend fun inAppPurchaseAndroid(@Body googlePurchase: GooglePurchase): User

    @POST("purchase/huawei")
    suspend fun inAppPurchaseHuawei(@Body huaweiPurchase: HuaweiPurchase): User

    @POST("android/downgrade")
    suspend fun checkOutDeferredIapAndroid(@Body deferredIapRequest: DowngradeRequest): DowngradeResponse
}
