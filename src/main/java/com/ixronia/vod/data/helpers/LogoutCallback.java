/*
 * clearSession runs before the wrapped callback is called, so the callback sees the session
 * already cleared.
 */
package com.ixronia.vod.data.helpers;


import app.error2.ApiError;
import app.callback.ResultCallback;

/** Clears the session on success and on an unauthorized (401) error. */
public final class LogoutCallback implements ResultCallback {

    public final UserRepository helper;
    public final ResultCallback callback;

    public LogoutCallback(UserRepository helper, ResultCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public void onError(ApiError error) {
        // Only status 401 clears the session; for example, a 500 error is forwarded and the
        // session is kept.
        if (error.statusCode == 401) {
            helper.clearSession();
        }
        callback.onError(error);
    }

    @Override
    public void onSuccess(Object object) {
        // A Void payload can only be null, and it is forwarded as is.
        Void data = (Void) object;
        helper.clearSession();
        callback.onSuccess(data);
    }
}
