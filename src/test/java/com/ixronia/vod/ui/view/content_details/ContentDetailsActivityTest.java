package com.ixronia.vod.ui.view.content_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.contentdetails.ContentDetailsViewModel;
import app.home2.HomeFragmentTest;
import app.livecontent.LiveContentViewModel;
import com.ixronia.player.data.models.LiveContent;
import com.ixronia.player.PlayerActivity;
import com.ixronia.player.data.models.Content;
import com.ixronia.vod.Device;
import com.ixronia.vod.ui.view.main.MainActivityTest;
import com.ixronia.vod.ui.view.main.crew.CrewDetailsActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import server.ApiServer;

/** A film's details from the server: its crew, play, the watch list and the share link. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.LicencePassed.class)
public class ContentDetailsActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        ApiServer.start();
    }

    /** The details screen of an item as a tap on it opens it. */
    public static ContentDetailsActivity open(String id, String type) {
        Content item = new Content();
        item.id = id;
        item.type = type;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentDetailsActivity.class).putExtra("content", item);
        ContentDetailsActivity details = Robolectric.buildActivity(ContentDetailsActivity.class, intent).setup().get();
        // Shown as a user sees it before a tap: the item's details loaded (isLoadingDetails starts false) and bound
        // (the bind clears isWatchlistBusy and sets the watch-list flag, so a tap before it would be undone).
        assertTrue(Device.waitFor(() -> !details.viewModel.title.get().isEmpty() && !details.viewModel.isLoadingDetails.get()
                && !details.viewModel.isWatchlistBusy.get()));
        return details;
    }

    @Test
    public void aFilmShowsItsDetailsCrewAndPlays() throws Exception {
        // Signed in with the configuration stored, as the splash leaves it (the player reads its account there).
        Device.phone();
        com.ixronia.player.PlayerActivityTest.signIn();
        ContentDetailsActivity details = open("101", "MOVIES");
        ContentDetailsViewModel vm = details.viewModel;
        assertEquals("The Long Road", vm.title.get());
        assertEquals("Two brothers cross the country.", vm.description.get());

        // The crew tab shows the crew, and a tap on an entry opens that person's works.
        details.findViewById(com.ixronia.vod.R.id.unnamed_id_018e).performClick();
        assertTrue(Device.waitFor(() -> list(details.getWindow().getDecorView(), vm.crewGroupAdapter).isShown()));
        HomeFragmentTest.tap(list(details.getWindow().getDecorView(), vm.crewGroupAdapter), 0);
        Intent crew = Device.nextStarted();
        assertEquals(CrewDetailsActivity.class.getName(), crew.getComponent().getClassName());
        assertEquals("201", crew.getStringExtra("crew_id"));
        assertEquals("Lina Haddad", crew.getStringExtra("crew_name"));

        app.databinding.ProgressItemBinding header = ((app.databinding.CastScrollLayoutBinding) details.contentBinding).includedCast;
        header.detailsContainer.performClick();
        Intent play = Device.nextStarted();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("101", ((Content) play.getSerializableExtra("content")).id);
        // The player that intent opens plays the film.
        com.ixronia.player.presentation.player.PlayerFragment player = com.ixronia.player.PlayerActivityTest.player(play);
        assertTrue(Device.waitFor(() -> player.baseVideoView.isPlaying()));
        assertEquals("The Long Road", player.getViewModel().getCurrentVideo().getName());

        header.topDivider.performClick();
        Intent share = Device.nextStarted();
        // The share sheet carries the item's link.
        assertTrue(share.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getExtras().toString()
                .contains("=https://streaming.example/#/details/movies/101"));
    }

    @Test
    public void theWatchListButtonAddsTheFilmAndTakesItOut() throws Exception {
        MainActivityTest.signedIn();
        ContentDetailsActivity details = open("102", "MOVIES");
        ContentDetailsViewModel vm = details.viewModel;
        android.view.View button = ((app.databinding.CastScrollLayoutBinding) details.contentBinding).includedCast.bottomDivider;
        button.performClick();
        assertTrue(Device.waitFor(() -> watchList().contains("\"102\"")));
        // An addition asks Play for the in-app review; here Play has no store to answer, and the app's listener gets that.
        assertTrue(Device.waitFor(() -> ShadowLog.getLogsForTag("error: ").stream()
                .anyMatch(log -> log.msg.contains("ReviewException"))));
        assertTrue(Device.waitFor(() -> vm.isInWatchlist.get() && !vm.isWatchlistBusy.get()));

        // A user's next tap, after the click guard's two seconds.
        Thread.sleep(2100);
        button.performClick();
        assertTrue(Device.waitFor(() -> !watchList().contains("\"102\"") && !vm.isInWatchlist.get()));
    }

    @Test
    public void aFilmOpensOnItsDetailsTab() throws Exception {
        MainActivityTest.signedIn();
        ContentDetailsActivity details = open("101", "MOVIES");
        // Before any tap, the Details tab's section shows the film's description.
        app.databinding.InfoTextsBinding section = (app.databinding.InfoTextsBinding) androidx.databinding.DataBindingUtil.findBinding(
                list(details.getWindow().getDecorView(), details.viewModel.crewAdapter));
        assertTrue(Device.waitFor(() -> section.titleTextFragment.isShown()));
        assertEquals("Two brothers cross the country.", section.titleTextFragment.getText().toString());
    }

    @Test
    public void aFilmWithPromosOpensOnThem() throws Exception {
        MainActivityTest.signedIn();
        ContentDetailsActivity details = open("103", "MOVIES");
        androidx.recyclerview.widget.RecyclerView promos = list(details.getWindow().getDecorView(), details.viewModel.promoAdapter);
        assertTrue(Device.waitFor(() -> promos.isShown() && promos.getChildCount() == 1));
    }

    @Test
    public void theRelatedTabListsTheServersRelatedItems() throws Exception {
        MainActivityTest.signedIn();
        ContentDetailsActivity details = open("101", "MOVIES");
        ContentDetailsViewModel vm = details.viewModel;
        details.findViewById(com.ixronia.vod.R.id.flBack).performClick();
        androidx.recyclerview.widget.RecyclerView related = list(details.getWindow().getDecorView(), vm.contentItemAdapter);
        assertTrue(Device.waitFor(() -> related.isShown() && related.getChildCount() > 0));
        // The stand-in answers films of the same kind first.
        assertEquals("Harbour Lights", vm.contentItems.get(0).item.name);
    }

    @Test
    public void aLiveItemPlaysFromItsRow() throws Exception {
        MainActivityTest.signedIn();
        com.ixronia.vod.ui.view.main.MainActivity main = MainActivityTest.open();
        android.view.ViewGroup content = ((app.databinding.MainPageBinding) ((app.home2.HomeFragment) main.currentFragment).binding).contentLayout;
        assertTrue(Device.waitFor(() -> HomeFragmentTest.row(content, "New films") != null));
        HomeFragmentTest.shows(main);
        assertTrue(Device.waitFor(() -> HomeFragmentTest.row(content, "Live now") != null));
        // A tap on it in its row plays it at once.
        HomeFragmentTest.tap(HomeFragmentTest.lists(HomeFragmentTest.row(content, "Live now"), new java.util.ArrayList<>()).get(0), 0);
        Intent now = Device.nextStarted();
        assertEquals(PlayerActivity.class.getName(), now.getComponent().getClassName());
        assertEquals("151", ((Content) now.getSerializableExtra("content")).id);
    }

    @Test
    public void aLiveStreamThatIsNotOnYetDoesNotPlay() throws Exception {
        MainActivityTest.signedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentDetailsActivity.class)
                .putExtra("content", new LiveContent("152", "LIVE"));
        ContentDetailsActivity screen = Robolectric.buildActivity(ContentDetailsActivity.class, intent).setup().get();
        LiveContentViewModel vm = (LiveContentViewModel) screen.viewModel;
        assertTrue(Device.waitFor(() -> "Concert in the Park".equals(vm.title2.get())));
        assertFalse(vm.online.get());
        ((app.databinding.CastScrollLayoutBinding) screen.contentBinding).includedCast.detailsContainer.performClick();
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The list under view that shows adapter. */
    public static androidx.recyclerview.widget.RecyclerView list(android.view.View view, Object adapter) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) view).getAdapter() == adapter) {
            return (androidx.recyclerview.widget.RecyclerView) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            androidx.recyclerview.widget.RecyclerView found = list(((android.view.ViewGroup) view).getChildAt(i), adapter);
            if (found != null) return found;
        }
        return null;
    }

    /** The chosen profile's watch list as the server holds it. */
    public static String watchList() {
        try {
            return Device.http("GET", app.text.StringTable.lookup(-5941201761367L), MainActivityTest.profileToken, null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
