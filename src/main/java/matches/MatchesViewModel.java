package matches;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.SavedStateHandle;

import com.ixronia.vod.data.helpers.CurrentWeekCallback;
import com.ixronia.vod.data.helpers.LeagueSortCallback;
import com.ixronia.vod.data.model.sports.League;
import com.ixronia.vod.data.model.sports.LeagueWeek;
import com.ixronia.vod.data.model.sports.Match;

import java.util.List;

import app.callback.ResultCallback;
import app.di.ItemAdapter;
import app.error2.ApiError;
import app.text.StringTable;
import app.di.BaseViewModel2;

/**
 * Matches screen (MatchesActivity, matches_layout): the tournament's weeks in a row (stateAdapter) and the
 * matches of the selected week (adapter). Previous/next step selectedIndex through selectIndex;
 * the league starts on its current week, or the last week when that is missing. The league id comes
 * in the extras under the key the sports hub stores it (as for the league table).
 */
public class MatchesViewModel extends BaseViewModel2 {
    public String tournamentId;
    public final ObservableInt selectedIndex = new ObservableInt(-1);
    /** true while a week's matches load. */
    public final ObservableBoolean loading = new ObservableBoolean(true);
    /** true on the last week, where next has nowhere to go. */
    public final ObservableBoolean nextDisabled = new ObservableBoolean(false);
    public final ObservableArrayList<State> weeks = new ObservableArrayList<>();
    public final ObservableArrayList<ContentItem> matches = new ObservableArrayList<>();
    public final ItemAdapter<State> stateAdapter = new ItemAdapter<>(weeks);
    public final ItemAdapter<ContentItem> adapter = new ItemAdapter<>(matches);

    public MatchesViewModel(Class modelClass, SavedStateHandle handle) {
        super(modelClass, handle);
        String key = StringTable.lookup(-50097760531543L);
        if (handle == null || !handle.contains(key)) {
            showGenericError();
            return;
        }
        tournamentId = handle.get(key);
        showLoadingState();
        session.remoteSource.fetchLeagueFixtures(tournamentId, null, new LeagueSortCallback(new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                stopLoading();
                List<LeagueWeek> leagueWeeks = ((League) result).getLeagueWeeks();
                if (leagueWeeks == null || leagueWeeks.isEmpty()) {
                    showGenericError();
                    return;
                }
                LeagueWeek current = ((League) result).getCurrentWeek();
                int index = leagueWeeks.size() - 1;
                for (int i = 0; i < leagueWeeks.size(); i++) {
                    weeks.add(new State(leagueWeeks.get(i)));
                    if (current != null && leagueWeeks.get(i).id.equals(current.id)) index = i;
                }
                stateAdapter.notifyDataSetChanged();
                selectIndex(index);
            }

            @Override
            public void onError(ApiError error) {
                stopLoading();
                showToast(android.widget.Toast.LENGTH_SHORT, error.message);
            }
        }));
    }

    /** Selects week index and loads its matches; an index outside the week list is ignored. */
    public void selectIndex(int index) {
        if (index < 0 || index >= weeks.size()) return;
        if (selectedIndex.get() >= 0) weeks.get(selectedIndex.get()).selected.set(false);
        weeks.get(index).selected.set(true);
        selectedIndex.set(index);
        nextDisabled.set(index == weeks.size() - 1);
        loading.set(true);
        session.remoteSource.fetchLeagueFixtures(tournamentId, weeks.get(index).week.id, new CurrentWeekCallback(new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                loading.set(false);
                matches.clear();
                if (result != null) {
                    for (Match match : (List<Match>) result) matches.add(new ContentItem(match));
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiError error) {
                loading.set(false);
                showToast(android.widget.Toast.LENGTH_SHORT, error.message);
            }
        }));
    }
}
