/*
 * Reacts to billing details posted for the subscription bundles screen. It asks the shared billing
 * client for the user's subscription purchases, and the results go to a
 * ManageBundlesPurchaseListener that holds the activity and the SKU id.
 */
package ui.tv.bundles;

import androidx.lifecycle.Observer;

import com.ixronia.vod.data.model.SubscriptionBundle;
import com.ixronia.vod.data.model.events.BillingDetails;
import com.ixronia.vod.ui.view.manage_bundles.ManageSubscriptionBundlesActivity;

import bindingadapters.BillingManager;
import bindingadapters.ManageBundlesPurchaseListener;

import java.util.List;

public final class BillingDetailsObserver implements Observer {
    public final ManageSubscriptionBundlesActivity activity;

    public BillingDetailsObserver(ManageSubscriptionBundlesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        BillingDetails billingDetails = (BillingDetails) o;
        // A null value is ignored, so clearing the LiveData starts no query.
        if (billingDetails != null) {
            BillingManager helper = billingDetails.getHelper();
            // The SKU id is the only value from the details that is passed on to the purchase
            // listener.
            String skuId = billingDetails.getSkuId();
            billingDetails.getRank();
            List<SubscriptionBundle> bundles = activity.viewModel.getBundles();
            // Hands the purchase of the selected SKU to the shared billing client.
            BillingManager.billingClient.queryPurchasesAsync("subs", new ManageBundlesPurchaseListener(activity, skuId));
        }

    }
}
