/*
 * Observes a Single, stores any User it emits through UserRepository, and then forwards the
 * emission, the subscription and any error to a SubscribingCallback.
 */
package com.ixronia.vod.data.helpers;

import com.ixronia.vod.data.model.User;

import app.callback.SubscribingCallback;
import io.reactivex.disposables.Disposable;
import app.error2.ApiError;
import io.reactivex.SingleObserver;

public final class UserSaveObserver implements SingleObserver<Object> {
    public final SubscribingCallback callback;

    public UserSaveObserver(SubscribingCallback subscriber) {
        callback = subscriber;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The Disposable is handed on so that the callback owner can cancel the request.
        callback.onSubscribe(d);
    }

    @Override
    public void onSuccess(Object result) {
        // Only User results are persisted. Other result types skip the save and are still
        // forwarded.
        if(result instanceof User)
            UserRepository.getInstance().saveUser((User) result);

        // Runs after the save, so the callback sees the user once it has already been written.
        callback.onSuccess(result);
    }

    @Override
    public void onError(Throwable e) {
        // Each Throwable is wrapped in an ApiError, so callers deal with a single error type.
        ApiError error = new ApiError(e);
        callback.onError(error);
    }
}
