/*
 * Decides from the user's current Play purchases whether a bundle can be bought. If a successful
 * query shows a purchase owning the requested product, that purchase's order id is reported as
 * already subscribed. A successful query without it stores the last listed purchase token and
 * starts the purchase flow. Any other result reports an error. All three outcomes go through
 * BillingManager.listener.
 */
package bindingadapters;

import android.app.Activity;

import com.android.billingclient.api.Purchase;
import com.google.gson.Gson;
import com.ixronia.vod.R;
import com.ixronia.vod.data.model.GooglePurchase;
import com.ixronia.vod.ui.view.manage_bundles.ManageSubscriptionBundlesActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Purchase listener for the manage bundles billing flow
 */
@SuppressWarnings("all")
public final class ManageBundlesPurchaseListener implements com.android.billingclient.api.PurchasesResponseListener {

	public final String productId;
	public final Activity activity;

	public ManageBundlesPurchaseListener(final ManageSubscriptionBundlesActivity subscriptionBundlesActivity, final String productId) {
		super();
		this.productId = productId;
		activity = subscriptionBundlesActivity;
	}

	@Override
	public void onQueryPurchasesResponse(final com.android.billingclient.api.BillingResult billingResult, final List<Purchase> purchases) {
		// Response code 0 is BillingResponseCode.OK; an OK result with no purchases still counts
		// as failure.
		final boolean succeeded = billingResult.getResponseCode() == 0 && !AppUtils.isListEmpty(purchases);
		final String targetId = productId;
		if (succeeded) {
			final Iterator<Purchase> iterator = purchases.iterator();
			while (iterator.hasNext()) {
				final Purchase purchase = iterator.next();
				purchase.getPurchaseState();
				final ArrayList<String> productIds = new ArrayList<>();
				productIds.addAll(purchase.getProducts());
				// Report the order of the first purchase that owns the requested product
				for (final String id : productIds) {
					if (Objects.equals(id, targetId)) {
						// The order id is read by parsing the purchase's raw JSON into
						// GooglePurchase.
						final String orderId = new Gson().fromJson(purchase.getOriginalJson(), GooglePurchase.class).getOrderId();
						BillingManager.listener.onPurchaseInfo(AppUtils.getString2(R.string.already_subscribed), orderId);
						return;
					}
				}
			}
			// Reached only when no purchase owns the target; the last purchase's token is stored
			// before the flow is launched.
			BillingManager.oldPurchaseToken = purchases.get(purchases.size() - 1).getPurchaseToken();
			BillingManager.listener.launchPurchaseFlow(activity, targetId);
			return;
		}
		BillingManager.listener.onPurchaseError(AppUtils.getString2(R.string.you_cannot_purchase));
	}
}
