/*
 * Orders a league's weeks before handing the league on; errors pass through.
 */
package com.ixronia.vod.data.helpers;

import com.ixronia.vod.data.model.sports.League;

import app.error2.ApiError;
import app.callback.ResultCallback;

import java.util.Collections;

public final class LeagueSortCallback implements ResultCallback {

    public final ResultCallback callback;

    public LeagueSortCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(ApiError apiError) {
        callback.onError(apiError);
    }

    @Override
    public void onSuccess(Object object) {
        League league = (League) object;
        // Sorts the list from getLeagueWeeks in place, so the league passed on holds the new
        // order; the sort is stable, so non-numeric weeks keep their arrival order.
        Collections.sort(league.getLeagueWeeks(), new LeagueWeekComparator());
        callback.onSuccess(league);
    }
}
