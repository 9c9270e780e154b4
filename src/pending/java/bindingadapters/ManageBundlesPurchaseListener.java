package bindingadapters;

import android.app.Activity;

import com.android.billingclient.api.Purchase;
import com.google.gson.Gson;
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
public final class ManageBundlesPurchaseListener implements d.d_2 {

	public final String productId;
	public final Activity activity;

	public ManageBundlesPurchaseListener(final ManageSubscriptionBundlesActivity subscriptionBundlesActivity, final String productId) {
		super();
		this.productId = productId;
		activity = subscriptionBundlesActivity;
	}

	@Override
	public void a(final com.android.billingclient.api.c_2 billingResult, final List<Purchase> purchases) {
		final boolean succeeded = billingResult.a == 0 && !AppUtils.isListEmpty(purchases);
		final String targetId = productId;
		if (succeeded) {
			final Iterator<Purchase> iterator = purchases.iterator();
			while (iterator.hasNext()) {
				final Purchase purchase = iterator.next();
				purchase.c.optInt("purchaseState", 1);
				final ArrayList<String> productIds = new ArrayList<>();
				final JSONObject jsonObject = purchase.c;
				if (jsonObject.has("productIds")) {
					final JSONArray idArray = jsonObject.optJSONArray("productIds");
					if (idArray != null) {
						for (int i = 0; i < idArray.length(); i++) {
							productIds.add(idArray.optString(i));
						}
					}
				}
				else if (jsonObject.has("productId")) {
					productIds.add(jsonObject.optString("productId"));
				}
				// Report the order of the first purchase that owns the requested product
				for (final String id : productIds) {
					if (Objects.equals(id, targetId)) {
						final String orderId = new Gson().fromJson(purchase.a, GooglePurchase.class).getOrderId();
						BillingManager.listener.onPurchaseInfo(AppUtils.getString2(2132018220), orderId);
						return;
					}
				}
			}
			final JSONObject lastPurchase = purchases.get(purchases.size() - 1).c;
			BillingManager.skuId = lastPurchase.optString("token", lastPurchase.optString("purchaseToken"));
			BillingManager.listener.launchPurchaseFlow(activity, targetId);
			return;
		}
		BillingManager.listener.onPurchaseError(AppUtils.getString2(2132018458));
	}
}
