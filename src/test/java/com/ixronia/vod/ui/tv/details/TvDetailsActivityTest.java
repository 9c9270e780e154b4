/*
 * Tests the TV details screen as it is reached from the home rows after TvSession.ready has done
 * the TV login and chosen a profile. setUp builds the main activity from the intent that ready
 * returns and waits until the home tab shows more than three rows. Each test then opens details
 * through open, which finds the visible card with the given item id, focuses it, presses centre
 * and builds the details activity that starts. The tests watch the details view model's fields,
 * press the play icon or the trailer card, and build whichever activity starts next. The qualifier
 * gives a landscape television screen of 960 by 540 dp.
 */
package com.ixronia.vod.ui.tv.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import androidx.recyclerview.widget.RecyclerView;
import app.tv.browse2.ContentAdapter;
import android.os.Looper;
import com.brightcove.player.view.BaseVideoView;
import java.time.Duration;
import app.databinding.TvDetailsBinding;
import com.ixronia.player.PlayerActivity;
import com.ixronia.player.TvPlayerTest;
import com.ixronia.player.presentation.tvplayer.TvPlayerFragment;
import com.ixronia.player.data.models.Category;
import com.ixronia.player.data.models.Content;
import com.ixronia.player.data.models.Item;
import com.ixronia.vod.Device;
import com.ixronia.vod.ui.tv.Remote;
import com.ixronia.vod.ui.tv.TvSession;
import com.ixronia.vod.ui.tv.main.TvMainActivity;
import com.ixronia.vod.ui.tv.seriesListEpisode.TvSeriesEpisodesActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import com.ixronia.vod.ui.tv.promos.TvPromosActivity;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import server.ApiServer;

/** TV details of a home item: the server's details, play, a series' episodes and its trailer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class TvDetailsActivityTest {

    /**
     * The home screen; open searches its current fragment's rows for cards.
     */
    private TvMainActivity main;

    @Before
    public void setUp() throws Exception {
        ApiServer.start();
        main = Robolectric.buildActivity(TvMainActivity.class, TvSession.ready()).setup().visible().get();
        // open needs the rows laid out, so setUp waits for the tabs fragment and for more than
        // three rows.
        assertTrue(Device.waitFor(() -> main.currentFragment instanceof app.browse2.MainTabsFragment
                && ((app.databinding.VideoPlayerScreenBinding) ((app.browse2.MainTabsFragment) main.currentFragment).binding).content.getChildCount() > 3));
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    @Test
    public void movieShowsTheServersDetailsAndPlayPlaysIt() {
        // Item 101 is the film that the player later names as The Long Road.
        TvDetailsActivity details = open("101");
        // The crew tab lists the cast that the server names.
        assertTrue(Device.waitFor(() -> details.viewModel.suggestions.getValue() != null
                && details.viewModel.suggestions.getValue().size() == 2));
        // The description comes from the server's details for item 101.
        assertEquals("Two brothers cross the country.", details.viewModel.description.get());
        // The related tab, focused and pressed, lists the server's related titles.
        assertTrue(((TvDetailsBinding) details.binding).durationText.requestFocus());
        // With the duration text focused, the centre press opens the related tab, whose list is
        // then expected to fill.
        com.ixronia.vod.ui.tv.Remote.press(details, android.view.KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(Device.waitFor(() -> details.findViewById(com.ixronia.vod.R.id.tv_related_list) != null
                && ((android.view.ViewGroup) details.findViewById(com.ixronia.vod.R.id.tv_related_list)).getChildCount() > 0));
        ((TvDetailsBinding) details.binding).playIcon.performClick();
        // The play icon starts PlayerActivity with the item as a serialized Content extra.
        Intent play = Device.nextStarted();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("101", ((Content) play.getSerializableExtra("content")).id);
        // The TV player plays it with the playback account of the configuration that the TV splash fetched.
        TvPlayerFragment player = TvPlayerTest.tvPlayer(play);
        assertTrue(Device.waitFor(() -> player.baseVideoView.isPlaying()));
        assertEquals("The Long Road", player.getViewModel().getCurrentVideo().getName());
    }

    @Test
    public void theCardOpensASeriesEpisodesAndAFilmsPromos() {
        // Item 111 is a series, so its card leads to the episodes screen.
        TvDetailsActivity details = open("111");
        assertTrue(Device.waitFor(() -> details.viewModel.content != null));
        pressCard(details);
        Intent episodes = Device.nextStarted();
        assertEquals(TvSeriesEpisodesActivity.class.getName(), episodes.getComponent().getClassName());
        // The episodes screen of the season shown.
        Robolectric.buildActivity(TvSeriesEpisodesActivity.class, episodes).setup();

        // Item 103 is a film with a promo, so its card leads to the promos screen instead.
        TvDetailsActivity film = open("103");
        // The test waits for the promo to load so the card press has a promo to open.
        assertTrue(Device.waitFor(() -> film.viewModel.promo.getValue() != null));
        pressCard(film);
        Intent intent = Device.nextStarted();
        assertEquals(TvPromosActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Behind the Scenes", ((Item) intent.getSerializableExtra("content")).name);
        // The promos screen: its title grid beside the promos.
        TvPromosActivity promos = Robolectric.buildActivity(TvPromosActivity.class, intent).setup().visible().get();
        // The promos fragment holds a single row.
        assertEquals(1, promos.promoFragment.rowAdapter.size());
        assertTrue(promos.getSupportFragmentManager().findFragmentById(com.ixronia.vod.R.id.headerView) != null);
    }

    @Test
    public void aFilmsPromosScreenShowsThePromosTitle() {
        TvDetailsActivity film = open("103");
        assertTrue(Device.waitFor(() -> film.viewModel.promo.getValue() != null));
        pressCard(film);
        TvPromosActivity promos = Robolectric.buildActivity(TvPromosActivity.class, Device.nextStarted()).setup().visible().get();
        // The title view shows the name of the promo that the details passed on.
        assertEquals("Behind the Scenes", ((android.widget.TextView) promos.findViewById(com.ixronia.vod.R.id.activity_tv_promos_2)).getText().toString());
    }

    @Test
    public void afterAnEpisodePlayedTheSeriesDetailsOfferToContinueItsSeasonAndEpisode() {
        TvDetailsActivity details = open("111");
        assertTrue(Device.waitFor(() -> details.viewModel.content != null));
        assertTrue(((TvDetailsBinding) details.binding).playIcon.requestFocus());
        // Centre on the focused play icon starts the player for the series' episode.
        Remote.press(details, KeyEvent.KEYCODE_DPAD_CENTER);
        ActivityController<PlayerActivity> run = Robolectric.buildActivity(PlayerActivity.class, Device.nextStarted()).setup();
        assertTrue(Device.waitFor(() -> TvPlayerTest.tvPlayer(run.get()).baseVideoView.isPlaying()));
        // Moves the main looper's clock three seconds on, so the episode has playback time to
        // record.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Pausing, stopping and destroying the player is the same as the viewer leaving it; the
        // details activity, still alive, then updates its subtitle.
        run.pause().stop().destroy();
        assertEquals("Continue S1 Episode 1", details.viewModel.subtitle.get());
    }

    @Test
    public void aFilmWatchedElsewhereShowsTheServersProgress() throws Exception {
        // The profile watched 15% of The Long Road (6120 s) on another device after these home rows loaded.
        Device.http("POST", "user/logvideotime", TvSession.profileToken, "[{\"id\":\"101\",\"to\":918000}]");
        TvDetailsActivity details = open("101");
        assertTrue(Device.waitFor(() -> details.viewModel.content != null));
        // The watch time is kept in milliseconds, exactly as it was posted.
        assertEquals(918000, details.viewModel.item.getLastWatchTime());
        assertTrue(details.viewModel.showProgress.get());
        // 918000 ms is 918 s, and 918 / 6120 = 0.15, so the progress is 15.
        assertEquals(15, details.viewModel.watchProgress.get());
    }

    /** The viewer moves the focus onto the details card and presses the centre key. */
    private static void pressCard(TvDetailsActivity details) {
        // The trailer card is the details card that the tests press to leave the details screen.
        assertTrue(((TvDetailsBinding) details.binding).trailerCard.requestFocus());
        Remote.press(details, KeyEvent.KEYCODE_DPAD_CENTER);
    }

    @Test
    public void leftOnAnEpisodeCardRefreshesTheSelectedEpisode() {
        TvDetailsActivity details = open("111");
        assertTrue(Device.waitFor(() -> details.viewModel.content != null));
        pressCard(details);
        TvSeriesEpisodesActivity screen = Robolectric.buildActivity(TvSeriesEpisodesActivity.class, Device.nextStarted())
                .setup().visible().get();
        // The adapter of the episodes row on the season screen.
        ContentAdapter episodes = screen.viewModel.seasonSelector;
        assertTrue(Device.waitFor(() -> episodes.getRecyclerView() != null && episodes.getRecyclerView().getChildCount() > 0));
        RecyclerView list = episodes.getRecyclerView();
        assertTrue(list.getChildAt(0).requestFocus());
        // Starts at -1 so the assertion fails if no range change is reported.
        int[] changed = {-1};
        // Keeps only the start of the last changed range that the adapter reports.
        episodes.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int start, int count) {
                changed[0] = start;
            }
        });
        // Towards the row's start in English: the selected episode's card is bound again.
        Remote.press(screen, KeyEvent.KEYCODE_DPAD_LEFT);
        // The change reported after DPAD_LEFT has to start at the selected episode's position.
        assertEquals(episodes.getSelectedPosition(), changed[0]);
    }

    @Test
    public void seriesAutoplaysItsTrailerAfterAPause() {
        TvDetailsActivity details = open("111");
        // The series' first promo is loaded through the player's catalog, then started two seconds later.
        assertTrue(Device.waitFor(() -> details.viewModel.video != null));
        BaseVideoView player = ((TvDetailsBinding) details.binding).playerView;
        assertEquals("Behind the Scenes", player.getCurrentVideo().getName());
        // The trailer is loaded but not yet playing before the delay has passed.
        assertFalse(player.isPlaying());
        // Advancing the looper two seconds runs the delayed start of the trailer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(details.isPlayerVisible().get());
        assertTrue(Device.waitFor(player::isPlaying));
    }

    /** Opens the details of a home item: the viewer presses the centre key on its card in the home rows. */
    private TvDetailsActivity open(String id) {
        // The home tab's row container; each row holds its cards in a RecyclerView child.
        android.view.ViewGroup rows = ((app.databinding.VideoPlayerScreenBinding) ((app.browse2.MainTabsFragment) main.currentFragment).binding).content;
        android.view.View card = null;
        // The outer loop and the card loop stop as soon as the card is found.
        for (int i = 0; card == null && i < rows.getChildCount(); i++) {
            android.view.ViewGroup row = (android.view.ViewGroup) rows.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                if (row.getChildAt(j) instanceof RecyclerView) {
                    RecyclerView list = (RecyclerView) row.getChildAt(j);
                    app.di.ItemAdapter<?> items = (app.di.ItemAdapter<?>) list.getAdapter();
                    for (int k = 0; card == null && k < list.getChildCount(); k++) {
                        // Only bound children are searched; getChildAdapterPosition maps each one
                        // to its item in the adapter.
                        Object model = items.items.get(list.getChildAdapterPosition(list.getChildAt(k)));
                        if (model instanceof app.di.ItemViewModel && ((app.di.ItemViewModel) model).item.id.equals(id)) {
                            card = list.getChildAt(k);
                        }
                    }
                }
            }
        }
        // Only cards already laid out are found, which is why setUp waits for the rows.
        assertTrue(card.requestFocus());
        Remote.press(main, KeyEvent.KEYCODE_DPAD_CENTER);
        // The centre press on the home card starts the details activity; the test builds it from
        // this intent.
        Intent intent = Device.nextStarted();
        assertEquals(TvDetailsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(TvDetailsActivity.class, intent).setup().visible().get();
    }
}
