package matches;

import androidx.databinding.ObservableBoolean;

import com.ixronia.vod.R;
import com.ixronia.vod.data.model.sports.LeagueWeek;

import app.di.BaseItemViewModel;

/** One week chip of the matches screen's week list; selected marks the week whose matches show. */
public class State extends BaseItemViewModel {
    public final LeagueWeek week;
    public final ObservableBoolean selected = new ObservableBoolean(false);

    public State(LeagueWeek week) {
        this.week = week;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.week_number_item_layout;
    }
}
