package app.sports;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.SavedStateHandle;

import app.callback.ResultCallback;
import app.tv.base.BaseTvViewModel;
import bindingadapters.SingleEventLiveData;

import com.ixronia.vod.data.helpers.LeagueSortCallback;
import com.ixronia.vod.data.model.sports.League;
import com.ixronia.vod.data.model.sports.Match;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewModel for managing sports matches and league data in the TV UI.
 * Handles initialization of league data, match data loading, error states,
 * and live data updates for matches and league weeks.
 *
 * <p>Expects a SavedStateHandle containing a TOURNAMENT_ID argument.</p>
 */
public final class SportsMatchesViewModel extends BaseTvViewModel
{
    public String tournamentId;
    /**
     * Starts true so the screen shows loading until matches arrive.
     */
    public final ObservableBoolean loading = new ObservableBoolean(true);
    public final ArrayList<Match> matches = new ArrayList<>();
    public final SingleEventLiveData<List<Match>> matchesLiveData = new SingleEventLiveData<>();
    public final SingleEventLiveData<League> leagueLiveData = new SingleEventLiveData<>();

    /**
     * Without a TOURNAMENT_ID in the handle, this shows a generic error and makes no request.
     */
    public SportsMatchesViewModel(Class daoClass, SavedStateHandle handle)
    {
        super(daoClass, handle);
        if (handle != null && handle.contains("TOURNAMENT_ID"))
        {
            this.tournamentId = handle.get("TOURNAMENT_ID");
            mainEvent.setValue(null);
            showLoadingState();
            final String loadTournamentId = this.tournamentId;
            final ResultCallback callback = new LeaguesLoadCallback(this);
            // A null week id leaves the week unchosen. LeaguesLoadCallback then picks the current
            // or last week and loads its matches.
            session.remoteSource.fetchLeagueFixtures(loadTournamentId, null, new LeagueSortCallback(callback));
        }
        else

        {
            showGenericError();
        }
    }
}
