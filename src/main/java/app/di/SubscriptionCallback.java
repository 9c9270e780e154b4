/*
 * Turns the server's reply to a purchase report into navigation through the navigator's host view
 * model: an error goes back to the subscription list, and a success opens the success screen.
 */
package app.di;

import android.os.Bundle;

import app.callback.ResultCallback;
import app.error2.ApiError;
import app.text.StringTable;
import com.ixronia.vod.data.model.SubscriptionResponse;
import com.ixronia.vod.ui.view.subscription_result.subscription_rsult_sucess.SubscriptionSuccessActivity;
import com.ixronia.vod.ui.view.subscriptions.SubscriptionsListActivity;

public final class SubscriptionCallback implements ResultCallback {
    public final SubscriptionNavigator owner;
    public SubscriptionCallback(SubscriptionNavigator owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(ApiError error) {
        owner.host.launchActivity(SubscriptionsListActivity.class, null);
    }

    @Override
    public final void onSuccess(Object response) {
          // The cast expects the session to deliver a SubscriptionResponse; any other type throws
          // a ClassCastException here.
          SubscriptionResponse apiResponse = (SubscriptionResponse) response;
        // The bundle is filled but not passed on to the next screen.
        Bundle data = new Bundle();
        data.putString(StringTable.lookup(-37904348378199L), apiResponse.message);
        owner.host.launchActivity(SubscriptionSuccessActivity.class, null);
    }


}
