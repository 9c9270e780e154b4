/*
 * Fills a TeamsViewModel's standings list from the result of the league teams fetch. Both outcomes
 * stop loading first. An error shows the API message, and success rebuilds the teams list and
 * tells the adapter to redraw.
 */
package app.sports.teams;

import androidx.databinding.ObservableArrayList;

import app.callback.ResultCallback;
import app.error2.ApiError;

import bindingadapters.AppUtils;

import com.ixronia.vod.data.model.sports.LeagueTeam;

import java.util.List;

import standings.StandingRow;

public final class TeamsLoadCallback implements ResultCallback {

	public final TeamsViewModel viewModel;

	public TeamsLoadCallback(final TeamsViewModel teamsViewModel) {
		viewModel = teamsViewModel;
	}

	@Override
	public void onError(final ApiError apiError) {
		final TeamsViewModel viewModel = this.viewModel;
		viewModel.stopLoading();
		viewModel.showError(apiError.message);
	}

	@Override
	public void onSuccess(final Object object) {
		final List<LeagueTeam> leagueTeams = (List<LeagueTeam>) object;
		final TeamsViewModel teamsViewModel = viewModel;
		teamsViewModel.stopLoading();
		final ObservableArrayList<StandingRow> teams = teamsViewModel.teams;
		// Clearing first makes a repeated load replace the rows instead of appending duplicates.
		teams.clear();
		// A null or empty result leaves the list empty, but the adapter is still notified below.
		if (!AppUtils.isListEmpty(leagueTeams)) {
			for (int i = 0; i < leagueTeams.size(); ++i) {
				final LeagueTeam leagueTeam = leagueTeams.get(i);
				// Even indexes get true, so the flag alternates: three teams give true, false,
				// true.
				final LeagueTeamItem leagueTeamItem = new LeagueTeamItem(leagueTeam, i % 2 == 0);
				teams.add(leagueTeamItem);
			}
		}
		teamsViewModel.teamsAdapter.notifyDataSetChanged();
	}
}
