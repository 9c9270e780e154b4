/*
 * Runs the main screen's tab tests against a local API server that is started once per test class.
 * signedIn stores the chosen profile's token in a shared static field, and open builds
 * MainActivity and waits until its first tab's fragment exists; other test classes call both.
 * select clicks a bottom-navigation item and waits until a different fragment is current, visible
 * and resumed, then returns that fragment's class. One test walks the four tabs and checks that
 * the home fragment instance is kept; the other sets a stored flag before opening, which turns the
 * third tab into server-loaded rows whose items start a details screen.
 */
package com.ixronia.vod.ui.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import app.databinding.BottomNavBinding;
import app.locale.EncryptedPrefs;
import app.text.StringTable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixronia.vod.Device;
import com.ixronia.vod.SignedIn;
import com.ixronia.player.data.models.Item;
import com.ixronia.vod.R;
import com.ixronia.vod.ui.view.series_details.SeriesDetailsActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import server.ApiServer;

/** The main screen, behind the licence check, for the seeded user with the first profile chosen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.LicencePassed.class)
public class MainActivityTest {

    /**
     * Runs once before any test in the class, so every test finds the server already up.
     */
    @BeforeClass
    public static void server() throws Exception {
        ApiServer.start();
    }

    /** The token of the chosen profile's session. */
    public static String profileToken;

    /** A phone where the seeded user logged in on the login screen and chose the first profile (SignedIn). */
    public static void signedIn() throws Exception {
        // This overwrites the shared token on each call; callers such as the watch-list test read
        // profileToken only after calling this.
        profileToken = SignedIn.as("viewer@example.com").token;
    }

    /** The main screen with its first tab's fragment shown. */
    public static MainActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Callers read currentFragment right after open returns, so this wait keeps them from
        // getting null before the first tab is attached.
        Device.waitFor(() -> main.currentFragment != null);
        return main;
    }

    static Class<?> select(MainActivity main, int item) {
        // The fragment is kept before the click so the wait below can tell a replacement from the
        // old one; the test compares by identity, so clicking the tab already shown never
        // satisfies it.
        Object before = main.currentFragment;
        ((BottomNavBinding) main.contentBinding).bottomNavigation.findViewById(item).performClick();
        // The wait needs a visible, resumed fragment and not just a new reference, so the caller
        // inspects a fragment that has finished starting.
        Device.waitFor(() -> main.currentFragment != before && main.currentFragment.isVisible() && main.currentFragment.isResumed());
        return main.currentFragment.getClass();
    }

    @Test
    public void opensWithFourTabsThatEachKeepTheirFragment() throws Exception {
        signedIn();
        MainActivity main = open();
        BottomNavigationView bar = ((BottomNavBinding) main.contentBinding).bottomNavigation;
        // The menu has exactly four entries in this default setup: home, search, category and
        // settings.
        assertEquals(4, bar.getMenu().size());
        assertEquals(app.home2.HomeFragment.class, main.currentFragment.getClass());
        Object home = main.currentFragment;

        assertEquals(app.search2.SearchFragment.class, select(main, R.id.search));
        assertEquals(app.categories.CategoryFragment.class, select(main, R.id.category));
        assertEquals(app.settings.SettingsFragment.class, select(main, R.id.settings));
        select(main, R.id.home);
        // Going back to home gives the same instance captured before switching tabs, not a rebuilt
        // fragment.
        assertSame(home, main.currentFragment);
        // settingsTab's parent is the fourth child (index 3) of the bar's first child view, so the
        // settings entry sits in the last slot of the four.
        assertSame(main.settingsTab.getParent(), ((android.view.ViewGroup) bar.getChildAt(0)).getChildAt(3));
    }

    @Test
    public void withTheWatchListPermissionTheThirdTabIsTheWatchList() throws Exception {
        signedIn();
        // The flag is stored under a key from the string table and saved with commit, which writes
        // synchronously; it is set before open so the activity sees it when it builds its tabs.
        EncryptedPrefs.prefs.edit().putBoolean(StringTable.lookup(-20406651614295L), true).commit();
        MainActivity main = open();
        // With the flag set, the third tab is labelled with the watch-list title string.
        assertEquals(main.getString(R.string.watch_list_title),
                ((TextView) main.classificationsTab.findViewById(R.id.titleView)).getText().toString());
        // The same R.id.category item now leads to the rows-based HomeFragment rather than
        // CategoryFragment.
        assertEquals(app.home.rows.HomeFragment.class, select(main, R.id.category));

        // Its rows come from the server; an item of a row opens its details.
        app.home.rows.HomeViewModel rows = ((app.home.rows.HomeFragment) main.currentFragment).viewModel;
        // The four categories come from the server, so the test waits for the view model to
        // receive them.
        assertTrue(Device.waitFor(() -> rows.categories.size() == 4));
        android.view.ViewGroup content = ((app.databinding.MainScreenBinding) ((app.home.rows.HomeFragment) main.currentFragment).binding).contentLayout;
        // Data in the view model does not mean the row views exist yet, so the test also waits
        // until four lists are drawn inside contentLayout.
        assertTrue(Device.waitFor(() -> app.home2.HomeFragmentTest.lists(content, new java.util.ArrayList<>()).size() == 4));
        // This taps position 1 of the third list (index 2); with the server's data that item is id
        // 112 and opens series details.
        app.home2.HomeFragmentTest.tap(app.home2.HomeFragmentTest.lists(content, new java.util.ArrayList<>()).get(2), 1);
        Intent details = Device.nextStarted();
        assertEquals(SeriesDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("112", ((Item) details.getSerializableExtra("content")).id);
    }
}
