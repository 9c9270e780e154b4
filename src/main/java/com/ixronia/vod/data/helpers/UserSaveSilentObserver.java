/*
 * Same save-then-forward flow as UserSaveObserver, but it reports to a plain ResultCallback and
 * keeps the subscription to itself.
 */
package com.ixronia.vod.data.helpers;

import com.ixronia.vod.data.model.User;

import app.callback.ResultCallback;
import io.reactivex.disposables.Disposable;
import app.error2.ApiError;
import io.reactivex.SingleObserver;

public final class UserSaveSilentObserver implements SingleObserver<Object> {
    public final ResultCallback callback;

    public UserSaveSilentObserver(ResultCallback callback) {
        this.callback = callback;
    }

    /**
     * The Disposable is dropped, so the receiving callback has no means to cancel the request.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(Object result) {
        // A User is saved before the callback is told; results of any other type are only
        // forwarded.
        if(result instanceof User)
            UserRepository.getInstance().saveUser((User) result);

        callback.onSuccess(result);
    }

    @Override
    public void onError(Throwable e) {
        ApiError error = new ApiError(e);
        callback.onError(error);
    }
}
