/*
 * Robolectric tests of the TV search screen in a 960x540 landscape television configuration. Each
 * test starts the ApiServer, builds the main activity, clicks the search menu entry and waits
 * until the current fragment is a SearchFragment. It then types into the form's input field.
 * Results do not arrive at once, so assertions poll with Device.waitFor through waitLong. The
 * cases are a query with one match that opens the details screen, a two-letter query that only
 * shows a hint toast, and a query with no match that keeps the recommended list and then types a
 * digit from the on-screen keyboard.
 */
package search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import app.databinding.FormBinding;
import app.databinding.ItemDetailBindingImpl;
import com.ixronia.player.data.models.Item;
import com.ixronia.vod.Device;
import com.ixronia.vod.R;
import com.ixronia.vod.ui.tv.TvSession;
import com.ixronia.vod.ui.tv.details.TvDetailsActivity;
import com.ixronia.vod.ui.tv.main.TvMainActivity;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import server.ApiServer;

/** TV search from the main menu: three characters or more go to the server after a pause. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class SearchFragmentTest {

    private SearchFragment search;

    @Before
    public void setUp() throws Exception {
        ApiServer.start();
        TvMainActivity main = Robolectric.buildActivity(TvMainActivity.class, TvSession.ready()).setup().visible().get();
        TvSession.clickMenu(main, R.string.search);
        // The search fragment need not be current right after the click, so the cast below waits
        // for it; a false from waitFor fails setUp.
        assertTrue(Device.waitFor(() -> main.currentFragment instanceof SearchFragment));
        search = (SearchFragment) main.currentFragment;
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    @Test
    public void queryFindsItemsWhichOpenTheirDetails() {
        type("desert");
        // names joins the item names with commas, so this requires exactly one result, named
        // Desert Stars.
        assertTrue(waitLong(() -> names(search.getResultsAdapter().items).equals("Desert Stars")));
        // The query field and the keys stand on the screen beside the results; only the shown key set's keys show.
        FormBinding form = (FormBinding) search.binding;
        // Both rectangles come from box in screen coordinates, so they can be compared directly
        // with contains and intersects.
        Rect screen = box(search.requireActivity().getWindow().getDecorView()), results = box(search.requireView().findViewById(R.id.content_fragment));
        for (View view : new View[] {form.input, form.toolbar.titleView}) {
            // Each view must lie wholly inside the window and must not overlap the results
            // container.
            assertTrue(screen.contains(box(view)) && !Rect.intersects(box(view), results));
        }
        assertTrue(((ItemDetailBindingImpl) form.toolbar).textView42.isShown() && !((ItemDetailBindingImpl) form.toolbar).textView28.isShown());
        // The viewer moves the focus onto the result's card and presses the centre key.
        androidx.leanback.widget.VerticalGridView cells = search.getResultsAdapter().requireView()
                .findViewById(androidx.leanback.R.id.browse_grid);
        // The grid lays out its cells separately from the adapter receiving items, so the test
        // waits for the single card before focusing it.
        assertTrue(Device.waitFor(() -> cells.getChildCount() == 1));
        assertTrue(cells.getChildAt(0).requestFocus());
        com.ixronia.vod.ui.tv.Remote.press(search.requireActivity(), android.view.KeyEvent.KEYCODE_DPAD_CENTER);
        // nextStarted gives the activity that the key press launched; its component must name the
        // details activity.
        assertEquals(TvDetailsActivity.class.getName(), Device.nextStarted().getComponent().getClassName());
    }

    @Test
    public void shortQueryOnlyHints() {
        type("de");
        // Two characters are below the three the search needs, so the fragment shows a hint toast
        // instead of querying.
        assertEquals(search.getString(R.string.search_hint_mini), ShadowToast.getTextOfLatestToast());
        // Loading stays false, so no request was started for the short query.
        assertTrue(!search.getLoading().get());
    }

    @Test
    public void queryWithoutResultKeepsTheRecommendedItems() {
        // Taken before typing, this is the list shown before any query; the test compares it by
        // equals after the search finds nothing.
        List<Item> recommended = search.getCurrentItems();
        type("zzzz");
        // The last query only changes once the search has run, so this waits out the pause before
        // checking the list.
        assertTrue(waitLong(() -> "zzzz".equals(search.getLastQuery().get())));
        assertEquals(recommended, search.getResultsAdapter().items);
        // The keyboard's "1" key, focused and pressed with the remote, types the digit.
        View one = ((ItemDetailBindingImpl) ((FormBinding) search.binding).toolbar).textView48;
        assertTrue(one.requestFocus());
        com.ixronia.vod.ui.tv.Remote.press(search.requireActivity(), android.view.KeyEvent.KEYCODE_DPAD_CENTER);
        // The pressed key appends its digit to the text already in the field, so zzzz becomes
        // zzzz1.
        assertEquals("zzzz1", ((FormBinding) search.binding).input.getText().toString());
    }

    private void type(String text) {
        ((FormBinding) search.binding).input.setText(text);
    }

    private static Rect box(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // The rectangle runs from the view's top-left corner on screen by its width and height;
        // for example, a view at (100, 40) sized 200x50 gives Rect(100, 40, 300, 90).
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static String names(List<Item> items) {
        StringBuilder out = new StringBuilder();
        for (Item item : items) {
            // A comma goes before every name except the first, so A and B give "A,B", and an empty
            // list gives an empty string.
            out.append(out.length() > 0 ? "," : "").append(item.name);
        }
        return out.toString();
    }

    /** The search waits 4 s after the last key before it asks the server (waitFor waits up to 15 s). */
    private static boolean waitLong(java.util.function.BooleanSupplier condition) {
        return Device.waitFor(condition);
    }
}
