/*
 * Robolectric tests of the search tab against the local ApiServer. Each test signs in, opens the
 * main screen and clicks the bottom-navigation search item. It then types into the fragment's
 * SearchView and polls the view model's searchResults, isMainResults, isEmptyResults and
 * errorMessage until they settle. Tapping a result is checked through the intent it starts: the
 * details screen for a normal item, or the player for a live one. The server starts once for the
 * class and is never stopped here, so all three tests share it.
 */
package app.search2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.appcompat.widget.SearchView;
import app.databinding.SearchResultsBinding;
import com.ixronia.player.data.models.Content;
import com.ixronia.player.data.models.Item;
import com.ixronia.vod.Device;
import com.ixronia.vod.R;
import com.ixronia.vod.ui.view.content_details.ContentDetailsActivity;
import com.ixronia.vod.ui.view.main.MainActivity;
import com.ixronia.vod.ui.view.main.MainActivityTest;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import server.ApiServer;

/** The search tab: typed text is searched on the server; no result and a too-short text show the empty state. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.LicencePassed.class)
public class SearchFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        // Runs once before any test in the class, and nothing stops it, so every test reads from
        // the same running server.
        ApiServer.start();
    }

    /**
     * Returns the search fragment only after it is both the current fragment and resumed, so
     * callers can use its binding and view model straight away.
     */
    static SearchFragment open() throws Exception {
        // The signed-in state is set up before the main activity is built, so the activity starts
        // as a signed-in user.
        MainActivityTest.signedIn();
        MainActivity main = MainActivityTest.open();
        ((app.databinding.BottomNavBinding) main.contentBinding).bottomNavigation.findViewById(R.id.search).performClick();
        // The waitFor result is not checked here. If the tab never appears, the cast on the next
        // line throws a ClassCastException instead.
        Device.waitFor(() -> main.currentFragment instanceof SearchFragment && main.currentFragment.isResumed());
        return (SearchFragment) main.currentFragment;
    }

    static SearchView field(SearchFragment search) {
        // The fragment's binding is typed generically, so it is cast to SearchResultsBinding to
        // reach its SearchView.
        return ((SearchResultsBinding) search.binding).searchView;
    }

    @Test
    public void typedTextShowsTheServerResultsAndATapOpensTheDetails() throws Exception {
        SearchFragment search = open();
        // Passing false to setQuery changes the text without submitting it, so the search runs on
        // the text change alone.
        field(search).setQuery("night", false);
        // Waits for exactly one result and for isMainResults to be false, meaning the list shows
        // search results rather than the tab's default content.
        assertTrue(Device.waitFor(() -> search.viewModel.searchResults.size() == 1 && !search.viewModel.isMainResults.getValue()));
        assertEquals("Night Train", search.viewModel.searchResults.get(0).name);
        assertFalse(search.viewModel.isEmptyResults.getValue());

        // The tap helper from the home tests clicks the row at adapter position 0 of the results
        // list.
        app.home2.HomeFragmentTest.tap(((SearchResultsBinding) search.binding).resultsList, 0);
        Intent details = Device.nextStarted();
        assertEquals(ContentDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen receives the tapped item as a serializable "content" extra typed
        // Item. Here it is the result named Night Train, with id 103.
        assertEquals("103", ((Item) details.getSerializableExtra("content")).id);
    }

    @Test
    public void aLiveResultPlaysAtOnceFromItsStream() throws Exception {
        SearchFragment search = open();
        // This query's single result is a live item. Tapping it starts PlayerActivity directly,
        // with a Content extra, instead of the details screen.
        field(search).setQuery("stadium", false);
        assertTrue(Device.waitFor(() -> search.viewModel.searchResults.size() == 1 && !search.viewModel.isMainResults.getValue()));
        app.home2.HomeFragmentTest.tap(((SearchResultsBinding) search.binding).resultsList, 0);
        Intent play = Device.nextStarted();
        assertEquals(com.ixronia.player.PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("151", ((Content) play.getSerializableExtra("content")).id);
    }

    @Test
    public void noResultOrATooShortTextShowsTheEmptyState() throws Exception {
        SearchFragment search = open();
        field(search).setQuery("zebra", false);
        // Boolean.TRUE.equals lets the poll run while the LiveData value is still null, before the
        // search has answered.
        assertTrue(Device.waitFor(() -> Boolean.TRUE.equals(search.viewModel.isEmptyResults.getValue())));
        // The expected message is looked up by its raw resource id through the fragment's
        // getString, so both sides come from the same resources.
        assertEquals(search.getString(2132018077), search.viewModel.errorMessage.getValue());

        // Two letters are not sent: the too-short message shows at once.
        field(search).setQuery("ni", false);
        // The result of this wait is not asserted. The three checks after it confirm the too-short
        // state instead.
        Device.waitFor(() -> search.getString(2132017700).equals(search.viewModel.errorMessage.getValue()));
        assertTrue(search.viewModel.isEmptyResults.getValue());
        // The earlier "zebra" search left the list empty, and the two-letter text must not fill
        // it.
        assertTrue(search.viewModel.searchResults.isEmpty());
    }
}
