/*
 * Observer for league emissions that rebuilds the weeks fragment. It refills the fragment's
 * name-keyed week map, records the index of the current week, fills the adapter with one item per
 * distinct name, restores the selection and attaches the click and selection listeners. It writes
 * straight into the activity's selectedWeekId and the fragment's public fields, so the fragment's
 * adapter must already exist from onViewCreated.
 */
package app.sports;

import androidx.lifecycle.Observer;

import app.sports.items.WeekItem;

import com.ixronia.vod.data.model.sports.League;
import com.ixronia.vod.data.model.sports.LeagueWeek;
import com.ixronia.vod.ui.tv.sports.matches.TvMatchesActivity;

import java.util.List;

public final class LeagueObserver implements Observer
{
    public final TvMatchesActivity activity;

    public LeagueObserver(final TvMatchesActivity activity) { this.activity = activity; }

    @Override
    public void onChanged(final Object value)
    {
        final League league = (League) value;
        final List<LeagueWeek> leagueWeeks = league.getLeagueWeeks();
        final String currentLeagueWeek = league.getCurrentWeek().id;

        // The activity's selected week changes only when the league has at least one week.
        if (leagueWeeks != null && leagueWeeks.size() > 0)
        {
            activity.selectedWeekId = currentLeagueWeek;
        }
        final LeagueWeeksFragment leagueWeeksFragment = activity.leagueWeeksFragment;
        int currentWeekIndex;
        leagueWeeksFragment.leagueWeeks.clear();

        for (int i = 0; leagueWeeks != null && i < leagueWeeks.size(); i++)
        {
            final LeagueWeek leagueWeek = leagueWeeks.get(i);
            // The map is keyed by name and cleared on each emission. A week with a repeated name
            // keeps its first slot but takes the newer value.
            leagueWeeksFragment.leagueWeeks.put(leagueWeek.name, leagueWeek);
            // The index is a position in the source list; if no week id matches, selectedWeekIndex
            // keeps whatever value it had before.
            if (leagueWeek.id.equals(currentLeagueWeek)) { currentWeekIndex = i; leagueWeeksFragment.selectedWeekIndex = currentWeekIndex; }
        }
        leagueWeeksFragment.adapter.clear();
        // The LinkedHashMap keeps insertion order, so weeks appear in the grid in the order their
        // names first occur.
        for (final String weekName : leagueWeeksFragment.leagueWeeks.keySet())
        {
            leagueWeeksFragment.adapter.add(new WeekItem(weekName));
        }
        leagueWeeksFragment.setSelectedPosition(leagueWeeksFragment.selectedWeekIndex);
        // New listener instances are attached on every emission, replacing the previous ones.
        leagueWeeksFragment.setOnItemViewClickedListener(leagueWeeksFragment.new WeekClickListener());
        leagueWeeksFragment.setOnItemViewSelectedListener(new LeagueWeeksFragment.WeekSelectionListener());
    }
}
