package com.ixronia.vod.data.helpers;

import app.callback.ResultCallback;
import app.error2.ApiError;

/**
 * For requests whose outcome nobody needs (sending the device token): both results are ignored.
 */
public final class EmptyResultCallback implements ResultCallback<Object> {

    @Override
    public void onSuccess(Object object) {
    }

    @Override
    public void onError(ApiError error) {
    }
}
