/*
 * Forwards purchase calls to SubscriptionApi and picks the endpoint from the purchase's runtime
 * type.
 */
package subscription.purchase

import com.ixronia.vod.data.model.DowngradeRequest
import com.ixronia.vod.data.model.DowngradeResponse
import com.ixronia.vod.data.model.GooglePurchase
import com.ixronia.vod.data.model.HuaweiPurchase
import com.ixronia.vod.data.model.InAppPurchase
import com.ixronia.vod.refactor.auth.data.models.User
import com.ixronia.vod.refactor.subscription.data.remote.SubscriptionApi

class SubscriptionPurchaseServiceImpl(private val api: SubscriptionApi) : SubscriptionPurchaseService {
    /**
     * HuaweiPurchase goes to inAppPurchaseHuawei and GooglePurchase goes to inAppPurchaseAndroid;
     * null or any other InAppPurchase returns a default-constructed User without calling the API.
     */
    override suspend fun inAppPurchase(iapRequest: InAppPurchase?): User? =
        if (iapRequest is HuaweiPurchase) {
            api.inAppPurchaseHuawei(iapRequest)
        } else if (iapRequest is GooglePurchase) {
            api.inAppPurchaseAndroid(iapRequest)
        } else {
            User()
        }

    /**
     * Passed straight to the API with no handling here, so any exception thrown by the call
     * reaches the caller.
     */
    override suspend fun checkOutDeferredIapAndroid(request: DowngradeRequest): DowngradeResponse =
        api.checkOutDeferredIapAndroid(request)
}
