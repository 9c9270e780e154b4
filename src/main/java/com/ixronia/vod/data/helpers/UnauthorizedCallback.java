/*
 * LiveData-backed form of the logout handling: clearSession runs before the base LiveDataCallback
 * handles the result or the error.
 */
package com.ixronia.vod.data.helpers;

import androidx.lifecycle.MutableLiveData;

import app.error2.ApiError;
import app.error2.LiveDataCallback;

/** Clears the session on success and on an unauthorized (401) error. */
public final class UnauthorizedCallback extends LiveDataCallback {

    public final UserRepository helper;

    public UnauthorizedCallback(UserRepository helper, MutableLiveData data) {
        super(data);
        this.helper = helper;
    }

    @Override
    public void onError(ApiError ae) {
        // Any other status keeps the session and goes straight to the base class.
        if (ae.statusCode == 401) {
            helper.clearSession();
        }
        super.onError(ae);
    }

    @Override
    public void onSuccess(Object object) {
        Void data = (Void) object;
        helper.clearSession();
        super.onSuccess(data);
    }
}
