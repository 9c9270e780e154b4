package subscription

import com.ixronia.base.data.Status
import com.ixronia.vod.data.model.DowngradeRequest
import com.ixronia.vod.data.model.DowngradeResponse
import com.ixronia.vod.data.model.InAppPurchase
import com.ixronia.vod.refactor.auth.data.models.User

/**
 * Store purchases and deferred downgrades sent to the backend, each answered as a Status.
 */
interface SubscriptionRepository {
    suspend fun submitInAppPurchase(purchase: InAppPurchase): Status<User>
    suspend fun downgradeSubscription(request: DowngradeRequest): Status<DowngradeResponse>
}
