/*
 * Handles the result of a subscription request. Both outcomes stop loading and clear
 * purchaseInProgress. Success then calls navigateToSuccess and, when a bundle is selected,
 * dispatches a PaymentDone analytics event built from that bundle. Failure shows the error message
 * as a short toast.
 */
package app.bundles;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.ixronia.vod.data.model.SubscriptionBundle;
import com.ixronia.vod.data.model.SubscriptionResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.analytics2.AnalyticsDispatcher;
import app.analytics2.AnalyticsEvent;
import app.analytics2.BillingPeriod;
import app.analytics2.EventParameter;
import app.analytics2.EventRecord;
import app.analytics2.SubscriptionModel;
import app.analytics2.Tracker;
import app.callback.ResultCallback;
import app.error2.ApiError;
import app.text.StringTable;

/// Subscription Response Callback
public final class SubscriptionResponseCallback implements ResultCallback<SubscriptionResponse> {
    public final SubscriptionViewModel owner;

    public SubscriptionResponseCallback(SubscriptionViewModel subscriptionViewModel) {
        owner = subscriptionViewModel;
    }

    @Override
    public final void onSuccess(SubscriptionResponse subscriptionResponse) {
        /// Hide the progress indicator.
        owner.stopLoading();
        Log.v(StringTable.lookup(-50587386803287L), StringTable.lookup(-50660401247319L));
        /// The purchase is no longer in progress.
        owner.purchaseInProgress = false;
        // Navigation runs before the analytics step, so it still happens when no bundle is
        // selected.
        owner.navigateToSuccess();

        // The bundle is read from the view model at response time, so selectedBundle must still
        // hold the bundle that was bought.
        SubscriptionBundle bundle = owner.selectedBundle;
        /// Report the payment for the selected bundle.
        if (null != bundle) {
            String skuId = bundle.skuId;
            // Track payment done event
            HashMap<EventParameter, Object> parameters = new HashMap<>();
            // The payment method parameter is the session's player token.
            String paymentMethod = owner.session.getPlayerToken();
            parameters.put(EventParameter.PaymentMethod, paymentMethod);
            parameters.put(EventParameter.BundleName, skuId);
            // The type is only reported when the bundle has a category.
            if (!TextUtils.isEmpty(bundle.bundleCategory)) {
                // A category equal to the looked-up constant is reported as AVOD. Any other
                // non-empty category is reported as SVOD.
                SubscriptionModel levelFlag = bundle.bundleCategory.equals(StringTable.lookup(-51205862093911L)) ? SubscriptionModel.AVOD : SubscriptionModel.SVOD;
                parameters.put(EventParameter.Type, levelFlag.name());
            }
            // A 30 day validity is monthly, anything else yearly.
            {
                // Only a validity of exactly 30 counts as Monthly; 365 is Yearly, and so is 31.
                BillingPeriod intervalLabel = bundle.validity == 30 ? BillingPeriod.Monthly : BillingPeriod.Yearly;
                parameters.put(EventParameter.Duration, intervalLabel.name());
            }
            // The stream limit is stored as the raw number, not as text.
            parameters.put(EventParameter.NumDevices, bundle.concurrentStreamLimit);
            List<? extends Tracker> trackers = AnalyticsDispatcher.trackers;
            // The event carries the parameter map built above, keyed by EventParameter.
            AnalyticsDispatcher.INSTANCE.dispatch(new EventRecord(AnalyticsEvent.PaymentDone, parameters));
        }
    }

    @Override
    public final void onError(ApiError apiError) {
        Log.v(StringTable.lookup(-50690466018391L),StringTable.lookup(-50763480462423L));
        /// Hide the progress indicator.
        owner.stopLoading();

        /// The purchase is no longer in progress.
        owner.purchaseInProgress = false;

        // The API's message is shown unchanged; a failure does not call navigateToSuccess.
        owner.showToast(Toast.LENGTH_SHORT, apiError.message);
    }
}
