/*
 * Drives the main screen's category tab against the local ApiServer. After signing in, it clicks
 * the bottom navigation's category entry and waits for the fragment's view model to hold three
 * classifications. It then taps the second entry of the collections list, and the intent that tap
 * starts is checked and used to build the collection screen. A tap on that screen's first item
 * must start details for item 112.
 */
package app.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.ixronia.player.data.models.Category;
import com.ixronia.vod.Device;
import com.ixronia.vod.R;
import com.ixronia.vod.ui.view.main.MainActivity;
import com.ixronia.vod.ui.view.main.MainActivityTest;
import com.ixronia.vod.ui.view.main.show_all_collection.ShowAllCollectionActivity;
import collection.BrowseViewModel;
import com.ixronia.player.data.models.Item;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import server.ApiServer;

/** The classifications tab: the server's classifications; one opens its collection, whose item opens its details. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.LicencePassed.class)
public class CategoryFragmentTest {

    /**
     * The server starts once for the whole class; the classifications, collections and items
     * checked below all come from it.
     */
    @BeforeClass
    public static void server() throws Exception {
        ApiServer.start();
    }

    @Test
    public void theClassificationsOpenTheirCollections() throws Exception {
        MainActivityTest.signedIn();
        MainActivity main = MainActivityTest.open();
        ((app.databinding.BottomNavBinding) main.contentBinding).bottomNavigation.findViewById(R.id.category).performClick();
        Device.waitFor(() -> main.currentFragment instanceof CategoryFragment);
        CategoryViewModel classifications = ((CategoryFragment) main.currentFragment).viewModel;
        // The items arrive asynchronously, so both the null check and the count of three are
        // polled together.
        assertTrue(Device.waitFor(() -> classifications.items != null && classifications.items.size() == 3));
        // Index 1 is the second classification.
        assertEquals("Comedy", classifications.items.get(1).item.name);

        // The list is found in the window by its adapter, the view model's collections adapter,
        // and its position 1 is tapped.
        app.home2.HomeFragmentTest.tap(com.ixronia.vod.ui.view.content_details.ContentDetailsActivityTest.list(
                main.getWindow().getDecorView(), classifications.collections.getValue()), 1);
        Intent open = Device.nextStarted();
        assertEquals(ShowAllCollectionActivity.class.getName(), open.getComponent().getClassName());
        // The category travels as a serializable extra under CATEGORY, and its colId identifies
        // the collection to open.
        assertEquals("32", ((Category) open.getSerializableExtra("CATEGORY")).colId);

        // The screen is built from the started intent itself, so it receives the CATEGORY extra
        // that the tap put in.
        ShowAllCollectionActivity collection = Robolectric.buildActivity(ShowAllCollectionActivity.class, open).setup().get();
        BrowseViewModel browse = collection.viewModel;
        // Two items from the server must be bound before the tap below can find a holder at
        // position 0.
        assertTrue(Device.waitFor(() -> browse.adapter.getValue() != null && browse.adapter.getValue().getItemCount() == 2));
        app.home2.HomeFragmentTest.tap(com.ixronia.vod.ui.view.content_details.ContentDetailsActivityTest.list(
                collection.getWindow().getDecorView(), browse.adapter.getValue()), 0);
        // The details screen receives the item as the serializable content extra.
        assertEquals("112", ((Item) Device.nextStarted().getSerializableExtra("content")).id);
    }
}
