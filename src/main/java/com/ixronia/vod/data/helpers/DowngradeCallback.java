/*
 * Narrows a generic success result to a DowngradeResponse before forwarding it to the
 * DowngradeSubscriber it wraps; errors are forwarded as they are.
 */
package com.ixronia.vod.data.helpers;

import com.ixronia.vod.data.model.DowngradeResponse;

import app.callback.ResultCallback;
import di.DowngradeSubscriber;
import app.error2.ApiError;

public final class DowngradeCallback implements ResultCallback {
    public final ResultCallback callback;

    /**
     * The subscriber is stored as a plain ResultCallback, so DowngradeSubscriber has to implement
     * that interface.
     */
    public DowngradeCallback(DowngradeSubscriber subscriber) {
        callback = subscriber;
    }

    @Override
    public void onSuccess(Object result) {
        // A result of any other type throws ClassCastException here instead of reaching the
        // subscriber.
        DowngradeResponse response = (DowngradeResponse) result;
        callback.onSuccess(response);
    }

    @Override
    public void onError(ApiError error) {
        callback.onError(error);
    }
}
