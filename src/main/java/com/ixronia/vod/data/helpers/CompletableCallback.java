/*
 * Bridges an RxJava Completable to a ResultCallback: completion becomes onSuccess(null) and any
 * Throwable is wrapped in an ApiError before it is passed on.
 */
package com.ixronia.vod.data.helpers;

import app.callback.ResultCallback;
import io.reactivex.disposables.Disposable;
import app.error2.ApiError;
import io.reactivex.CompletableObserver;

public final class CompletableCallback implements CompletableObserver {
    public final ResultCallback callback;

    public CompletableCallback(ResultCallback callback) {
        this.callback = callback;
    }

    /**
     * The Disposable is not kept, so nothing here can cancel the subscription.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
        // A Completable carries no value, so receivers of this callback must accept a null result.
        callback.onSuccess(null);
    }

    @Override
    public void onError(Throwable e) {
        ApiError error = new ApiError(e);
        callback.onError(error);
    }
}
