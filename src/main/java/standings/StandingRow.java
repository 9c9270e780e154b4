package standings;

import androidx.annotation.LayoutRes;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.di.BaseItemViewModel;

import com.ixronia.vod.R;
import com.ixronia.vod.data.model.sports.LeagueTeam;

/**
 * One row of a league table: the team, whether the row is drawn in the highlighted colour (every
 * other row), and the image shown while the team logo loads. Subclasses name the row layout.
 */
public abstract class StandingRow extends BaseItemViewModel {
    public final ObservableField<LeagueTeam> team = new ObservableField<>();
    public final ObservableBoolean highlighted = new ObservableBoolean();
    public final int placeholder = R.drawable.ic_wiiwii_placeholder;

    public StandingRow(LeagueTeam leagueTeam, boolean highlighted) {
        this.team.set(leagueTeam);
        this.highlighted.set(highlighted);
    }

    @LayoutRes
    public abstract int getLayoutResId();

    @Override
    public int getLayoutRes() {
        return getLayoutResId();
    }
}
