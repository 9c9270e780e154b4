/*
 * Adapts a user lookup into a subscription-description result: it reads the user's bundle and
 * hands a SubscriptionResponse built from that bundle's description to the wrapped callback, while
 * errors pass through unchanged.
 */
package com.ixronia.vod.data.helpers;

import com.ixronia.vod.data.model.SubscriptionBundle;
import com.ixronia.vod.data.model.SubscriptionResponse;
import com.ixronia.vod.data.model.User;

import app.callback.ResultCallback;
import app.error2.ApiError;
import app.text.StringTable;

/**
 * Sits between a request that yields a User and a caller that wants only the subscription text.
 */
public final class BundleDescriptionCallback implements ResultCallback {
    public final ResultCallback callback;

    public BundleDescriptionCallback(ResultCallback result) {
        callback = result;
    }


    @Override
    public void onSuccess(Object response) {
        // The result must be a User; any other type throws ClassCastException, and a null result
        // fails on the next line.
        User user = (User) response;
        SubscriptionBundle bundle = user.bundle;
        // A user with no bundle still succeeds: the description falls back to a string from
        // StringTable rather than to null.
        String description = bundle == null ? StringTable.lookup(-9755132720215L) : bundle.description;

        SubscriptionResponse subscriptionResponse = new SubscriptionResponse(description);
        callback.onSuccess(subscriptionResponse);
    }

    @Override
    public void onError(ApiError error) {
        callback.onError(error);
    }
}
