/*
 * Stamps the tournament id given at construction onto the details that arrive, then forwards them;
 * errors pass through.
 */
package com.ixronia.vod.data.helpers;

import com.ixronia.vod.data.model.sports.Tournament;
import com.ixronia.vod.data.model.sports.TournamentDetails;

import app.error2.ApiError;
import app.callback.ResultCallback;

public final class TournamentDetailsCallback implements ResultCallback {

    public final String tournamentId;
    public final ResultCallback result;

    public TournamentDetailsCallback(tournament.TournamentDetailsCallback result, String tournamentId) {
        this.tournamentId = tournamentId;
        this.result = result;
    }

    @Override
    public void onError(ApiError ae) {
        result.onError(ae);
    }

    @Override
    public void onSuccess(Object data) {
        Tournament details = (TournamentDetails) data;
        // Set before forwarding, so the receiver gets details that carry the requested id; a null
        // response throws here.
        details.setId(this.tournamentId);
        result.onSuccess(details);
    }
}
