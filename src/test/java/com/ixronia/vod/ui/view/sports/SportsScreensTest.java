/*
 * Tests of the phone sports screens and the league-week sort. ApiServer starts before each test
 * and stops after it. hub builds the intent a screen opens with, the league id under a looked-up
 * key. The table tests read LeagueStandingsActivity's model and its laid-out rows, comparing each
 * heading's position with its value. The fixtures tests read MatchesViewModel's sorted weeks, step
 * back one week, and expect a server error for league "9". One test runs LeagueSortCallback
 * directly on a hand-built League, and the last two only open the category and tournament pages.
 */
package com.ixronia.vod.ui.view.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ContentListBinding;
import app.databinding.BaseTeamStandingBinding;
import app.callback.ResultCallback;
import app.error2.ApiError;
import app.text.StringTable;
import com.ixronia.vod.Device;
import com.ixronia.vod.R;
import com.ixronia.vod.data.helpers.LeagueSortCallback;
import com.ixronia.vod.data.model.sports.League;
import com.ixronia.vod.data.model.sports.LeagueWeek;
import com.ixronia.vod.ui.view.sports.league_table.LeagueStandingsActivity;
import com.ixronia.vod.ui.view.sports.matches.MatchesActivity;
import java.util.ArrayList;
import java.util.List;
import leaguetable.ContentViewModel;
import matches.MatchesViewModel;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import server.ApiServer;

/** The phone sports screens that the sports hub opens with a league id: the league table and the fixtures by week. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.LicencePassed.class)
public class SportsScreensTest {

    @Before
    public void setUp() throws Exception {
        // Unlike the other suites, the server starts per test and stops in tearDown, so each test
        // gets its own server run.
        ApiServer.start();
        Device.phone();
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    /** The intent the sports hub builds: the league id under its key. */
    private static Intent hub(Class<?> screen, String leagueId) {
        // The extra's key comes from StringTable.lookup, not a literal, so the tests use the same
        // lookup when putting the id.
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra(StringTable.lookup(-50097760531543L), leagueId);
    }

    @Test
    public void leagueTableShowsTheStandings() {
        LeagueStandingsActivity screen = Robolectric.buildActivity(LeagueStandingsActivity.class,
                hub(LeagueStandingsActivity.class, "1")).setup().get();
        ContentViewModel model = screen.leagueViewModel;
        // Standings load asynchronously; league "1" has two teams, and the adapter should hold one
        // row for each.
        assertTrue(Device.waitFor(() -> model.standings.size() == 2));
        assertEquals(2, model.adapter.getItemCount());
    }

    /** The table's headings name its columns, each over its column: North FC played 3, won 2, lost 0, drew 1, 7 points. */
    @Test
    public void leagueTableHeadingsStandOverTheirColumns() {
        LeagueStandingsActivity screen = Robolectric.buildActivity(LeagueStandingsActivity.class,
                hub(LeagueStandingsActivity.class, "1")).setup().visible().get();
        RecyclerView rows = ((ContentListBinding) screen.contentBinding).recyclerView;
        assertTrue(Device.waitFor(() -> rows.getChildCount() == 2));
        BaseTeamStandingBinding first = DataBindingUtil.getBinding(rows.getChildAt(0));
        // values, headings and expected are parallel arrays: index i pairs a heading with the
        // first row's cell and its text.
        TextView[] values = {first.playedText, first.wonText, first.lostText, first.drawText, first.pointsText};
        int[] headings = {R.string.played, R.string.win, R.string.lose, R.string.draw, R.string.points};
        String[] expected = {"3", "2", "0", "1", "7"};
        for (int i = 0; i < headings.length; i++) {
            // Finds the heading by its exact text anywhere in the window.
            TextView heading = text(screen.getWindow().getDecorView(), screen.getString(headings[i]));
            assertTrue(heading.isShown());
            assertEquals(expected[i], values[i].getText().toString());
            int[] at = new int[2];
            int[] over = new int[2];
            heading.getLocationOnScreen(at);
            values[i].getLocationOnScreen(over);
            // Same x for heading and value puts them in one column; a smaller y puts the heading
            // above the row.
            assertEquals(at[0], over[0]);
            assertTrue(at[1] < over[1]);
        }
    }

    private static TextView text(View view, String text) {
        // A depth-first search that returns the first TextView, in pre-order, whose text matches
        // character for character, or null if none does.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        // The instanceof test sits in the loop condition, so a leaf view simply runs zero
        // iterations.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void fixturesStartOnTheCurrentWeekAndStepByWeek() {
        MatchesActivity screen = Robolectric.buildActivity(MatchesActivity.class, hub(MatchesActivity.class, "1")).setup().get();
        MatchesViewModel model = screen.matchesViewModel;
        // A selected index of -1 would mean no week is chosen yet, so the wait needs a real index
        // and loading finished.
        assertTrue(Device.waitFor(() -> model.selectedIndex.get() >= 0 && !model.loading.get()));
        // Weeks in number order (the server lists 10, 8, 9); week 9 is the current one, with its two matches.
        assertEquals("8 9 10", model.weeks.get(0).week.name + " " + model.weeks.get(1).week.name + " " + model.weeks.get(2).week.name);
        // Index 1 of the sorted weeks 8, 9, 10 is week 9.
        assertEquals(1, model.selectedIndex.get());
        assertEquals(2, model.matches.size());
        assertEquals("River United", model.matches.get(0).match.awayTeam.name);

        // "Previous" loads week 8.
        ((app.databinding.SeriesDetailBinding) screen.contentBinding).subtitleText.performClick();
        // The click starts a new load, so the test waits for loading to end before reading the
        // matches.
        assertTrue(Device.waitFor(() -> !model.loading.get()));
        // Stepping back from index 1 gives index 0, week 8, with its single match.
        assertEquals(0, model.selectedIndex.get());
        assertEquals(1, model.matches.size());
        assertEquals("Harbour Town", model.matches.get(0).match.awayTeam.name);
    }

    /** A league whose weeks include a playoff week: the numbered weeks in number order, the playoff week after them. */
    @Test
    public void aPlayoffWeekFollowsTheNumberedWeeks() {
        List<LeagueWeek> weeks = new ArrayList<>();
        // The names are out of order and mix numbers with a word, so the sort has to handle both.
        for (String name : new String[] {"10", "Final", "2"}) {
            LeagueWeek week = new LeagueWeek();
            week.name = name;
            weeks.add(week);
        }
        League league = new League();
        league.setLeagueWeeks(weeks);
        // The callback passed in does nothing; only the sort that LeagueSortCallback runs on the
        // league's weeks is under test.
        new LeagueSortCallback(new ResultCallback() {
            @Override public void onSuccess(Object object) { }
            @Override public void onError(ApiError error) { }
        }).onSuccess(league);
        // The local list is read back, so the check relies on the sort reordering that same list.
        // Numbers are compared as values ("2" before "10", unlike string order), and "Final" goes
        // last.
        assertEquals("2 10 Final", weeks.get(0).name + " " + weeks.get(1).name + " " + weeks.get(2).name);
    }

    @Test
    public void anUnknownLeagueShowsTheServersError() {
        // League "9" is one the server does not know.
        MatchesActivity screen = Robolectric.buildActivity(MatchesActivity.class, hub(MatchesActivity.class, "9")).setup().get();
        // The server's message, as a toast; no weeks.
        assertTrue(Device.waitFor(() -> "Not found.".equals(ShadowToast.getTextOfLatestToast())));
        // After the error no weeks are loaded.
        assertEquals(0, screen.matchesViewModel.weeks.size());
    }

    /** The sports category page, which nothing in this version starts: opened by its intent, it attaches its view model. */
    @Test
    public void theSportsCategoryPageOpens() {
        com.ixronia.vod.ui.view.sports.category.SportsCategoryActivity screen = Robolectric.buildActivity(
                com.ixronia.vod.ui.view.sports.category.SportsCategoryActivity.class).setup().get();
        // A non-null categoryViewModel shows the page built and attached its model.
        assertTrue(screen.categoryViewModel != null);
    }

    /** The tournament page, which nothing in this version starts: opened by its intent, it attaches its view model. */
    @Test
    public void theTournamentPageOpens() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(),
                com.ixronia.vod.ui.view.sports.tournament_details.TournamentDetailsActivity.class).putExtra("TOURNAMENT_ID", "1");
        com.ixronia.vod.ui.view.sports.tournament_details.TournamentDetailsActivity screen = Robolectric.buildActivity(
                com.ixronia.vod.ui.view.sports.tournament_details.TournamentDetailsActivity.class, intent).setup().get();
        // The id put under "TOURNAMENT_ID" reaches the model unchanged.
        assertEquals("1", screen.tournamentViewModel.tournamentId);
    }
}
