package app.listing;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.ItemAdapter;

/**
 * State of the refreshable listing (RefreshListBinding2/ScrollListBinding): chips and grid
 * adapters, snapping, the empty state with its message, and the pull-to-refresh listener and
 * state.
 */
public class RefreshViewModel extends ViewModel {
    public ItemAdapter<ViewStateModel> chipsAdapter;
    public ItemAdapter<ProfileModel> gridAdapter;
    public final ObservableBoolean snapEnabled = new ObservableBoolean(false);
    public final ObservableField<String> emptyMessage = new ObservableField<>();
    public final ObservableBoolean showEmpty = new ObservableBoolean(false);
    public SwipeRefreshLayout.OnRefreshListener onRefreshListener;
    public final ObservableBoolean refreshing = new ObservableBoolean(false);
}
