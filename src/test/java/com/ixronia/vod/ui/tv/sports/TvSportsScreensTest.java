/*
 * Drives the TV sports screens in Robolectric against a local API server that is started before
 * and stopped after each test. Each test builds a matches, standings or tournament-details
 * activity with the tournament id under "TOURNAMENT_ID", then polls with Device.waitFor until the
 * server's answer reaches the view model, the adapters or the views. start builds the intent and
 * runs the activity up to a visible window. weeks flattens the week list into one string, so a
 * whole set of weeks can be compared in a single assertion.
 */
package com.ixronia.vod.ui.tv.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.leanback.widget.OnItemViewClickedListener;
import app.sports.items.WeekItem;
import com.ixronia.vod.Device;
import com.ixronia.vod.R;
import com.ixronia.vod.data.model.sports.Match;
import com.ixronia.vod.ui.tv.sports.matches.TvMatchesActivity;
import com.ixronia.vod.ui.tv.sports.standings.TvStandingsActivity;
import com.ixronia.vod.ui.tv.sports.tournament.TvTournamentDetailsActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import server.ApiServer;

/** The TV sports screens, started as tournament.RowClickListener starts them: with the tournament's id. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "television")
public class TvSportsScreensTest {

    @Before
    public void setUp() throws Exception {
        // The server is started before any test builds a screen, so the requests made during a
        // screen's setup have a server to reach.
        ApiServer.start();
        Device.television();
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    /**
     * Builds the intent the way the tournament rows do and runs the activity to a visible window,
     * so its views are attached and can take focus. The raw Class cast lets this one generic
     * helper return the typed activity.
     */
    private static <T> T start(Class<T> screen, String tournamentId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("TOURNAMENT_ID", tournamentId);
        return (T) Robolectric.buildActivity((Class) screen, intent).setup().visible().get();
    }

    /**
     * Joins the name of every WeekItem in the weeks fragment's adapter with single spaces and
     * trims the trailing one. Weeks 8, 9 and 10 give "8 9 10", and an empty adapter gives an empty
     * string.
     */
    private static String weeks(TvMatchesActivity screen) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < screen.leagueWeeksFragment.adapter.size(); i++) {
            names.append(((WeekItem) screen.leagueWeeksFragment.adapter.get(i)).name).append(' ');
        }
        return names.toString().trim();
    }

    @Test
    public void fixturesShowTheCurrentWeekAndAnotherWeekOnClick() {
        TvMatchesActivity screen = start(TvMatchesActivity.class, "1");
        // Matches load asynchronously, so waiting for tournament 1's two current-week matches
        // keeps the later checks from reading an unfilled list.
        assertTrue(Device.waitFor(() -> screen.matchesFragment.adapter.size() == 2));
        assertEquals("8 9 10", weeks(screen));
        // Index 1 of "8 9 10" is week 9, which agrees with the selected id "w9".
        assertEquals(1, screen.leagueWeeksFragment.selectedWeekIndex);
        assertEquals("w9", screen.selectedWeekId);

        // The viewer focuses week 8 and presses the centre key: its one match loads.
        androidx.leanback.widget.VerticalGridView cells = screen.leagueWeeksFragment.requireView()
                .findViewById(androidx.leanback.R.id.browse_grid);
        // A cell can take focus only once the grid has laid out all three week cells.
        assertTrue(Device.waitFor(() -> cells.getChildCount() == 3));
        // Cell 0 is week 8, so focusing it first makes the centre key act on that week.
        assertTrue(cells.getChildAt(0).requestFocus());
        com.ixronia.vod.ui.tv.Remote.press(screen, android.view.KeyEvent.KEYCODE_DPAD_CENTER);
        // Week 8 holds one match, so a size of one shows that its matches replaced week 9's two.
        assertTrue(Device.waitFor(() -> screen.matchesFragment.adapter.size() == 1));
        assertEquals("Harbour Town", ((Match) screen.matchesFragment.adapter.get(0)).awayTeam.name);
        assertEquals("w8", screen.selectedWeekId);
    }

    @Test
    public void aCurrentWeekOutsideTheListFallsBackToTheLastWeek() {
        // Tournament 2's current week lies outside its weeks 1 and 2, so the screen falls back to
        // the last week, 2, whose one match has River United at home.
        TvMatchesActivity screen = start(TvMatchesActivity.class, "2");
        assertTrue(Device.waitFor(() -> screen.matchesFragment.adapter.size() == 1));
        assertEquals("1 2", weeks(screen));
        assertEquals("River United", ((Match) screen.matchesFragment.adapter.get(0)).homeTeam.name);
    }

    @Test
    public void fixturesOfAnUnknownTournamentEndTheirLoading() {
        // Id 9 is a tournament the server does not know.
        TvMatchesActivity screen = start(TvMatchesActivity.class, "9");
        // The server answers an error: the loading frame gives way to the screen's content.
        assertTrue(Device.waitFor(() -> !screen.viewModel.loading.get()));
    }

    @Test
    public void standingsShowTheTable() {
        TvStandingsActivity screen = start(TvStandingsActivity.class, "1");
        // The view model's team list and the adapter are checked separately; the adapter count
        // shows that the two teams reached the table and not only the view model.
        assertTrue(Device.waitFor(() -> screen.viewModel.teams.size() == 2));
        assertEquals(2, screen.viewModel.teamsAdapter.getItemCount());
    }

    @Test
    public void tournamentPageShowsTheServersErrorForAnUnknownTournament() {
        TvTournamentDetailsActivity screen = start(TvTournamentDetailsActivity.class, "9");
        // The error fragment appears only after the server's failure comes back, so the test waits
        // for it before reading its message.
        assertTrue(Device.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("errorFragment") != null));
        // The page shows the message the server sent (not the app's unknown-error text).
        android.widget.TextView message = screen.getSupportFragmentManager().findFragmentByTag("errorFragment").requireView()
                .findViewById(androidx.leanback.R.id.message);
        assertEquals("Not found.", message.getText().toString());
    }

    @Test
    public void tournamentPageOfAnUnknownTournamentEndsItsLoading() {
        TvTournamentDetailsActivity screen = start(TvTournamentDetailsActivity.class, "9");
        assertTrue(Device.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("errorFragment") != null));
        // The server answers an error: the loading frame gives way to the error.
        View loading = screen.findViewById(R.id.activity_tv_tournament_details_1);
        // The loading view is polled rather than read once, because it may hide after the error
        // fragment appears.
        assertTrue(Device.waitFor(() -> loading.getVisibility() == View.GONE));
    }

    @Test
    public void tournamentTitlesOpenItsStandingsAndFixtures() {
        TvTournamentDetailsActivity screen = start(TvTournamentDetailsActivity.class, "1");
        // Clicks are sent only once the rows fragment holds the tournament's id, since each
        // started intent is then checked for that id.
        assertTrue(Device.waitFor(() -> "1".equals(screen.rowsFragment.tournamentId)));
        OnItemViewClickedListener rows = (OnItemViewClickedListener) screen.rowsFragment.getOnItemViewClickedListener();

        // The listener is handed only the section title as its item, with null for the viewholders
        // and the row.
        rows.onItemClicked(null, screen.getString(R.string.sports_section_standings), null, null);
        // Device.nextStarted takes the next started intent, so each click's intent is read before
        // the following click.
        Intent next = Device.nextStarted();
        assertEquals(TvStandingsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("TOURNAMENT_ID"));

        rows.onItemClicked(null, screen.getString(R.string.sports_section_fixtures), null, null);
        next = Device.nextStarted();
        assertEquals(TvMatchesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("TOURNAMENT_ID"));
    }
}
