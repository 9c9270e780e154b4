/*
 * Loads the standings of one tournament as soon as the view model is constructed and exposes them
 * through a list adapter. The tournament id comes from saved state, and TeamsLoadCallback fills
 * teams when the fetch returns.
 */
package app.sports.teams;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.SavedStateHandle;

import app.di.ItemAdapter;
import app.tv.base.BaseTvViewModel;

import standings.StandingRow;

/**
 * View model for the teams of a tournament
 */
@SuppressWarnings("all")
public final class TeamsViewModel extends BaseTvViewModel {

	public String tournamentId = "";
	public final ObservableArrayList<StandingRow> teams = new ObservableArrayList<>();
	/**
	 * Must stay below teams, because field initializers run in declaration order and the adapter
	 * would otherwise receive null.
	 */
	public final ItemAdapter<StandingRow> teamsAdapter = new ItemAdapter<>(teams, null);

	public TeamsViewModel(final Class<?> cls, final SavedStateHandle savedStateHandle) {
		super(cls, savedStateHandle);
		// Without a saved TOURNAMENT_ID the fetch runs with the empty default id.
		if (savedStateHandle != null && savedStateHandle.contains("TOURNAMENT_ID")) {
			tournamentId = savedStateHandle.get("TOURNAMENT_ID");
		}
		showLoadingState();
		session.fetchLeagueStandings(new TeamsLoadCallback(this), tournamentId);
	}
}
