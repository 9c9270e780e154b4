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

    @BeforeClass
    public static void server() throws Exception {
        ApiServer.start();
    }

    /** The item lists shown on screen, top to bottom. */
    static List<RecyclerView> lists(View view, List<RecyclerView> out) {
        if (view instanceof RecyclerView) {
            out.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) lists(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /** Taps the item at position of a list (laid out on a phone-sized area: the placeholder layouts give it no size). */
    public static void tap(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The home tab's "shows" section, chosen on its tab bar. */
    public static app.home.HomeViewModel shows(MainActivity main) {
        ((MainPageBinding) ((HomeFragment) main.currentFragment).binding).tabBar.listener.onTabFiveSelected();
        return main.viewModel;
    }

    @Test
    public void homeShowsTheServerRowsAndATapOpensTheItemDetails() throws Exception {
        MainActivityTest.signedIn();
        MainActivity main = MainActivityTest.open();
        HomeFragment home = (HomeFragment) main.currentFragment;
        ViewGroup content = ((MainPageBinding) home.binding).contentLayout;
        assertTrue(Device.waitFor(() -> lists(content, new ArrayList<>()).size() >= 3));

        tap(lists(content, new ArrayList<>()).get(0), 0);
        Intent details = Device.nextStarted();
        assertEquals(ContentDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("103", ((Item) details.getSerializableExtra("content")).id);
    }

    @Test
    public void aFilmStartedEarlierShowsInTheContinueWatchingRowWithItsPosition() throws Exception {
        MainActivityTest.signedIn();
        // The watch time the player logs for the profile.
        Device.http("POST", "user/logvideotime", MainActivityTest.profileToken, "[{\"id\":\"102\",\"to\":600000}]");
        app.home.HomeViewModel home = MainActivityTest.open().viewModel;
        assertTrue(Device.waitFor(() -> home.homeRows.getValue() != null && !home.homeRows.getValue().isEmpty()));
        Category row = ((app.model.category.CategoryRowModel) home.homeRows.getValue().get(0)).category;
        assertEquals("Continue watching", row.name);
        assertEquals("102", row.items.get(0).id);
        assertEquals(600000, row.items.get(0).lastWatchTime);
    }

    @Test
    public void aRowsSeeAllOpensItsWholeCollection() throws Exception {
        MainActivityTest.signedIn();
        MainActivity main = MainActivityTest.open();
        app.home.HomeViewModel home = main.viewModel;
        assertTrue(Device.waitFor(() -> home.homeSection.size() == 4));
        Category films = (Category) home.homeSection.get(1);
        assertEquals("New films", films.name);
        // The row's "see all" hands its category to the screen's listener.
        home.onCategoryClick(films);
        Intent all = Device.nextStarted();
        assertEquals(ShowAllCollectionActivity.class.getName(), all.getComponent().getClassName());

        BrowseViewModel collection = Robolectric.buildActivity(ShowAllCollectionActivity.class, all).setup().get().viewModel;
        assertTrue(Device.waitFor(() -> collection.adapter.getValue() != null && collection.adapter.getValue().getItemCount() == 4));
    }

    @Test
    public void aCollectionsRowsSeeAllListsItsCollectionsAndATapOpensOne() throws Exception {
        MainActivityTest.signedIn();
        app.home.HomeViewModel home = shows(MainActivityTest.open());
        // The shows section's COLLECTIONS row (the rows may first hold the home section's, and "Continue watching"
        // where the server has a watch time for the profile).
        assertTrue(Device.waitFor(() -> home.rows.getValue() != null && home.rows.getValue().stream().anyMatch(r ->
                r instanceof SmallGridViewModel && "Collections".equals(((SmallGridViewModel) r).category.name))));
        SmallGridViewModel row = (SmallGridViewModel) home.rows.getValue().stream().filter(r ->
                r instanceof SmallGridViewModel && "Collections".equals(((SmallGridViewModel) r).category.name)).findFirst().get();
        // The row's "see all" (its container's click) hands the row's category to the row's listener.
        row.listener.onCategoryClick(row.category);
        Intent all = Device.nextStarted();
        assertEquals(ShowAllCategoriesActivity.class.getName(), all.getComponent().getClassName());

        CategoryViewModel categories = Robolectric.buildActivity(ShowAllCategoriesActivity.class, all).setup().get().viewModel;
        assertTrue(Device.waitFor(() -> categories.collections.getValue() != null && categories.collections.getValue().getItemCount() == 2));
        categories.onSelect(1, 0);
        Intent series = Device.nextStarted();
        assertEquals(ShowAllCollectionActivity.class.getName(), series.getComponent().getClassName());
        BrowseViewModel collection = Robolectric.buildActivity(ShowAllCollectionActivity.class, series).setup().get().viewModel;
        assertTrue(Device.waitFor(() -> "All series".equals(collection.title.getValue())
                && collection.adapter.getValue() != null && collection.adapter.getValue().getItemCount() == 2));
    }
}
