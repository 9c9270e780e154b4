package app.sports;

import app.callback.ResultCallback;
import app.error2.ApiError;

import com.ixronia.vod.data.helpers.CurrentWeekCallback;
import com.ixronia.vod.data.model.sports.League;
import com.ixronia.vod.data.model.sports.LeagueWeek;

import java.util.List;

/**
 * Callback for handling the result of loading a league.
 * If the league is successfully loaded, it updates the live data and
 * triggers the loading of matches for the current or latest week.
 * Handles errors by updating the view model's error state.
 */
public final class LeaguesLoadCallback implements ResultCallback
{
    public final SportsMatchesViewModel viewModel;
    public LeaguesLoadCallback(final SportsMatchesViewModel viewModel) { this.viewModel = viewModel; }

    @Override public void onError(final ApiError error) { viewModel.stopLoading(); viewModel.loading.set(false); viewModel.showError(error.message); }

    @Override public void onSuccess(final Object result)
    {
        final League league = (League) result;
        // Loading stops for either outcome, and the match request below turns it on again.
        viewModel.stopLoading();
        final List<LeagueWeek> leagueWeeks = league.getLeagueWeeks();
        // A missing or empty week list counts as an error, and no league is published.
        if (leagueWeeks == null || leagueWeeks.isEmpty()) { viewModel.loading.set(false); viewModel.showGenericError(); }
        else

            {
                // The league is published before its matches load, so the week list can show
                // first.
                viewModel.leagueLiveData.setValue(league);
                LeagueWeek selectedLeagueWeek = null;
                final LeagueWeek currentLeagueWeek = league.getCurrentWeek();

                // Fall back to the last week when the current week is missing from the list
                if (currentLeagueWeek != null)
                {
                    for (LeagueWeek w : leagueWeeks)
                    {
                        if (w.id.equals(currentLeagueWeek.id))
                        {
                            selectedLeagueWeek = w;
                            break;
                        }
                    }
                }
                // Also reached when the league has no current week.
                if (selectedLeagueWeek == null)
                {
                    selectedLeagueWeek = leagueWeeks.get(leagueWeeks.size() - 1);
                }
                final String selectedLeagueWeekId = selectedLeagueWeek.id;
                viewModel.showLoadingState();
                final String loadTournamentId = viewModel.tournamentId;
                final ResultCallback callback = new MatchesLoadCallback(viewModel);
                // Requests the matches of the chosen week; MatchesLoadCallback handles the result.
                viewModel.session.remoteSource.fetchLeagueFixtures(loadTournamentId, selectedLeagueWeekId, new CurrentWeekCallback(callback));
            }
    }
}
