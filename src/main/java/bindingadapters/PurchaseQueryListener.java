/*
 * Handles the connection that BillingManager.queryPurchases starts. When setup succeeds and the
 * SKU list is not empty, it queries subscription details and turns them into BundleDetails for the
 * shared callback. A failed setup or an empty list yields onNoPurchases instead, and a lost
 * connection yields onDisconnected. The raw SkuDetails also replace the contents of
 * BillingManager.purchaseHistory, so the list and the callback see the same response.
 */
package bindingadapters;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.ixronia.vod.data.model.BundleDetails;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseQueryListener implements BillingClientStateListener {

    public final BillingManager billing;
    public final List skus;
    /**
     * The SKU list is kept by reference and copied only once setup finishes. Changes made to it
     * before then are therefore included in the query.
     */
    public PurchaseQueryListener(BillingManager billingManager, ArrayList skuList) {
        billing = billingManager;
        skus = skuList;
    }

    @Override
    public final void onBillingSetupFinished(@NonNull com.android.billingclient.api.BillingResult result) {
        if (result.getResponseCode() != 0 || AppUtils.isListEmpty(skus)) {
            BillingManager.listener.onNoPurchases();
            return;
        }
        // The callback is captured now, so a BillingManager built while the query is pending does
        // not redirect this response.
        final BillingManager.BillingCallback callback = BillingManager.listener;
        if (BillingManager.billingClient == null) {
            // Without a client, nothing is reported to the callback.
            return;
        }

        ArrayList skuList = new ArrayList<>(skus);
        BillingClient client = BillingManager.billingClient;
        SkuDetailsResponseListener responseListener = (detailsResult, skuDetails) -> {
            // The shared history is replaced on every response; no details report an empty list.
            if (BillingManager.purchaseHistory == null) {
                BillingManager.purchaseHistory = new ArrayList<>();
            }
            BillingManager.purchaseHistory.clear();
            ArrayList<BundleDetails> bundles = new ArrayList<>();
            if (skuDetails != null) {
                BillingManager.purchaseHistory.addAll(skuDetails);
                for (SkuDetails details : skuDetails) {
                    // Micros are divided by one million to give a price in units: 4990000 micros
                    // gives 4.99.
                    bundles.add(new BundleDetails(details.getSku(), details.getPriceCurrencyCode(), details.getPriceAmountMicros() / 1E06));
                }
            }
            callback.onItemsLoaded(bundles);
        };

        // Query the subscription details; on every failure the response listener gets null.
        client.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(skuList).setType("subs").build(), responseListener);
    }

    @Override
    public final void onBillingServiceDisconnected() {
        BillingManager.listener.onDisconnected();
    }
}
