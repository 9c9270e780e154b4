/*
 * Declares suspend calls for submitting an in-app purchase, which yields a User or null, and for
 * an Android deferred checkout that takes a DowngradeRequest.
 */
package subscription.purchase

import com.ixronia.vod.data.model.DowngradeRequest
import com.ixronia.vod.data.model.DowngradeResponse
import com.ixronia.vod.data.model.InAppPurchase
import com.ixronia.vod.refactor.auth.data.models.User

interface SubscriptionPurchaseService {
    suspend fun inAppPurchase(iapRequest: InAppPurchase?): User?
    suspend fun checkOutDeferredIapAndroid(request: DowngradeRequest): DowngradeResponse
}
