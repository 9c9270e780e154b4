/*
 * Turns a league response into its current-week matches; errors pass through, and on success only
 * league.getCurrentWeekMatches() reaches the wrapped callback.
 */
package com.ixronia.vod.data.helpers;

import com.ixronia.vod.data.model.sports.League;

import app.error2.ApiError;
import app.callback.ResultCallback;

public final class CurrentWeekCallback implements ResultCallback {

    public final ResultCallback callback;

    public CurrentWeekCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(ApiError apiError) {
        callback.onError(apiError);
    }

    @Override
    public void onSuccess(Object object) {
        // A null league throws here, because getCurrentWeekMatches is called on it.
        League league = (League) object;
        callback.onSuccess(league.getCurrentWeekMatches());
    }
}
