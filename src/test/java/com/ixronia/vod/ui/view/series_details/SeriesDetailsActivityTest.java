/*
 * Tests of the series details screen for series "111" served by ApiServer, each run after
 * MainActivityTest.signedIn. open builds the activity from a Series extra and waits until the
 * default season's episodes are in. The tests then read SeriesDetailsViewModel and drive the
 * seasons dialog, found by the "SEASONS" tag. They tap lists and tabs through helpers borrowed
 * from other test classes and check the PlayerActivity intent. The last two tests check that
 * DataBindingUtil's default component, cast to LifeCycleComponent, is not DESTROYED after the
 * dialog closes or after an earlier screen is destroyed.
 */
package com.ixronia.vod.ui.view.series_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.ixronia.player.PlayerActivity;
import com.ixronia.player.data.models.Content;
import com.ixronia.player.data.models.Series;
import com.ixronia.vod.Device;
import com.ixronia.vod.ui.view.main.MainActivityTest;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import seriesdetails.SeriesDetailsViewModel;
import server.ApiServer;

/** A series from the server: its seasons, the episodes of the chosen season, and play. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.LicencePassed.class)
public class SeriesDetailsActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started once per class and shared by every test here.
        ApiServer.start();
    }

    @Test
    public void aSeriesShowsItsSeasonsEpisodesAndPlaysTheChosenOne() throws Exception {
        // The screen is opened only after signedIn, so the requests go out for a signed-in user.
        MainActivityTest.signedIn();
        SeriesDetailsActivity screen = open("111");
        SeriesDetailsViewModel vm = screen.seriesViewModel;
        // The series' default season, with its episodes.
        assertEquals("Desert Stars", vm.title.get());
        // The server gives this series two seasons; the default is "Season 1", whose first episode
        // is 1001.
        assertEquals(2, vm.seasons.size());
        assertEquals("Season 1", vm.seasonName.get());
        assertEquals("1001", vm.episodeItems.get(0).episode.id);

        // The season button opens the seasons dialog, where a tap picks the second season.
        androidx.recyclerview.widget.RecyclerView episodes = com.ixronia.vod.ui.view.content_details.ContentDetailsActivityTest.list(
                screen.getWindow().getDecorView(), vm.episodesAdapter);
        ((app.databinding.ListItemBinding2) androidx.databinding.DataBindingUtil.findBinding(episodes)).actionButton.performClick();
        // The dialog is added through a fragment transaction, so the test waits until the tag
        // resolves.
        assertTrue(Device.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("SEASONS") != null));
        androidx.fragment.app.DialogFragment seasons = (androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("SEASONS");
        // The first list inside the dialog's window holds the seasons; position 1 is the second
        // season.
        app.home2.HomeFragmentTest.tap(app.home2.HomeFragmentTest.lists(seasons.getDialog().getWindow().getDecorView(), new java.util.ArrayList<>()).get(0), 1);
        // All three conditions are needed: the name alone can change before Season 2's two
        // episodes arrive and loading ends.
        Device.waitFor(() -> "Season 2".equals(vm.seasonName.get()) && vm.episodeItems.size() == 2 && !vm.isLoadingDetails.get());
        // Season 2 holds 1003 and 1004, so the tap at position 1 below should play 1004.
        assertEquals("1003", vm.episodeItems.get(0).episode.id);

        // A tap on its second episode plays it, with the series and the season.
        app.home2.HomeFragmentTest.tap(episodes, 1);
        Intent play = Device.nextStarted();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        // The "content" extra is the chosen episode and "parent_content" is its series.
        assertEquals("1004", ((Content) play.getSerializableExtra("content")).id);
        assertEquals("111", ((Series) play.getSerializableExtra("parent_content")).id);
    }

    @Test
    public void aSeriesOpensOnItsEpisodesTab() throws Exception {
        MainActivityTest.signedIn();
        SeriesDetailsActivity screen = open("111");
        SeriesDetailsViewModel vm = screen.seriesViewModel;
        android.view.View decor = screen.getWindow().getDecorView();
        androidx.recyclerview.widget.RecyclerView episodes = com.ixronia.vod.ui.view.content_details.ContentDetailsActivityTest.list(decor, vm.episodesAdapter);
        // The list must be visible and have its two episode rows bound before they are read.
        assertTrue(Device.waitFor(() -> episodes.isShown() && episodes.getChildCount() == 2));
        // An episode's row shows its duration and, in its own view, the episode's name.
        app.databinding.MediaCardBaseBinding first = androidx.databinding.DataBindingUtil.getBinding(episodes.getChildAt(0));
        // The label is expected to begin with "Duration ", followed by the episode's length.
        assertTrue(first.label.getText().toString().startsWith("Duration "));
        assertEquals(vm.episodeItems.get(0).episode.name, first.footer.getText().toString());
        // The Details tab shows the series' description in their place.
        screen.findViewById(com.ixronia.vod.R.id.ivBack).performClick();
        // The Details tab's section is found through the list bound to crewAdapter.
        app.databinding.InfoTextsBinding section = (app.databinding.InfoTextsBinding) androidx.databinding.DataBindingUtil.findBinding(
                com.ixronia.vod.ui.view.content_details.ContentDetailsActivityTest.list(decor, vm.crewAdapter));
        // The switch is confirmed both ways: the description is shown and the episode list is
        // hidden.
        assertTrue(Device.waitFor(() -> section.titleTextFragment.isShown() && !episodes.isShown()));
    }

    @Test
    public void onceTheSeasonsSheetClosesTheBindingsCreatedLaterKeepALiveComponent() throws Exception {
        MainActivityTest.signedIn();
        SeriesDetailsActivity screen = open("111");
        androidx.recyclerview.widget.RecyclerView episodes = com.ixronia.vod.ui.view.content_details.ContentDetailsActivityTest.list(
                screen.getWindow().getDecorView(), screen.seriesViewModel.episodesAdapter);
        ((app.databinding.ListItemBinding2) androidx.databinding.DataBindingUtil.findBinding(episodes)).actionButton.performClick();
        assertTrue(Device.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("SEASONS") != null));
        androidx.fragment.app.DialogFragment seasons = (androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("SEASONS");
        app.home2.HomeFragmentTest.tap(app.home2.HomeFragmentTest.lists(seasons.getDialog().getWindow().getDecorView(), new java.util.ArrayList<>()).get(0), 1);
        // The dialog's fragment is gone once the tag no longer resolves; only then is the default
        // component read.
        assertTrue(Device.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("SEASONS") == null));
        // The component that the screen's next bindings get is not the closed sheet's.
        com.ixronia.vod.utils.LifeCycleComponent component =
                (com.ixronia.vod.utils.LifeCycleComponent) androidx.databinding.DataBindingUtil.getDefaultComponent();
        // A component left DESTROYED here would mean later bindings were tied to the closed
        // sheet's lifecycle.
        assertTrue(component.getLifecycle().getCurrentState() != androidx.lifecycle.Lifecycle.State.DESTROYED);
    }

    @Test
    public void aScreenClosedAfterTheNextOneOpenedLeavesTheNextOnesBindingComponent() throws Exception {
        MainActivityTest.signedIn();
        org.robolectric.android.controller.ActivityController<SeriesDetailsActivity> first = Robolectric.buildActivity(
                SeriesDetailsActivity.class, intent("111")).setup();
        // The second screen is created while the first is still alive, so the first is destroyed
        // after the second opened.
        Robolectric.buildActivity(SeriesDetailsActivity.class, intent("111")).setup();
        // Controllers step through pause and stop before destroy, as a real close does.
        first.pause().stop().destroy();
        // The next screen's bindings still get a live component.
        com.ixronia.vod.utils.LifeCycleComponent component =
                (com.ixronia.vod.utils.LifeCycleComponent) androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The null check comes first, since no component at all would also fail the case.
        assertTrue(component != null && component.getLifecycle().getCurrentState() != androidx.lifecycle.Lifecycle.State.DESTROYED);
    }

    /**
     * Builds the same intent as open but starts nothing and waits for nothing, so a test can drive
     * the controller itself.
     */
    private static Intent intent(String id) {
        Series series = new Series();
        series.id = id;
        series.type = "SERIES";
        return new Intent(RuntimeEnvironment.getApplication(), SeriesDetailsActivity.class).putExtra("content", series);
    }

    /** The details screen of a series as a tap on it opens it, once its default season's episodes are in. */
    static SeriesDetailsActivity open(String id) {
        // A Series carrying only id and type "SERIES" is enough for the screen to load the rest
        // from the server.
        Series series = new Series();
        series.id = id;
        series.type = "SERIES";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeriesDetailsActivity.class).putExtra("content", series);
        SeriesDetailsActivity screen = Robolectric.buildActivity(SeriesDetailsActivity.class, intent).setup().get();
        // The wait needs at least one episode and loading finished; the result is not asserted, so
        // callers check state themselves.
        Device.waitFor(() -> screen.seriesViewModel.episodeItems.size() > 0 && !screen.seriesViewModel.isLoadingDetails.get());
        return screen;
    }
}
