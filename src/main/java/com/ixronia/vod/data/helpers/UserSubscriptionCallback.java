/*
 * Handles a subscription response by saving the returned user and forwarding a message string: the
 * server's message when present, otherwise the subscription_success resource. Errors pass through.
 */
package com.ixronia.vod.data.helpers;

import com.ixronia.vod.R;
import com.ixronia.vod.data.model.SubscriptionResponse;
import com.ixronia.vod.data.model.UserSubscriptionResponse;

import app.error2.ApiError;
import bindingadapters.AppUtils;
import app.callback.ResultCallback;
import subscription.SubscriptionListener;
import app.text.StringTable;

public final class UserSubscriptionCallback implements ResultCallback {

    public final UserRepository helper;
    public final ResultCallback result;

    public UserSubscriptionCallback(UserRepository helper, SubscriptionListener result) {
        this.helper = helper;
        this.result = result;
    }

    @Override
    public void onError(ApiError apiError) {
        result.onError(apiError);
    }

    @Override
    public void onSuccess(Object object) {
        // The response itself must be non-null, because response.response and response.user are
        // read from it.
        UserSubscriptionResponse response = (UserSubscriptionResponse) object;
        StringTable.lookup(-9660643439703L);
        SubscriptionResponse sub = response.response;
        // Falls back to the default text when the server sends no message.
        String message = sub != null && !AppUtils.isBlank(sub.message) ?
                response.response.message : AppUtils.getString(R.string.subscription_success);
        // The user is saved before the listener is called, so the listener runs only after
        // saveUser has returned.
        helper.saveUser(response.user);
        result.onSuccess(message);
    }
}
