package app.tournament;

import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.SavedStateHandle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.BaseViewModel2;
import app.di.ItemAdapter;

/**
 * State of the sports hub list (ListBinding/SportsHubBinding): the list adapter and snapping, the
 * screen states (empty, loading, content, error), pull-to-refresh, and the league whose standings
 * and matches the title and empty texts open.
 */
public class TournamentViewModel extends BaseViewModel2 {
    public final ObservableBoolean snapEnabled = new ObservableBoolean(false);
    public ItemAdapter adapter;
    public final ObservableBoolean isEmpty = new ObservableBoolean(false);
    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    public final ObservableBoolean isContent = new ObservableBoolean(false);
    public final ObservableBoolean isError = new ObservableBoolean(false);
    public SwipeRefreshLayout.OnRefreshListener refreshListener;
    public final ObservableBoolean isRefreshing = new ObservableBoolean(false);
    public String leagueId;

    public TournamentViewModel(Class modelClass, SavedStateHandle savedState) {
        super(modelClass, savedState);
    }

    public void openActivity(Class activityClass, Bundle extras) {
        startActivity(activityClass, extras);
    }
}
