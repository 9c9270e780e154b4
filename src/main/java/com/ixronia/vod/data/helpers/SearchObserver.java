/*
 * Adapts an RxJava Single of search results to the app's SubscribingCallback, so the caller
 * receives the Disposable (and can cancel the request) and gets results and errors through one
 * interface.
 */
package com.ixronia.vod.data.helpers;

import app.callback.SubscribingCallback;
import app.error2.ApiError;
import com.ixronia.vod.data.model.SearchResponse;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Passes a search request's subscription, response and error (as ApiError) to the callback; a null
 * callback gets nothing.
 */
public final class SearchObserver implements SingleObserver<SearchResponse> {
    public final SubscribingCallback<SearchResponse> callback;

    public SearchObserver(SubscribingCallback<SearchResponse> callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (callback != null) callback.onSubscribe(d);
    }

    @Override
    public void onSuccess(SearchResponse response) {
        if (callback != null) callback.onSuccess(response);
    }

    @Override
    public void onError(Throwable e) {
        // The Throwable is wrapped here, so the callback never handles a raw exception.
        if (callback != null) callback.onError(new ApiError(e));
    }
}
