/*
 * Exercises the main screen's home tab against the local ApiServer. In each test, the user signs
 * in, MainActivity opens, and the test waits until the server's rows appear in the fragment's
 * content layout. Static helpers walk the view tree to find item lists, shown labels, a titled row
 * and its see-all view, and they lay a list out before clicking a card; several of them are public
 * for other screens' tests. Activities started by a tap are read back through Device.nextStarted
 * and then built from that intent, so each screen gets the extras the tap put in.
 */
package app.home2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.MainPageBinding;
import app.categories.CategoryViewModel;
import app.model.category.SmallGridViewModel;
import collection.BrowseViewModel;
import com.ixronia.vod.ui.view.main.show_all_categories.ShowAllCategoriesActivity;
import com.ixronia.player.data.models.Category;
import com.ixronia.player.data.models.Item;
import com.ixronia.vod.Device;
import com.ixronia.vod.ui.view.content_details.ContentDetailsActivity;
import com.ixronia.vod.ui.view.main.MainActivity;
import com.ixronia.vod.ui.view.main.MainActivityTest;
import com.ixronia.vod.ui.view.main.show_all_collection.ShowAllCollectionActivity;
import org.robolectric.Robolectric;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import server.ApiServer;

/** The home tab: the server's rows of the home section, and a tap on an item opens its details. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.LicencePassed.class)
public class HomeFragmentTest {

    /**
     * One server start serves every test in the class; each test reads its rows, sections and
     * collections from it.
     */
    @BeforeClass
    public static void server() throws Exception {
        ApiServer.start();
    }

    /** The item lists shown on screen, top to bottom. */
    public static List<RecyclerView> lists(View view, List<RecyclerView> out) {
        // The tree is walked depth first in child order, so lists come out in layout order. A
        // RecyclerView is added but not entered, so the card views inside it never add lists of
        // their own; a row holding a title and one list adds one entry.
        if (view instanceof RecyclerView) {
            out.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) lists(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /** Taps the item at position of a list (laid out on a phone-sized area: the placeholder layouts give it no size). */
    public static void tap(RecyclerView list, int position) {
        // A list with no size binds no children and so has no view holders. Measuring it at
        // exactly 720 by 1280 and laying it out at that size makes the adapter bind the positions
        // that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        // Only a position bound by that layout has a holder. For a position beyond the area,
        // findViewHolderForAdapterPosition returns null and this line throws a
        // NullPointerException.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** A tap on the list's first card opens the details of the item with this id. */
    private static void tapOpensDetails(RecyclerView list, String id) {
        tap(list, 0);
        // The tap must start the details screen as the next activity. The item travels as the
        // serializable content extra, whose id is compared.
        Intent details = Device.nextStarted();
        assertEquals(ContentDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(id, ((Item) details.getSerializableExtra("content")).id);
    }

    /** The texts shown under view. */
    static List<String> texts(View view, List<String> out) {
        // isShown is true only when this view and every ancestor are visible and attached, so
        // hidden labels are left out. Unlike lists, this walk enters RecyclerViews too, so a row's
        // card titles are collected along with its heading.
        if (view instanceof android.widget.TextView && view.isShown()) out.add(((android.widget.TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    @Test
    public void afterASecondStartTheCachedRowsKeepNewFilms() throws Exception {
        MainActivityTest.signedIn();
        // This first open fills the Room cache from the server.
        MainActivityTest.open();
        // The first start leaves the four rows in the Room cache; the second reads them there (the server's
        // timestamp is unchanged).
        assertTrue(Device.waitFor(() -> app.repo.MainRepoTest.cachedRows() == 4));
        // A second MainActivity has its own HomeFragment, so the rows checked below are not left
        // over from the first screen's views.
        HomeFragment home = (HomeFragment) MainActivityTest.open().currentFragment;
        ViewGroup content = ((MainPageBinding) home.binding).contentLayout;
        assertTrue(Device.waitFor(() -> texts(content, new ArrayList<>()).contains("New films")));
        // A tap on a cached row's film opens its details.
        tapOpensDetails(lists(row(content, "New films"), new ArrayList<>()).get(0), "103");
    }

    @Test
    public void afterTheServerEndedTheSessionANewLoginShowsTheHomeRows() throws Exception {
        MainActivityTest.signedIn();
        MainActivityTest.open();
        // The first start must have stored all four rows before the stored tokens are replaced
        // below.
        assertTrue(Device.waitFor(() -> app.repo.MainRepoTest.cachedRows() == 4));
        // The server ended the session: on the next start the profile picker's call gets a 401, which logs out to the login.
        auth.preferences.AuthPreferences stored = new auth.preferences.AuthPreferences(org.robolectric.RuntimeEnvironment.getApplication());
        // Both the user token and the profile token are overwritten. commit writes synchronously,
        // so the splash screen built next already reads the replaced values.
        stored.getPrefs().edit().putString(auth.preferences.AuthPreferences.USER_TOKEN_KEY, "ended")
                .putString(auth.preferences.AuthPreferences.PROFILE_TOKEN, "ended").commit();
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        // Once the splash's piracy callback allows startup, the intent started next is the one
        // used to build the profile picker.
        new splash.PiracyCheckCallback(Robolectric.buildActivity(com.ixronia.vod.refactor.splash.ui.SplashActivity.class).setup().get()).allow();
        Robolectric.buildActivity(com.ixronia.vod.refactor.profiles.ui.userprofiles.ProfilesActivity.class, Device.nextStarted()).setup();
        // The picker's setup makes its call, and the rejected token must lead to the login screen
        // as the next started activity.
        assertEquals(com.ixronia.vod.refactor.auth.ui.login.LoginActivity.class.getName(), Device.nextStarted().getComponent().getClassName());
        // Logged in again, the home shows its rows.
        com.ixronia.player.PlayerActivityTest.signIn();
        // The MainActivity opened after the new sign-in starts with the new session's tokens.
        ViewGroup content = ((MainPageBinding) ((HomeFragment) MainActivityTest.open().currentFragment).binding).contentLayout;
        assertTrue(Device.waitFor(() -> row(content, "New films") != null));
    }

    /** The home tab's "shows" section, chosen on its tab bar. */
    public static app.home.HomeViewModel shows(MainActivity main) {
        // The tab is found by its visible label; if no tab carries it, tab returns null and this
        // click throws. The activity's view model is returned, not the fragment's.
        tab((MainPageBinding) ((HomeFragment) main.currentFragment).binding, "Shows").performClick();
        return main.viewModel;
    }

    /** The tab bar's tab labelled label. */
    static View tab(MainPageBinding page, String label) {
        // Only these five tab ids are checked, in this order, and the first one whose label
        // matches is returned.
        for (int id : new int[] {com.ixronia.vod.R.id.tab_one, com.ixronia.vod.R.id.tab_two, com.ixronia.vod.R.id.tab_three,
                com.ixronia.vod.R.id.tab_four, com.ixronia.vod.R.id.tab_five}) {
            android.widget.TextView tab = page.tabBar.findViewById(id);
            // contentEquals compares characters, so a styled CharSequence label still matches the
            // plain string; an id missing from the bar gives null and is skipped.
            if (tab != null && label.contentEquals(tab.getText())) return tab;
        }
        return null;
    }

    @Test
    public void theMoviesTabShowsTheMoviesSectionsRows() throws Exception {
        MainActivityTest.signedIn();
        MainActivity main = MainActivityTest.open();
        MainPageBinding page = (MainPageBinding) ((HomeFragment) main.currentFragment).binding;
        // The movies tab is clicked only after the home section's rows are on screen; All films is
        // then expected as a row of the movies section.
        assertTrue(Device.waitFor(() -> row(page.contentLayout, "New films") != null));
        tab(page, "Movies").performClick();
        assertTrue(Device.waitFor(() -> row(page.contentLayout, "All films") != null));
    }

    @Test
    public void theTappedPlaysTabStaysSelected() throws Exception {
        MainActivityTest.signedIn();
        HomeFragment home = (HomeFragment) MainActivityTest.open().currentFragment;
        MainPageBinding page = (MainPageBinding) home.binding;
        View plays = tab(page, "Plays");
        plays.performClick();
        // The view model stores the section as the lowercase key plays while the tab reads Plays.
        // The check is polled before selectedTab is read.
        assertTrue(Device.waitFor(() -> "plays".equals(home.viewModel.currentSection.getValue())));
        // The tab bar must record the clicked view instance itself as its selected tab.
        assertEquals(plays, page.tabBar.selectedTab);
    }

    @Test
    public void homeShowsTheServerRowsAndATapOpensTheItemDetails() throws Exception {
        MainActivityTest.signedIn();
        MainActivity main = MainActivityTest.open();
        HomeFragment home = (HomeFragment) main.currentFragment;
        ViewGroup content = ((MainPageBinding) home.binding).contentLayout;
        // With at least three lists bound, the first one in layout order belongs to the top row,
        // whose first card must be film 103.
        assertTrue(Device.waitFor(() -> lists(content, new ArrayList<>()).size() >= 3));

        tapOpensDetails(lists(content, new ArrayList<>()).get(0), "103");
    }

    @Test
    public void aFilmStartedEarlierShowsInTheContinueWatchingRowWithItsPosition() throws Exception {
        MainActivityTest.signedIn();
        String token = com.ixronia.player.PlayerActivityTest.signIn();
        // The player logs the time watched when the film is paused.
        com.ixronia.player.presentation.player.PlayerFragment player = com.ixronia.player.PlayerActivityTest.player(
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.ixronia.player.PlayerActivity.class)
                        .putExtra("episode_position", 0).putExtra("content", com.ixronia.player.PlayerActivityTest.content("103")));
        assertTrue(Device.waitFor(() -> player.baseVideoView.isPlaying()));
        // Advancing the main looper's clock by four seconds lets playback run long enough for the
        // position logged after the pause to reach 3500 ms.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        player.baseVideoView.pause();
        assertTrue(Device.waitFor(() -> com.ixronia.player.PlayerActivityTest.watchedMs(token, "103") >= 3500));

        MainActivity main = MainActivityTest.open();
        app.home.HomeViewModel home = main.viewModel;
        assertTrue(Device.waitFor(() -> home.homeRows.getValue() != null && !home.homeRows.getValue().isEmpty()));
        // The first row of the home section must be the continue-watching row built from that log,
        // with film 103 first and its last watch time kept.
        Category row = home.homeRows.getValue().get(0).category;
        assertEquals("Continue watching", row.name);
        assertEquals("103", row.items.get(0).id);
        assertTrue(row.items.get(0).lastWatchTime >= 3500);
        // The film's card shows its name, without an episode's season and episode labels.
        ViewGroup content = ((MainPageBinding) ((HomeFragment) main.currentFragment).binding).contentLayout;
        assertTrue(Device.waitFor(() -> row(content, "Continue watching") != null));
        // texts returns every shown label in the row, so the exact two-element list shows that the
        // card has nothing beside the film's name.
        assertEquals(List.of("Continue watching", "Night Train"), texts(row(content, "Continue watching"), new ArrayList<>()));
    }

    /** The home row titled title. */
    public static View row(ViewGroup content, String title) {
        // Only direct children of content count as rows. The first child whose shown texts include
        // title exactly is returned; null, which the callers' waitFor checks treat as not ready,
        // is returned while no child does.
        for (int i = 0; i < content.getChildCount(); i++) {
            if (texts(content.getChildAt(i), new ArrayList<>()).contains(title)) return content.getChildAt(i);
        }
        return null;
    }

    /** The "see all" of the row titled title: the row's clickable view outside its item list. */
    static View seeAll(ViewGroup content, String title) {
        // Null while the row is not on screen, so callers can poll it with waitFor before
        // clicking.
        return row(content, title) == null ? null : clickable(row(content, title));
    }

    static View clickable(View view) {
        // A view with its own click listener is returned before its children are looked at, so a
        // clickable row would be picked over an inner see-all.
        if (view.hasOnClickListeners()) return view;
        // The instanceof checks are in the loop condition, so a plain view or a RecyclerView ends
        // the search at once. Item cards, which also take clicks, are never returned.
        for (int i = 0; view instanceof ViewGroup && !(view instanceof RecyclerView) && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aRowsSeeAllOpensItsWholeCollection() throws Exception {
        MainActivityTest.signedIn();
        MainActivity main = MainActivityTest.open();
        ViewGroup content = ((MainPageBinding) ((HomeFragment) main.currentFragment).binding).contentLayout;
        assertTrue(Device.waitFor(() -> seeAll(content, "New films") != null));
        seeAll(content, "New films").performClick();
        Intent all = Device.nextStarted();
        assertEquals(ShowAllCollectionActivity.class.getName(), all.getComponent().getClassName());

        BrowseViewModel collection = Robolectric.buildActivity(ShowAllCollectionActivity.class, all).setup().get().viewModel;
        // The screen, built from the started intent, must list all four of the collection's items
        // from the server.
        assertTrue(Device.waitFor(() -> collection.adapter.getValue() != null && collection.adapter.getValue().getItemCount() == 4));
    }

    @Test
    public void aCollectionsRowsSeeAllListsItsCollectionsAndATapOpensOne() throws Exception {
        MainActivityTest.signedIn();
        MainActivity main = MainActivityTest.open();
        ViewGroup content = ((MainPageBinding) ((HomeFragment) main.currentFragment).binding).contentLayout;
        // The home section's rows first, so that they do not come in after the chosen section's.
        assertTrue(Device.waitFor(() -> row(content, "New films") != null));
        shows(main);
        // The shows section's COLLECTIONS row.
        assertTrue(Device.waitFor(() -> seeAll(content, "Collections") != null));
        seeAll(content, "Collections").performClick();
        Intent all = Device.nextStarted();
        // The Collections row's see-all opens a screen of categories, not a collection of items.
        assertEquals(ShowAllCategoriesActivity.class.getName(), all.getComponent().getClassName());

        ShowAllCategoriesActivity screen = Robolectric.buildActivity(ShowAllCategoriesActivity.class, all).setup().get();
        CategoryViewModel categories = screen.viewModel;
        // Two collections are expected; tapping position 1 opens the second one.
        assertTrue(Device.waitFor(() -> categories.collections.getValue() != null && categories.collections.getValue().getItemCount() == 2));
        tap(com.ixronia.vod.ui.view.content_details.ContentDetailsActivityTest.list(screen.getWindow().getDecorView(),
                categories.collections.getValue()), 1);
        Intent series = Device.nextStarted();
        assertEquals(ShowAllCollectionActivity.class.getName(), series.getComponent().getClassName());
        BrowseViewModel collection = Robolectric.buildActivity(ShowAllCollectionActivity.class, series).setup().get().viewModel;
        // The title and the adapter are checked in the same poll, so the test passes only once
        // both are set.
        assertTrue(Device.waitFor(() -> "All series".equals(collection.title.getValue())
                && collection.adapter.getValue() != null && collection.adapter.getValue().getItemCount() == 2));
    }
}
