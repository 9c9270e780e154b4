/*
 * Checks the crew member screen. The test signs in through MainActivityTest, then starts
 * CrewDetailsActivity with a crew id and a crew name as extras. It checks that the view model
 * echoes the name and waits until three works arrive from the server. It then taps the second work
 * and expects the started intent to carry item 103.
 */
package com.ixronia.vod.ui.view.main.crew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.browse.CrewViewModel;
import com.ixronia.player.data.models.Item;
import com.ixronia.vod.Device;
import com.ixronia.vod.ui.view.main.MainActivityTest;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import server.ApiServer;

/** A crew member's works, as a crew chip on a details screen opens them; a tap opens one. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.LicencePassed.class)
public class CrewDetailsActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        ApiServer.start();
    }

    @Test
    public void showsTheWorksOfTheCrewMemberAndOpensOne() throws Exception {
        MainActivityTest.signedIn();
        // The screen gets the crew member only through these two extras; the test expects crewName
        // to equal the name extra exactly.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CrewDetailsActivity.class)
                .putExtra("crew_id", "202").putExtra("crew_name", "Omar Saleh");
        CrewDetailsActivity screen = Robolectric.buildActivity(CrewDetailsActivity.class, intent).setup().get();
        CrewViewModel crew = screen.viewModel;
        assertEquals("Omar Saleh", crew.crewName.getValue());
        // The works load from the server after setup, so the count is awaited rather than read at
        // once.
        assertTrue(Device.waitFor(() -> crew.adapterItems.size() == 3));

        // ContentDetailsActivityTest.list finds the list view bound to crew.adapter inside the
        // window; index 1 is the second work.
        app.home2.HomeFragmentTest.tap(com.ixronia.vod.ui.view.content_details.ContentDetailsActivityTest.list(
                screen.getWindow().getDecorView(), crew.adapter), 1);
        Intent details = Device.nextStarted();
        assertEquals("103", ((Item) details.getSerializableExtra("content")).id);
    }
}
