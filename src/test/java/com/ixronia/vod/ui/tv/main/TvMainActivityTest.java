/*
 * Drives the TV main activity under Robolectric, in a landscape television configuration, against
 * a local API server that is started before each test and stopped after it. Each test builds the
 * activity from a ready session intent and then acts on it with remote key presses, menu clicks
 * and tab clicks. It asserts on the current fragment, the focused view and the intents the
 * activity starts. The controller and activity fields are shared state set in setUp. Tests that
 * need the home rows loaded call homeShowsTheServersRows first, and two helpers search the view
 * tree for a banner button by its label or for a row's first card by its title.
 */
package com.ixronia.vod.ui.tv.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;
import app.browse2.MainTabsFragment;
import app.classifications.ClassificationsFragment;
import app.databinding.VideoPlayerScreenBinding;
import app.session.SessionState;
import app.text.StringTable;
import bindingadapters.BindingAdapters;
import app.tv.grid.GridPresenterFragment;
import app.tv.presenter.CategoryGridFragment;
import com.ixronia.player.data.models.Item;
import app.tv.home.CategoryHomeFragment;
import com.ixronia.vod.Device;
import com.ixronia.vod.R;
import com.ixronia.vod.data.model.CategoryMenuItem;
import com.ixronia.vod.refactor.auth.ui.login.tv.TvLoginActivity;
import com.ixronia.vod.refactor.splash.ui.tv.TvSplashActivity;
import com.ixronia.vod.ui.tv.Remote;
import com.ixronia.vod.ui.tv.TvSession;
import com.ixronia.vod.ui.tv.details.TvDetailsActivity;
import com.ixronia.vod.ui.tv.profiles.TvProfilesActivity;
import com.ixronia.vod.ui.tv.settings.TvSettingsActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import search.SearchFragment;
import server.ApiServer;

/** The TV main screen: home rows from the server, the left menu and what each item opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class TvMainActivityTest {

    /**
     * Kept so a test can drive lifecycle steps after setup, such as the pause, stop, restart and
     * resume that stand for a return from details.
     */
    private ActivityController<TvMainActivity> controller;
    private TvMainActivity main;

    @Before
    public void setUp() throws Exception {
        // Started before the activity is built, so the activity's first requests on create reach a
        // running server.
        ApiServer.start();
        controller = Robolectric.buildActivity(TvMainActivity.class, TvSession.ready());
        // setup runs create, start and resume; visible attaches the window, which focus and key
        // dispatch need.
        main = controller.setup().visible().get();
    }

    @After
    public void tearDown() {
        // Stopped after every test so the next setUp starts the server again from a stopped state.
        ApiServer.stop();
    }

    @Test
    public void homeShowsTheServersRows() {
        // A content child count above one is taken as the sign that the server's rows have been
        // added under the tabs.
        assertTrue(Device.waitFor(() -> main.currentFragment instanceof MainTabsFragment
                && ((VideoPlayerScreenBinding) ((MainTabsFragment) main.currentFragment).binding).content.getChildCount() > 1));
    }

    @Test
    public void theDpadMovesFromTheTabsIntoTheRowsWhereTheFocusedCardStartsItsPreviewAndLeftOpensTheMenu() {
        // The cast chain needs the home tabs fragment to be current, which it is at start.
        ViewGroup content = ((VideoPlayerScreenBinding) ((MainTabsFragment) main.currentFragment).binding).content;
        assertTrue(Device.waitFor(() -> content.getChildCount() > 1));
        // From the home tab: down into the featured row, down again into the films.
        Remote.press(main, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN);
        // Two downs from the tabs should land on a card, and a focused view whose parent is a
        // RecyclerView is a card inside a row.
        View card = main.getWindow().getDecorView().findFocus();
        assertTrue(card.getParent() instanceof RecyclerView);
        ViewGroup container = card.findViewById(R.id.video_container);
        // Idling the main looper for 2100 ms, just past the preview's 2 s delay, lets the posted
        // preview start run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2100));
        // The shared player, loaded with the item's video through the catalogue, sits in the focused card.
        assertTrue(Device.waitFor(() -> container.getChildCount() == 1));
        // The player holder is static and shared, so its view model's item shows what the one
        // player was loaded with.
        assertNotNull(BindingAdapters.playerHolder.getViewModel().item.video);
        // The centre key opens the card's details; back on the rows (the main screen paused and resumed), the next
        // focused card gets the player.
        Remote.press(main, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(TvDetailsActivity.class.getName(), Device.nextStarted().getComponent().getClassName());
        // Stands in for the details screen covering the main screen and then closing, so the
        // resume path is what moves the player.
        controller.pause().stop().restart().resume();
        Remote.press(main, KeyEvent.KEYCODE_DPAD_RIGHT);
        ViewGroup next = main.getWindow().getDecorView().findFocus().findViewById(R.id.video_container);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2100));
        // The container must differ from the first card's, which proves the player moved rather
        // than stayed put.
        assertTrue(Device.waitFor(() -> next.getChildCount() == 1 && next != container));
        // Left back to the row's first card; Left from there opens the menu, which shows its labels.
        Remote.press(main, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_LEFT);
        assertTrue(main.headerFragment.binding.recyclerView.hasFocus());
        // Child 1 is read because child 0 is the profile header, which has no label text.
        assertTrue(Device.waitFor(() -> main.headerFragment.binding.recyclerView.getChildAt(1).findViewById(R.id.label_text)
                .getVisibility() == View.VISIBLE));
    }

    @Test
    public void aCardLeftBeforeItsPreviewStartsGetsNoPlayer() {
        ViewGroup content = ((VideoPlayerScreenBinding) ((MainTabsFragment) main.currentFragment).binding).content;
        assertTrue(Device.waitFor(() -> content.getChildCount() > 1));
        Remote.press(main, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN);
        View card = main.getWindow().getDecorView().findFocus();
        ViewGroup container = card.findViewById(R.id.video_container);
        // Left from the row's first card, within the preview's 2 s delay, leaves the rows for the tabs.
        Remote.press(main, KeyEvent.KEYCODE_DPAD_LEFT);
        // After the left, focus sits outside any RecyclerView, meaning it is on the tabs and not
        // on a card.
        assertFalse(main.getWindow().getDecorView().findFocus().getParent() instanceof RecyclerView);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2100));
        // The card it left does not start its preview.
        assertFalse(Device.waitFor(() -> container.getChildCount() > 0));
    }

    @Test
    public void theBannersAddButtonPutsTheTitleOnMyListAndItsPlayButtonPlaysIt() {
        // Reused as a precondition, so the banner is bound before its buttons are searched.
        homeShowsTheServersRows();
        android.widget.TextView label = ((VideoPlayerScreenBinding) ((MainTabsFragment) main.currentFragment).binding).watchlistText;
        // The label's grandparent is the row of banner actions that button searches.
        ViewGroup actions = (ViewGroup) label.getParent().getParent();
        View add = button(actions, "Add");
        // Waits for the button to get its click listener before pressing, since a press before
        // then would do nothing.
        assertTrue(Device.waitFor(add::hasOnClickListeners));
        assertTrue(add.requestFocus());
        Remote.press(main, KeyEvent.KEYCODE_DPAD_CENTER);
        // The title is on the list: the button now offers to remove it.
        assertTrue(Device.waitFor(() -> "Remove".contentEquals(label.getText())));
        assertTrue(button(actions, "Play").requestFocus());
        Remote.press(main, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(com.ixronia.player.PlayerActivity.class.getName(), Device.nextStarted().getComponent().getClassName());
        // My list then holds exactly the one title added above.
        clickMenu(R.string.drawer_my_list);
        assertTrue(Device.waitFor(() -> main.currentFragment instanceof CategoryHomeFragment
                && ((CategoryHomeFragment) main.currentFragment).items.size() == 1));
    }

    /** The banner's button that holds the text label. */
    private static View button(ViewGroup actions, String label) {
        // Each action child is cast to ViewGroup, and its direct TextView children are compared
        // exactly with contentEquals; the first button in child order wins.
        for (int i = 0; i < actions.getChildCount(); i++) {
            ViewGroup button = (ViewGroup) actions.getChildAt(i);
            for (int j = 0; j < button.getChildCount(); j++) {
                if (button.getChildAt(j) instanceof android.widget.TextView
                        && label.contentEquals(((android.widget.TextView) button.getChildAt(j)).getText())) {
                    return button;
                }
            }
        }
        // Failing with an AssertionError names the missing label in the test report instead of
        // returning null.
        throw new AssertionError("no banner button " + label);
    }

    @Test
    public void heldDpadRepeatsOnHomeAreSwallowedUntilTheKeyIsReleased() {
        // The repeat state is checked on home only, so the tabs fragment must be current first.
        assertTrue(Device.waitFor(() -> main.currentFragment instanceof MainTabsFragment));
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN);
        // The first down marks a key as held, and dispatching the same down again returns true,
        // which means the repeat is consumed.
        main.dispatchKeyEvent(down);
        assertTrue(main.isKeyRepeating());
        assertTrue(main.dispatchKeyEvent(down));
        // The matching up clears the held state.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN));
        assertFalse(main.isKeyRepeating());
    }

    @Test
    public void menuHoldsTheFocusAtItsTopAndOuterEdge() {
        RecyclerView list = main.headerFragment.binding.recyclerView;
        // More than one child means the header and at least one item are bound.
        assertTrue(Device.waitFor(() -> list.getChildCount() > 1));
        // The profile header takes up; a focused item takes the key towards the screen's edge (left in English).
        View header = list.getChildAt(0);
        assertTrue(header.requestFocus());
        // True means the header consumes up, so focus cannot leave the top of the menu.
        assertTrue(header.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP)));
        View item = list.getChildAt(2);
        assertTrue(item.requestFocus());
        // Index 2 is a plain menu item, below the header at 0.
        assertTrue(item.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT)));
        // Right is not consumed (false), so focus can still move from the menu into the content.
        assertFalse(item.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)));
    }

    @Test
    public void menuItemsOpenTheirScreens() {
        // The order moves through the fragments first; settings and profile start activities,
        // whose intents are read with nextStarted.
        clickMenu(R.string.classifications);
        assertTrue(Device.waitFor(() -> main.currentFragment instanceof ClassificationsFragment));
        clickMenu(R.string.search);
        assertTrue(Device.waitFor(() -> main.currentFragment instanceof SearchFragment));
        clickMenu(R.string.drawer_my_list);
        assertTrue(Device.waitFor(() -> main.currentFragment instanceof CategoryHomeFragment));
        clickMenu(R.string.drawer_home);
        assertTrue(Device.waitFor(() -> main.currentFragment instanceof MainTabsFragment));
        clickMenu(R.string.settings);
        assertEquals(TvSettingsActivity.class.getName(), Device.nextStarted().getComponent().getClassName());
        clickMenu(R.string.profile_name);
        assertEquals(TvProfilesActivity.class.getName(), Device.nextStarted().getComponent().getClassName());
    }

    @Test
    public void collectionItemOpensItsGridWhoseItemsOpenDetails() {
        // Once the home rows show (a home response landing after the shows tab's would replace its rows).
        homeShowsTheServersRows();
        // The shows tab's collections row: a click on a collection pushes its grid.
        VideoPlayerScreenBinding home = (VideoPlayerScreenBinding) ((MainTabsFragment) main.currentFragment).binding;
        // performClick returns true only when the tab has a click listener.
        assertTrue(home.tabBar.tabFour.performClick());
        // A one-element array lets the lambda store the card it found, since a lambda can capture
        // only effectively final locals.
        View[] collection = new View[1];
        // row returns null until the collections row has a bound card, so the wait retries until
        // one shows.
        assertTrue(Device.waitFor(() -> (collection[0] = row(home.content, "Collections")) != null));
        assertTrue(collection[0].performClick());
        assertTrue(Device.waitFor(() -> main.currentFragment instanceof CategoryGridFragment));
        CategoryGridFragment grid = (CategoryGridFragment) main.currentFragment;
        // The grid's items live in a child fragment placed in the grid fragment's own content
        // container.
        GridPresenterFragment items = (GridPresenterFragment) grid.getChildFragmentManager().findFragmentById(R.id.content);
        // Four items is the size the server returns for this collection.
        assertTrue(Device.waitFor(() -> items.items != null && items.items.size() == 4));
        assertEquals("All films", grid.getCategoryName().get());
        // The leanback grid's browse_grid id finds the laid-out cells inside the items fragment.
        VerticalGridView cells = items.getView().findViewById(androidx.leanback.R.id.browse_grid);
        assertTrue(Device.waitFor(() -> cells.getChildCount() == 4));
        assertTrue(cells.getChildAt(0).performClick());
        assertEquals(TvDetailsActivity.class.getName(), Device.nextStarted().getComponent().getClassName());
        // Back returns to the home tabs.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(Device.waitFor(() -> main.currentFragment instanceof MainTabsFragment));
    }

    @Test
    public void thePlaysTabPressedWithTheRemoteStaysSelected() {
        homeShowsTheServersRows();
        VideoPlayerScreenBinding home = (VideoPlayerScreenBinding) ((MainTabsFragment) main.currentFragment).binding;
        assertTrue(home.tabBar.tabThree.requestFocus());
        Remote.press(main, KeyEvent.KEYCODE_DPAD_CENTER);
        // The tab focused and pressed with the centre key must become the bar's selected tab.
        assertEquals(home.tabBar.tabThree, home.tabBar.selectedTab);
    }

    @Test
    public void classificationTileOpensItsGrid() {
        clickMenu(R.string.classifications);
        assertTrue(Device.waitFor(() -> main.currentFragment instanceof ClassificationsFragment));
        RecyclerView tiles = ((ClassificationsFragment) main.currentFragment).binding.list;
        // Three tiles is the number of classifications the server returns.
        assertTrue(Device.waitFor(() -> tiles.getChildCount() == 3));
        assertTrue(tiles.getChildAt(0).performClick());
        assertTrue(Device.waitFor(() -> main.currentFragment instanceof CategoryGridFragment));
        CategoryGridFragment grid = (CategoryGridFragment) main.currentFragment;
        GridPresenterFragment items = (GridPresenterFragment) grid.getChildFragmentManager().findFragmentById(R.id.content);
        assertTrue(Device.waitFor(() -> items.items != null && items.items.size() == 2));
        assertEquals("Drama", grid.getCategoryName().get());
        // The first item of the Drama grid has id 101.
        assertEquals("101", items.items.get(0).id);
    }

    @Test
    public void myListShowsTheWatchListAndOpensDetails() throws Exception {
        // The item was added to the profile's list on another device (the legacy client's path and field).
        Device.http("POST", StringTable.lookup(-5799467840599L), TvSession.profileToken,
                "{\"" + StringTable.lookup(-5769403069527L) + "\":\"101\"}");
        homeShowsTheServersRows();
        clickMenu(R.string.drawer_my_list);
        assertTrue(Device.waitFor(() -> main.currentFragment instanceof CategoryHomeFragment
                && ((CategoryHomeFragment) main.currentFragment).items.size() == 1));
        CategoryHomeFragment myList = (CategoryHomeFragment) main.currentFragment;
        VerticalGridView cells = myList.getView().findViewById(androidx.leanback.R.id.browse_grid);
        assertTrue(Device.waitFor(() -> cells.getChildCount() == 1));
        assertTrue(cells.getChildAt(0).performClick());
        // The details intent is read once and then checked for both its target and its extra.
        Intent details = Device.nextStarted();
        assertEquals(TvDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The item travels as a Serializable extra under the key content.
        assertEquals("101", ((Item) details.getSerializableExtra("content")).id);
    }

    @Test
    public void myListOfASessionTheServerEndedSendsTheViewerToTheTvLogin() throws Exception {
        // The session is logged out on the server (its logout route) while the screen is open.
        Device.http("GET", StringTable.lookup(-6946224108631L), TvSession.profileToken, null);
        clickMenu(R.string.drawer_my_list);
        // The my-list request is what finds the session gone, so the next started intent is the
        // login.
        Intent next = Device.nextStarted();
        assertEquals(TvLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("LOGGED_OUT", false));
        // The clear-task flag removes the main screen and any screen below it from the task.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The local user is cleared along with the session.
        assertNull(SessionState.INSTANCE.getCurrentUser());
    }

    @Test
    public void languageItemAsksThenSwitchesTheProfileLanguageAndRestarts() throws Exception {
        // The item names the other language: Arabic for a profile in English.
        int item = main.headerFragment.menuItems.get(6).getNameId();
        clickMenu(item);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(TvSplashActivity.class.getName(), Device.nextStarted().getComponent().getClassName());
        assertTrue(main.isFinishing());
        // The expected code follows the item's label: ar when it named Arabic, en otherwise.
        assertTrue(Device.http("GET", "user/profile/current", TvSession.profileToken, null).contains("\"profile_lang\":\"" + (item == R.string.arabic_language ? "ar" : "en") + "\""));
    }

    private void clickMenu(int nameId) {
        // Goes through the shared session helper that the settings test also uses.
        TvSession.clickMenu(main, nameId);
    }

    /** The first card of the row with this title. */
    private static View row(ViewGroup rows, String title) {
        // Each row is cast to ViewGroup. A row matches when one of its direct TextView children
        // equals the title exactly, and the first RecyclerView in it with at least one child gives
        // the card.
        for (int i = 0; i < rows.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                if (row.getChildAt(j) instanceof android.widget.TextView
                        && title.contentEquals(((android.widget.TextView) row.getChildAt(j)).getText())) {
                    for (int k = 0; k < row.getChildCount(); k++) {
                        if (row.getChildAt(k) instanceof RecyclerView && ((RecyclerView) row.getChildAt(k)).getChildCount() > 0) {
                            return ((RecyclerView) row.getChildAt(k)).getChildAt(0);
                        }
                    }
                }
            }
        }
        // null, rather than an exception, lets the caller's wait retry while the rows are still
        // loading.
        return null;
    }
}
