/*
 * Callback for a fixtures request. On success it replaces the view model's matches list, ends both
 * loading indicators and emits a copy through matchesLiveData. On error it ends loading and shows
 * the error message.
 */
package app.sports;

import app.callback.ResultCallback;
import app.error2.ApiError;

import com.ixronia.vod.data.model.sports.Match;

import java.util.ArrayList;
import java.util.List;

public final class MatchesLoadCallback implements ResultCallback
{
    public final SportsMatchesViewModel viewModel;
    public MatchesLoadCallback(final SportsMatchesViewModel viewModel) { this.viewModel = viewModel; }

    @Override public void onError(final ApiError error) { viewModel.stopLoading(); viewModel.loading.set(false); viewModel.showError(error.message); }

    @Override public void onSuccess(final Object result)
    {
        final List<Match> loadedMatches = (List<Match>) result;
        viewModel.matches.clear();
        viewModel.matches.addAll(loadedMatches);
        viewModel.stopLoading();
        viewModel.loading.set(false);
        // A separate copy is emitted, so later changes to viewModel.matches do not alter the list
        // that observers received.
        final List<Match> matchesCopy = new ArrayList<>(loadedMatches);
        viewModel.matchesLiveData.setValue(matchesCopy);
    }
}
