package app.bundles;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import androidx.lifecycle.SavedStateHandle;

import com.android.billingclient.api.SkuDetails;
import com.ixronia.vod.R;
import com.ixronia.vod.data.helpers.UserRepository;
import com.ixronia.vod.data.model.DowngradeRequest;
import com.ixronia.vod.data.model.GooglePurchase;
import com.ixronia.vod.data.model.events.BillingDetails;

import bindingadapters.AppUtils;
import bindingadapters.BillingManager;

import app.text.StringTable;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Buys a SKU through the store billing client, replacing the stored old purchase, then downgrades
 * the plan to the bought SKU.
 */
public final class SubscriptionsViewModel extends SubscriptionViewModel {
    /**
     * SKU most recently sent to the purchase flow.
     */
    public volatile String pendingSku = null;

    public SubscriptionsViewModel(Class cls, SavedStateHandle handle) {
        super(cls, handle);
    }

    /**
     * Initiates the purchase process for the selected bundle.
     * Checks if the selected bundle and related SKU information are available.
     * Verifies the billing client connection and initiates the purchase if it is ready.
     */
    @Override
    public final void startPurchase() {
        // rank is required too, because it travels with the SKU in BillingDetails.
        if (selectedBundle == null || selectedBundle.skuId == null || selectedBundle.rank == null) {
            /// If the selected bundle or SKU information is unavailable, show a toast message.
            showToast(Toast.LENGTH_SHORT, AppUtils.getString(R.string.something_went_wrong));
        } else {
            /// Check if the billing client is ready.
            com.android.billingclient.api.BillingClient billingClient = BillingManager.billingClient;
            // A null client is handled like one that is not ready: a retry snack bar is shown
            // and nothing is posted.
            if (!(billingClient != null && billingClient.isReady())) {
                /// If not, show retry snack bar.
                showRetrySnackBar();
            } else {
                /// Initiate the purchase process via the billingEvents LiveData.
                billingEvents.setValue(new BillingDetails(billingManager, selectedBundle.skuId, selectedBundle.rank));
            }
        }
    }

    /**
     * Nothing to do after a subscription response here.
     */
    @Override
    public final void navigateToSuccess() {}

    /**
     * Retrieves the purchase listener associated with this ViewModel.
     * If not already initialized, creates a new BillingCallback instance.
     *
     * @return The purchase listener.
     */
    @Override
    public final BillingManager.BillingCallback getPurchaseListener() {
        // Created once and cached; later calls return the same listener.
        if (purchaseListener == null) {
            purchaseListener = new BillingManager.BillingCallback() {
                @Override
                public final void onItemsLoaded(ArrayList detailsList) {
                    stopLoading();
                    applyPrices(detailsList); /// Apply prices to the SKUs.
                    publishCategoriesAndDuration(); /// Publish categories and duration options based on the SKU details.
                    // Runs after the categories are published, showing bundleGroup's default
                    // category.
                    showMessageOnUiThread(bundleGroup.getDefaultCategory());
                }

                @Override
                public final void onDisconnected() {
                    stopLoading();
                    showRetrySnackBar();
                }

                @Override
                public final void onNoPurchases() {
                    stopLoading();
                    showRetrySnackBar();
                }

                @Override
                public final void onPurchaseError(String message) {
                    stopLoading();
                    showToast(Toast.LENGTH_SHORT, message); /// Display a toast with the error message.
                }

                @Override
                public final void onPurchaseInfo(String message, String detail) {
                    stopLoading();
                    showToast(Toast.LENGTH_SHORT, message); /// Show toast with the received information.
                }

                @Override
                public final void onPurchaseSuccess(GooglePurchase purchase) {
                    /// Handle successful purchase. Avoid duplicate downgrades.
                    if (!purchaseInProgress) {
                        showLoadingState();
                        // The session token and the downgrade request carry the same SKU whenever
                        // pendingSku is set. When it is not set, each uses its own looked-up
                        // fallback.
                        session.saveToken((pendingSku != null ? pendingSku : StringTable.lookup(-51437790327895L)));
                        /// Downgrade the plan with the pending SKU or default SKU if none is pending.
                        downgradePlan(new DowngradeRequest((pendingSku != null ? pendingSku : StringTable.lookup(-51442085295191L))));
                    }
                }

                @Override
                public final void launchPurchaseFlow(Activity activity, String sku) {
                    /// Remember the SKU being purchased.
                    String skuRequested = pendingSku = sku;

                    BillingManager billing = billingManager;
                    /// SKU details loaded from the store.
                    ArrayList<SkuDetails> purchases = BillingManager.purchaseHistory;
                    SkuDetails purchase = null;

                    /// Find the details of the requested SKU.
                    for (int i = 0; i < purchases.size(); i++) {
                        // Entries are compared by their productId value, and the first match is
                        // used.
                        if (Objects.equals(skuRequested, purchases.get(i).getSku())) {
                            purchase = purchases.get(i);
                            break;
                        }
                    }

                    /// Replace the current subscription only when the SKU details and the old purchase token are known.
                    if (Objects.nonNull(purchase)) {
                        if (Objects.nonNull(BillingManager.oldPurchaseToken)) {
                            com.android.billingclient.api.BillingFlowParams.Builder taskBuilder = com.android.billingclient.api.BillingFlowParams.newBuilder();
                            taskBuilder.setSkuDetails(purchase);
                            // Flag 2 is Base64.NO_WRAP, so the encoded user id contains no line
                            // breaks.
                            taskBuilder.setObfuscatedAccountId(Base64.encodeToString(UserRepository.getInstance().getUserId().getBytes(), 2));// Obfuscating account id
                            String purchaseToken = BillingManager.oldPurchaseToken;

                            boolean areSkusValid;
                            /// Old sku purchase information (token/id) or original external transaction id
                            areSkusValid = (!TextUtils.isEmpty(purchaseToken) || !TextUtils.isEmpty(null));
                            boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                            /// Exactly one of the two has to be given.
                            if (areSkusValid && hasExternalTransactionId) {
                                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                            }
                            if (!areSkusValid && !hasExternalTransactionId) {
                                throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                            }
                            // Proration mode 4 is DEFERRED: the new plan starts when the old one ends.
                            com.android.billingclient.api.BillingFlowParams.SubscriptionUpdateParams newSubscriptionUpdate = com.android.billingclient.api.BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                    .setOldPurchaseToken(purchaseToken).setReplaceProrationMode(4).build();
                            taskBuilder.setSubscriptionUpdateParams(newSubscriptionUpdate);

                            com.android.billingclient.api.BillingFlowParams flowParams = taskBuilder.build();

                            BillingManager.billingClient.launchBillingFlow(activity, flowParams);
                        }
                    }
                }
            };
        }
        return purchaseListener;
    }
}
