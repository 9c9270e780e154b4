/*
 * Runs two watch-list scenarios against the local server. In the first, both the legacy preference
 * store and SessionState hold a token the server does not know. Building the screen makes the
 * refused request end the session, and the login screen opens with a logged-out flag and a cleared
 * task. In the second, a signed-in profile's list is seeded through the HTTP API. The test taps an
 * item to open its details, then selects one item and deletes it, checking the result both on
 * screen and on the server.
 */
package com.ixronia.vod.ui.view.my_watch_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.session.SessionState;
import app.text.StringTable;
import app.databinding.WatchlistFragmentBinding;
import app.selection.SelectionViewModel;
import com.ixronia.vod.Device;
import com.ixronia.vod.ui.view.content_details.ContentDetailsActivityTest;
import com.ixronia.vod.ui.view.main.MainActivityTest;
import com.ixronia.vod.data.helpers.UserRepository;
import com.ixronia.vod.refactor.auth.data.models.User;
import com.ixronia.vod.refactor.auth.ui.login.LoginActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import server.ApiServer;

/** A legacy screen (the phone's watch list) whose request the server refuses: the session ends and login opens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.LicencePassed.class)
public class MyWatchListActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        ApiServer.start();
    }

    @Test
    public void aSessionTheServerEndedLogsOutToLogin() {
        Device.phone();
        // The legacy store's session token, which the server no longer knows.
        UserRepository.getInstance().localStore.preferences.edit()
                .putString(StringTable.lookup(-11065097745495L), "ended-session").commit();
        // SessionState gets the same token so that, after logout, the test can confirm the
        // in-memory user was cleared too.
        SessionState.INSTANCE.setCurrentUser(new User("ended-session", null, null, null));
        // Setup alone sends the watch-list request; no interaction is needed to trigger the
        // refusal.
        Robolectric.buildActivity(MyWatchListActivity.class).setup();

        Intent next = Device.nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // LOGGED_OUT marks the login as caused by a logout, and FLAG_ACTIVITY_CLEAR_TASK removes
        // the earlier screens from the back stack.
        assertTrue(next.getBooleanExtra("LOGGED_OUT", false));
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(SessionState.INSTANCE.getCurrentUser());
    }

    @Test
    public void theListShowsTheProfilesItemsAndDeletesTheSelectedOnes() throws Exception {
        MainActivityTest.signedIn();
        // Items 101 and then 111 are added with the profile token; the JSON body uses a field name
        // from the string table.
        for (String id : new String[] {"101", "111"}) {
            Device.http("POST", StringTable.lookup(-5799467840599L), MainActivityTest.profileToken,
                    "{\"" + StringTable.lookup(-5769403069527L) + "\":\"" + id + "\"}");
        }
        MyWatchListActivity screen = Robolectric.buildActivity(MyWatchListActivity.class).setup().get();
        SelectionViewModel list = screen.viewModel;
        // The list loads from the server, so the two items are awaited, and the empty-state view
        // must then be hidden.
        assertTrue(Device.waitFor(() -> list.items.size() == 2));
        assertFalse(list.emptyVisible.get());

        WatchlistFragmentBinding binding = (WatchlistFragmentBinding) screen.contentBinding;
        // A tap on an item opens its details.
        app.home2.HomeFragmentTest.tap(binding.recyclerView, 1);
        assertEquals("111", ((com.ixronia.player.data.models.Item) Device.nextStarted().getSerializableExtra("content")).id);

        // The toolbar's select starts the selection; a tap marks an item, and delete sends the marked ones.
        binding.state.titleText.performClick();
        app.home2.HomeFragmentTest.tap(binding.recyclerView, 0);
        binding.retryButton.performClick();
        // Only the marked item, 101 at position 0, is removed, leaving one row.
        assertTrue(Device.waitFor(() -> list.items.size() == 1));
        // The server's raw watch-list JSON is searched for the quoted id, so a longer id that
        // contains these digits does not match.
        assertFalse(ContentDetailsActivityTest.watchList().contains("\"101\""));
        assertTrue(ContentDetailsActivityTest.watchList().contains("\"111\""));
    }
}
