package com.ixronia.vod.data.helpers;

import app.callback.ResultCallback;
import app.error2.ApiError;
import com.ixronia.vod.data.model.SubscriptionResponse;

/**
 * Hands the end of the in-app purchase request to the caller's callback, which reads a
 * SubscriptionResponse: the reply is the updated user (already saved by the observer) and carries
 * no message. An error is handed on as it is; a null callback gets nothing.
 */
public final class PurchaseCallback implements ResultCallback<Object> {
    public final ResultCallback callback;

    public PurchaseCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object object) {
        if (callback != null) callback.onSuccess(new SubscriptionResponse(null));
    }

    @Override
    public void onError(ApiError error) {
        if (callback != null) callback.onError(error);
    }
}
