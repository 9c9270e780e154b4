/*
 * Handles billing setup for a check of existing purchases. On code 0 it asks the shared client in
 * BillingManager for subscription purchases. Codes -2, 2 and 3 are reported as unsupported, and
 * every other code as an error. BillingManager.billingClient must already be set when setup
 * finishes, because it is read here.
 */
package bindingadapters;

import android.util.Log;

import com.android.billingclient.api.BillingClientStateListener;
import com.google.gson.Gson;
import com.ixronia.vod.data.model.GooglePurchase;

public final class BillingSetupListener implements BillingClientStateListener {

    public final BillingManager.PurchaseCallback callback;
    public BillingSetupListener(BillingManager.PurchaseCallback serviceListener) {
        callback = serviceListener;
    }

    @Override
    public final void onBillingSetupFinished(com.android.billingclient.api.BillingResult result) {
        switch (result.getResponseCode()) {
            case 0:
                // The query is asynchronous, so the callback below runs after this method has
                // returned. Only the first purchase is parsed.
                BillingManager.billingClient.queryPurchasesAsync("subs", (purchasesResult, purchasesList) -> {
                    // A purchase found is reported; none, or a failed query, counts as an error.
                    if (purchasesResult.getResponseCode() == 0 && !AppUtils.isListEmpty(purchasesList)) {
                        callback.onPurchased(new Gson().fromJson(purchasesList.get(0).getOriginalJson(), GooglePurchase.class));
                    } else {
                        callback.onError();
                    }
                });
                break;
            case -2:
            case 2:
            case 3:
                callback.onUnsupported();
                break;
            default:
                callback.onError();
                break;
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        // A disconnect is only logged. The callback is not told.
        Log.v("onBillingService","onBillingServiceDisconnected");
    }
}
