/*
 * Vertical grid of league week names on the TV matches screen. LeagueObserver fills leagueWeeks,
 * selectedWeekIndex and the adapter. A click maps the displayed name back to its week. If that
 * week differs from the activity's selected week, the click marks it selected, shows loading and
 * requests its fixtures; MatchesLoadCallback then publishes the result to the view model.
 */
package app.sports;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.app.VerticalGridSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import app.callback.ResultCallback;
import app.presenters.ShadowlessGridPresenter;
import app.presenters.TextIconPresenter;
import app.sports.items.WeekItem;
import bindingadapters.AppUtils;

import com.ixronia.vod.R;
import com.ixronia.vod.data.helpers.CurrentWeekCallback;
import com.ixronia.vod.data.model.sports.LeagueWeek;
import com.ixronia.vod.ui.tv.sports.matches.TvMatchesActivity;

import java.util.LinkedHashMap;
import java.util.Objects;

/**
 * A fragment that displays a vertical grid of league weeks.
 *
 * <p>Responds to user interactions such as selecting a week and loads
 * the matches of a newly chosen week in {@link TvMatchesActivity}.</p>
 *
 * <p>Presenter: {@link TextIconPresenter} shows league week names.</p>
 */
public class LeagueWeeksFragment extends VerticalGridSupportFragment
{
    /**
     * Keyed by week name, the same text each WeekItem shows, so a clicked item can be mapped back
     * to its week.
     */
    public final LinkedHashMap<String, LeagueWeek> leagueWeeks = new LinkedHashMap<>();
    /**
     * Defaults to 0 until the observer finds the league's current week in its list.
     */
    public int selectedWeekIndex = 0;
    /**
     * Created in onViewCreated, so it is null until the view exists.
     */
    public ArrayObjectAdapter adapter;

    @Override
    public final void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setGridPresenter(new ShadowlessGridPresenter());
    }

    @Override
    public final void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // A fresh adapter is created whenever the view is created, and the league observer then
        // fills it.
        adapter = new ArrayObjectAdapter(new TextIconPresenter());
        setAdapter(adapter);
    }

    public final class WeekClickListener implements OnItemViewClickedListener
    {
        @Override public void onItemClicked(final Presenter.ViewHolder itemViewHolder, final Object item, final RowPresenter.ViewHolder rowViewHolder, final Row row)
        {
            if (item instanceof WeekItem)
            {
                final String weekName = ((WeekItem) item).name;
                final LeagueWeek selectedWeek = leagueWeeks.get(weekName);
                final TvMatchesActivity activity = (TvMatchesActivity) Objects.requireNonNull(getActivity());
                // Clicking the week that is already selected does nothing, so the same fixtures
                // are not requested twice; Objects.equals also copes with a null selectedWeekId.
                if (!Objects.equals(selectedWeek.id, activity.selectedWeekId))
                {
                    // The selection is recorded before the request returns, so a repeat click on
                    // this week during loading is ignored.
                    activity.selectedWeekId = selectedWeek.id;
                    final String selectedWeekId = selectedWeek.id;
                    final SportsMatchesViewModel viewModel = activity.viewModel;
                    viewModel.showLoadingState();
                    final String loadTournamentId = viewModel.tournamentId;
                    final ResultCallback callback = new MatchesLoadCallback(viewModel);
                    // Requests fixtures for the tournament and the chosen week; the wrapped
                    // callback fills the view model's matches or shows the error.
                    viewModel.session.remoteSource.fetchLeagueFixtures(loadTournamentId, selectedWeekId, new CurrentWeekCallback(callback));
                }
            }
            else

            {
                // Any item that is not a WeekItem only shows a not-supported toast.
                Toast.makeText(getActivity(), AppUtils.getString(R.string.error_message_not_supported), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Empty handler: moving focus across weeks loads nothing, and only clicks change the week.
     */
    public static final class WeekSelectionListener implements OnItemViewSelectedListener
    {
        @Override
        public void onItemSelected(final Presenter.ViewHolder itemViewHolder, final Object item, final RowPresenter.ViewHolder rowViewHolder, final Row row)
        {
        }
    }
}
