/*
 * Handles the result of a payment URL request. On success it stops loading and opens WebActivity
 * with the URL in a Bundle, using request code 1002. On error it only stops loading.
 */
package app.bundles;

import android.os.Bundle;

import com.ixronia.vod.ui.view.web.WebActivity;

import app.callback.ResultCallback;
import app.error2.ApiError;
import app.text.StringTable;

/// Payment Url Callback
public final class PaymentUrlCallback implements ResultCallback<String> {
    public final SubscriptionViewModel owner;

    public PaymentUrlCallback(SubscriptionViewModel subscriptionViewModel) {
        owner = subscriptionViewModel;
    }

    @Override
    public final void onSuccess(String url) {
        // Hide the progress indicator.
        owner.stopLoading();

        // Open the received url in the web screen.
        Bundle bundle = new Bundle();
        // The receiving screen has to read the URL back under this same looked-up key.
        bundle.putString(StringTable.lookup(-50553027064919L), url);
        owner.startActivityForResult(WebActivity.class, 1002, bundle);
    }

    @Override
    public final void onError(ApiError apiError) {
        // No message is shown on failure; the user sees only the indicator disappear.
        owner.stopLoading();
    }
}
