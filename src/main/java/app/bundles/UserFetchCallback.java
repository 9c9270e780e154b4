package app.bundles;

import android.os.Bundle;

import com.ixronia.vod.data.model.User;
import com.ixronia.vod.ui.view.new_pay_fawry.NewPayFawryActivity;
import com.ixronia.vod.ui.view.profiles.ProfilesActivity;
import com.ixronia.vod.ui.view.subscription_result.subscription_result_error.SubscriptionErrorActivity;

import app.callback.ResultCallback;
import app.error2.ApiError;
import app.text.StringTable;

import bindingadapters.AppUtils;

// Callback to retrieve and validate user contents
public final class UserFetchCallback implements ResultCallback<User> {
    public final SubscriptionViewModel owner;

    public UserFetchCallback(SubscriptionViewModel subscriptionViewModel) {
        owner = subscriptionViewModel;
    }

    @Override
    public final void onSuccess(User user) {
        // Hide the progress indicator.
        owner.stopLoading();
        // Pending is checked before active, so a user who is both goes to the error screen.
        if (user.isPendingUser()) { // Pending user; move to the error screen.
            owner.launchActivity(SubscriptionErrorActivity.class, null);
        }
        else if (user.isActiveUser()) { // Active user; move to the profiles.
            owner.launchActivity(ProfilesActivity.class, null);
        }
        // Otherwise open the Fawry payment screen if a payment message exists.
        else {
            // With no last payment or a blank message, nothing is launched and the user stays here
            // with loading stopped.
            if (user.lastPayment != null && !AppUtils.isBlank(user.lastPayment.paymentMessage)) { // Show message and fawry reference number
                Bundle args = new Bundle();
                args.putString(StringTable.lookup(-50157890073687L), user.lastPayment.paymentMessage);
                args.putString(StringTable.lookup(-50226609550423L), user.lastPayment.ref_number);
                owner.launchActivity(NewPayFawryActivity.class, args);
            }
        }
    }

    @Override
    public final void onError(ApiError apiError) {
        // Errors only stop loading; no message is shown.
        owner.stopLoading();
    }
}
