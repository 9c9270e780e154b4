/*
 * Reacts to each billing details event by querying the user's existing subscription purchases. The
 * activity, billing helper and chosen SKU are handed to a SubscriptionsPurchaseListener, which
 * receives the query result.
 */
package app.bundles;

import androidx.lifecycle.Observer;

import com.ixronia.vod.data.model.events.BillingDetails;
import com.ixronia.vod.ui.view.subscriptions.SubscriptionsListActivity;

import bindingadapters.BillingManager;
import bindingadapters.SubscriptionsPurchaseListener;

public final class BillingDetailsObserver implements Observer<BillingDetails> {

    public final SubscriptionsListActivity activity;

    public BillingDetailsObserver(SubscriptionsListActivity subscriptionsListActivity) {
        activity = subscriptionsListActivity;
    }

    @Override
    public final void onChanged(BillingDetails details) {
        int defaultCode = SubscriptionsListActivity.defaultCode;

        // A null event is ignored, so no query is made.
        if (details != null) {
            BillingManager helper = details.getHelper();
            // "subs" is the billing library's subscription product type, so only subscription
            // purchases are queried.
            String skuId = details.getSkuId();
            // Start the purchase of the selected SKU through the billing client.
            BillingManager.billingClient.queryPurchasesAsync("subs", new SubscriptionsPurchaseListener(activity, helper, skuId));
        }
    }
}
