package com.ixronia.vod.data.helpers;

import app.callback.ResultCallback;
import app.error2.ApiError;

/**
 * Hands the in-app purchase reply (the updated user, already saved by the observer) or its error
 * to the caller's callback; a null callback gets nothing.
 */
public final class PurchaseCallback implements ResultCallback<Object> {
    public final ResultCallback callback;

    public PurchaseCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object object) {
        if (callback != null) callback.onSuccess(object);
    }

    @Override
    public void onError(ApiError error) {
        if (callback != null) callback.onError(error);
    }
}
