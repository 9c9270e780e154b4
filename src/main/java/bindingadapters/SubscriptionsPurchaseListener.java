/*
 * Handles the purchase query for the subscriptions list. If the query fails or returns no
 * purchases, it finds the requested product in BillingManager.purchaseHistory and launches the
 * Play billing flow for it. If purchases exist, it reports the first purchase's order id to
 * BillingManager.listener. The returned list is also cached in BillingManager.purchases while
 * purchaseFinished is false.
 */
package bindingadapters;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.ixronia.vod.R;
import com.ixronia.vod.data.helpers.UserRepository;
import com.ixronia.vod.ui.view.subscriptions.SubscriptionsListActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Purchase listener for the subscriptions list screen
 */
@SuppressWarnings("all")
public final class SubscriptionsPurchaseListener implements com.android.billingclient.api.PurchasesResponseListener {

	public final BillingManager billingManager;
	public final Activity activity;
	public final String productId;

	public SubscriptionsPurchaseListener(final SubscriptionsListActivity subscriptionsListActivity, final BillingManager billingManager, final String productId) {
		this.billingManager = billingManager;
		activity = subscriptionsListActivity;
		this.productId = productId;
	}

	@Override
	public void onQueryPurchasesResponse(final com.android.billingclient.api.BillingResult billingResult, final List<Purchase> purchases) {
		// Once purchaseFinished is set, later queries no longer overwrite the cached list.
		if (!BillingManager.purchaseFinished) {
			BillingManager.purchases = purchases;
		}
		// 0 is BillingResponseCode.OK; an OK result with an empty list also takes the launch path.
		final boolean succeeded = billingResult.getResponseCode() == 0 && !AppUtils.isListEmpty(purchases);
		if (!succeeded) {
			final Activity activity = this.activity;
			int i = 0;
			SkuDetails skuDetails = null;
			while (true) {
				// Linear search for the first history entry whose sku equals productId; each entry
				// is cast to SkuDetails.
				if (i >= BillingManager.purchaseHistory.size()) {
					break;
				}
				if (Objects.equals(productId, ((SkuDetails) BillingManager.purchaseHistory.get(i)).getSku())) {
					skuDetails = (SkuDetails) BillingManager.purchaseHistory.get(i);
					break;
				}
				i++;
			}
			// With no matching product, no flow is launched and nothing is reported.
			if (skuDetails == null) {
				return;
			}
			// Launch the billing flow for the matching product, tagged with the encoded user id
			final com.android.billingclient.api.BillingFlowParams.Builder builder = com.android.billingclient.api.BillingFlowParams.newBuilder();
			builder.setSkuDetails(skuDetails);
			// The user id bytes are Base64 encoded with flag 2, Base64.NO_WRAP, so the account id
			// has no line breaks.
			builder.setObfuscatedAccountId(Base64.encodeToString(UserRepository.getInstance().getUserId().getBytes(), 2));
			BillingManager.billingClient.launchBillingFlow(activity, builder.build());
			return;
		}
		final BillingManager.BillingCallback billingCallback = BillingManager.listener;
		final String message = AppUtils.getString2(R.string.google_play);
		// Only the first purchase is read, and an empty order id is reported as null.
		final String orderId = purchases.get(0).getOrderId();
		final boolean empty = TextUtils.isEmpty(orderId);
		billingCallback.onPurchaseInfo(message, !empty ? orderId : null);
	}
}
