/*
 * Backs SubscriptionRepository with the purchase service: a store purchase goes to inAppPurchase
 * and a downgrade request to checkOutDeferredIapAndroid, with both calls made inside
 * runWithDispatcher from SafeApiCall.
 */
package subscriptiondomain

import app.helpers.SafeApiCall
import com.ixronia.base.data.Status
import com.ixronia.vod.data.model.DowngradeRequest
import com.ixronia.vod.data.model.DowngradeResponse
import com.ixronia.vod.data.model.InAppPurchase
import com.ixronia.vod.refactor.auth.data.models.User
import subscription.SubscriptionRepository
import subscription.purchase.SubscriptionPurchaseService
import subscription.purchase.SubscriptionPurchaseServiceImpl

/**
 * Runs each purchase call through runWithDispatcher, so failures come back as Status.Error.
 */
class SubscriptionRepositoryImpl(
    purchaseService: SubscriptionPurchaseServiceImpl
) : SubscriptionRepository, SafeApiCall {
    /**
     * Kept as the SubscriptionPurchaseService interface, so only that interface's methods are used
     * below.
     */
    private val purchaseService: SubscriptionPurchaseService = purchaseService

    /**
     * The !! makes a null purchase result throw inside the block instead of yielding a null User.
     */
    override suspend fun submitInAppPurchase(purchase: InAppPurchase): Status<User> =
        runWithDispatcher { purchaseService.inAppPurchase(purchase)!! }

    override suspend fun downgradeSubscription(request: DowngradeRequest): Status<DowngradeResponse> =
        runWithDispatcher { purchaseService.checkOutDeferredIapAndroid(request) }
}
