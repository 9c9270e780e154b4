package leaguetable;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.SavedStateHandle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixronia.vod.data.model.sports.LeagueTeam;

import java.util.List;

import app.callback.ResultCallback;
import app.di.BaseViewModel2;
import app.error2.ApiError;
import app.di.ItemAdapter;
import app.sports.teams.LeagueTeamItem;
import app.text.StringTable;
import standings.StandingRow;

/**
 * League table screen (LeagueStandingsActivity, league_table_layout): the standings of the league
 * whose id the sports hub passes in the extras, one row per team with every other row highlighted.
 * Pull to refresh loads the table again.
 */
public class ContentViewModel extends BaseViewModel2 {

    public String leagueId;
    public final ObservableArrayList<StandingRow> standings = new ObservableArrayList<>();
    public final ItemAdapter<StandingRow> adapter = new ItemAdapter<>(standings);
    public final ObservableBoolean refreshing = new ObservableBoolean(false);
    public final SwipeRefreshLayout.OnRefreshListener refreshListener = () -> {
        refreshing.set(true);
        load();
    };

    public ContentViewModel(Class modelClass, SavedStateHandle savedState) {
        super(modelClass, savedState);
        // Same key the sports hub stores the league id under.
        String key = StringTable.lookup(-50097760531543L);
        if (savedState != null && savedState.contains(key)) {
            leagueId = savedState.get(key);
        }
        showLoadingState();
        load();
    }

    public void load() {
        session.fetchLeagueStandings(new ResultCallback<List<LeagueTeam>>() {
            @Override
            public void onSuccess(List<LeagueTeam> teams) {
                stopLoading();
                refreshing.set(false);
                standings.clear();
                if (teams != null) {
                    for (int i = 0; i < teams.size(); i++) {
                        standings.add(new LeagueTeamItem(teams.get(i), i % 2 == 0));
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiError error) {
                stopLoading();
                refreshing.set(false);
                showToast(android.widget.Toast.LENGTH_SHORT, error.message);
            }
        }, leagueId);
    }
}
