/*
 * Keeps billing state in static fields that every listener in this package reads, and starts a
 * query for subscription details. queryPurchases builds a single BillingClient from the
 * application context with purchasesUpdatedListener attached, then connects it with a
 * PurchaseQueryListener. Purchase results come back through purchasesUpdatedListener, which
 * records them before it notifies the callback. The callback is the one given to the most recent
 * constructor, so a BillingManager must be built before any of these listeners runs.
 */
package bindingadapters;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.gson.Gson;
import com.ixronia.vod.R;
import com.ixronia.vod.data.model.GooglePurchase;
import com.ixronia.vod.ui.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

public final class BillingManager {
    public static BillingManager.BillingCallback listener;
    public static volatile List<Purchase> purchases;
    public static volatile boolean purchaseFinished = false;
    public static ArrayList purchaseHistory;
    public static String oldPurchaseToken;
    public static BillingClient billingClient;

    /**
     * Because the callback field is static, building a new instance redirects the results for all
     * instances. The previous purchases list is cleared in place, and a fresh history list is
     * started.
     */
    public BillingManager(BillingManager.BillingCallback listener) {
        BillingManager.listener = listener;
        if (purchases != null) {
            purchases.clear();
        }
        purchaseHistory = new ArrayList<>();
    }

    public static final PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        public final void onPurchasesUpdated(com.android.billingclient.api.BillingResult result, List<Purchase> purchasesList) {
            // The flag and the list are recorded before the response code is checked, so they are
            // also set for failed or cancelled results.
            purchaseFinished = true;
            purchases = purchasesList;
            int responseCode = result.getResponseCode();

            if (responseCode == 0 && !AppUtils.isListEmpty(purchasesList)) {
                // Only the first purchase in the list is parsed and reported. Any others stay only
                // in the purchases field.
                GooglePurchase purchase = new Gson().fromJson(purchasesList.get(0).getOriginalJson(),GooglePurchase.class);
                Log.v("completePurchase", "onPurchasesUpdated");
                listener.onPurchaseSuccess(purchase);
            } else if (responseCode != 1 && responseCode != 7) {
                // Response codes 1 and 7 are not reported as errors.
                listener.onPurchaseError(AppUtils.getString2(R.string.something_went_wrong));
            }
        }
    };

    public void queryPurchases(final ArrayList skuIdList) {
        // The client is created once and then reused. Each later call only starts a new connection
        // on it.
        if (billingClient == null) {
            Context context = BaseApplication.appContext;
            if (context == null) {
                // Thrown when the application context has not been set yet, before any client
                // exists.
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            billingClient = BillingClient.newBuilder(context).setListener(purchasesUpdatedListener).enablePendingPurchases().build();
        }

        billingClient.startConnection(new PurchaseQueryListener(this, skuIdList));
    }

    public interface ItemsCallback {
        void onItemsLoaded(ArrayList purchaseItems);
    }

    public interface BillingCallback extends ItemsCallback {
        void launchPurchaseFlow(Activity activity, String skuId);
        void onPurchaseSuccess(GooglePurchase purchase);
        void onPurchaseError(String message);
        void onPurchaseInfo(String message, String whatsAppUrl);
        void onNoPurchases();
        void onDisconnected();
    }

    public interface PurchaseCallback {
        void onPurchased(GooglePurchase purchase);
        void onUnsupported();
        void onError();
    }
}
