package app.bundles;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import androidx.lifecycle.SavedStateHandle;

import com.android.billingclient.api.SkuDetails;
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
            showToast(Toast.LENGTH_SHORT, AppUtils.getString(2132018286));
        } else {
            /// Check if the billing client is ready.
            com.android.billingclient.api.a_2 billingClient = BillingManager.billingClient;
            // A null client is handled like one for which d() is false: a retry snack bar is shown
            // and nothing is posted.
            if (!(billingClient != null && billingClient.d())) {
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
                public final void onSkuDetailsLoaded(ArrayList<SkuDetails> detailsList) {
                    stopLoading();
                    applyPrices(detailsList); /// Apply prices to the SKUs.
                    publishCategoriesAndDuration(); /// Publish categories and duration options based on the SKU details.
                    // Runs after the categories are published, using the type bundleGroup reports
                    // as selected.
                    setGroupName(bundleGroup.getSelectedType());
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
                    if (!downgrading) {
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
                        if (Objects.equals(skuRequested, purchases.get(i).b.optString("productId"))) {
                            purchase = purchases.get(i);
                            break;
                        }
                    }

                    /// Replace the current subscription only when the SKU details and the old purchase token are known.
                    if (Objects.nonNull(purchase)) {
                        if (Objects.nonNull(BillingManager.oldPurchaseToken)) {
                            com.android.billingclient.api.b_2.a_2 taskBuilder = new com.android.billingclient.api.b_2.a_2();
                            ArrayList<SkuDetails> purchaseList = new ArrayList<>();
                            purchaseList.add(purchase);
                            taskBuilder.b = purchaseList;
                            // Flag 2 is Base64.NO_WRAP, so the encoded user id contains no line
                            // breaks.
                            taskBuilder.a =   Base64.encodeToString(UserRepository.getInstance().getUserId().getBytes(), 2);// Obfuscating account id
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
                            com.android.billingclient.api.b_2.c_2 newSubscriptionUpdate = new com.android.billingclient.api.b_2.c_2();
                            newSubscriptionUpdate.a = purchaseToken;
                            // The values 4 and 0 and the null field are copied unchanged into the
                            // builder below.
                            newSubscriptionUpdate.c = 4;
                            newSubscriptionUpdate.d = 0;
                            newSubscriptionUpdate.b = (String) null;
                            com.android.billingclient.api.b_2.c_2.a_2 builder = new com.android.billingclient.api.b_2.c_2.a_2();
                            // Copied field by field: c maps to d, and d maps to e.
                            builder.a = newSubscriptionUpdate.a;
                            builder.d = newSubscriptionUpdate.c;
                            builder.e = newSubscriptionUpdate.d;
                            builder.b = newSubscriptionUpdate.b;
                            taskBuilder.c = builder;

                            com.android.billingclient.api.b_2 flowParams = taskBuilder.a();

                            BillingManager.billingClient.e(activity, flowParams);
                        }
                    }
                }
            };
        }
        return purchaseListener;
    }
}
