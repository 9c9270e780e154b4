/*
 * Receives the outcome of the user-details fetch that handleUrl starts when a page signals
 * success. An error shows a toast with the error message. On success, a model with returnToList
 * set emits the card number and type of a credit payment and then clears the selected item.
 * Otherwise it launches SubscriptionSuccessActivity, passing along the bundle's description.
 */
package app.subscription.web;

import android.os.Bundle;

import app.callback.ResultCallback;
import app.error2.ApiError;
import app.text.StringTable;

import com.ixronia.vod.data.model.User;
import com.ixronia.vod.data.model.payment.CreditPayment;
import com.ixronia.vod.ui.view.subscription_result.subscription_rsult_sucess.SubscriptionSuccessActivity;

public final class SubscriptionLoadCallback implements ResultCallback {

    public final SubscriptionWebViewModel viewModel;

    public SubscriptionLoadCallback(SubscriptionWebViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(ApiError error) {
        viewModel.showToast(0, error.message);
    }

    @Override
    public void onSuccess(Object result) {
        User user = (User) result;
        if (viewModel.returnToList) {

            // Payments other than CreditPayment emit no bundle, but the selected item is still
            // cleared.
            if (user.bundle != null && user.bundle.currentPayment instanceof CreditPayment) {

                Bundle payment = new Bundle();
                payment.putString(StringTable.str(-52150754899031L), ((CreditPayment) user.bundle.currentPayment).cardNumber);
                payment.putString(StringTable.str(-52232359277655L), ((CreditPayment) user.bundle.currentPayment).cardType);

                viewModel.emitBundle(payment);
            }

            viewModel.clearSelectedItem();
        } else {
            Bundle params = new Bundle();
            // With a null user or bundle, the success activity is still launched, only with empty
            // params.
            if (user != null && user.bundle != null)
                params.putString(StringTable.str(-52305373721687L), user.bundle.description);
            viewModel.launchActivity(SubscriptionSuccessActivity.class, params);
        }
    }

}
