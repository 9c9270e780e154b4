package app.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import app.home2.HomeFragmentTest;
import java.util.ArrayList;
import androidx.core.view.MenuItemCompat;
import androidx.mediarouter.app.MediaRouteActionProvider;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.CastState;
import com.ixronia.player.presentation.cast.ExpandedControlsActivity;
import com.ixronia.vod.CastReceiver;
import com.ixronia.vod.ui.tv.cast.CastOptionsProvider;
import com.ixronia.vod.ui.view.main.MainActivity;
import com.ixronia.vod.ui.view.main.MainActivityTest;
import com.ixronia.vod.Device;
import com.ixronia.vod.ui.view.content_details.ContentDetailsActivity;
import com.ixronia.vod.ui.view.content_details.ContentDetailsActivityTest;
import java.time.Duration;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import server.ApiServer;

/** Casting with a receiver connected (CastReceiver): the app hands the receiver the item's media. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {Device.LicencePassed.class, CastReceiver.PlayServices.class, CastReceiver.Context_.class,
        CastReceiver.Sessions.class, CastReceiver.Connected.class, CastReceiver.Client.class})
public class CastingTest {

    @BeforeClass
    public static void server() throws Exception {
        ApiServer.start();
    }

    /** Each test begins with the receiver connected and nothing loaded on it. */
    @Before
    public void connected() {
        CastReceiver.state = CastState.CONNECTED;
        CastReceiver.loaded.clear();
    }

    @Test
    public void playOnDetailsLoadsTheFilmOnTheConnectedReceiver() throws Exception {
        Device.phone();
        String token = com.ixronia.player.PlayerActivityTest.signIn();
        ContentDetailsActivity details = ContentDetailsActivityTest.open("101", "MOVIES");
        assertTrue(details.viewModel.castState.getValue());
        ((app.databinding.CastScrollLayoutBinding) details.contentBinding).includedCast.detailsContainer.performClick();
        // The app asks the catalogue for the video a second later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(Device.waitFor(() -> !CastReceiver.loaded.isEmpty()));
        MediaLoadRequestData request = CastReceiver.loaded.get(0);
        MediaInfo media = request.getMediaInfo();
        assertEquals("http://127.0.0.1:18080/media/101/master.m3u8", media.getContentId());
        assertEquals("The Long Road", media.getMetadata().getString(MediaMetadata.KEY_TITLE));
        assertEquals("101", media.getCustomData().getJSONObject("mediaItem").getString("mediaId"));
        assertTrue(request.getAutoplay());
        // The expanded controller (the one the cast options name) opens on the loaded media and stays, with its cast button.
        ExpandedControlsActivity controls = Robolectric.buildActivity(ExpandedControlsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(controls.isFinishing());
        assertTrue(MenuItemCompat.getActionProvider(shadowOf(controls).getOptionsMenu()
                .findItem(com.ixronia.player.R.id.media_route_menu_item)) instanceof MediaRouteActionProvider);

        // The receiver plays a minute, then the user ends the session: the app logs the minute watched.
        CastReceiver.position = 60000;
        CastReceiver.report(CastState.NOT_CONNECTED);
        assertTrue(Device.waitFor(() -> com.ixronia.player.PlayerActivityTest.watchedMs(token, "101") == 60000));
    }

    /** A film playing in the player moves to a receiver that connects then: its media loads there and the player stops. */
    @Test
    public void aPlayingFilmMovesToAReceiverThatConnects() throws Exception {
        com.ixronia.player.presentation.player.PlayerFragment player = castFromThePlayer();
        assertEquals("http://127.0.0.1:18080/media/101/master.m3u8", CastReceiver.loaded.get(0).getMediaInfo().getContentId());
        assertFalse(player.baseVideoView.isPlaying());
    }

    /** A film playing in the player, opened from its details, when a receiver connects: its media loaded there. */
    private static com.ixronia.player.presentation.player.PlayerFragment castFromThePlayer() throws Exception {
        Device.phone();
        com.ixronia.player.PlayerActivityTest.signIn();
        CastReceiver.state = CastState.NOT_CONNECTED;
        ContentDetailsActivity details = ContentDetailsActivityTest.open("101", "MOVIES");
        ((app.databinding.CastScrollLayoutBinding) details.contentBinding).includedCast.detailsContainer.performClick();
        com.ixronia.player.presentation.player.PlayerFragment player = com.ixronia.player.PlayerActivityTest.player(Device.nextStarted());
        assertTrue(Device.waitFor(() -> player.baseVideoView.isPlaying()));
        CastReceiver.report(CastState.CONNECTED);
        assertTrue(Device.waitFor(() -> !CastReceiver.loaded.isEmpty()));
        return player;
    }

    /** The receiver plays the film the player moved to it: a later cast state change while connected leaves the player casting. */
    @Test
    public void aReceiverPlayingThePlayersFilmKeepsThePlayerCasting() throws Exception {
        com.ixronia.player.presentation.player.PlayerFragment player = castFromThePlayer();
        CastReceiver.status(new MediaStatus.Builder().setPlayerState(MediaStatus.PLAYER_STATE_PLAYING)
                .setQueueItems(java.util.Collections.singletonList(
                        new com.google.android.gms.cast.MediaQueueItem.Builder(CastReceiver.loaded.get(0).getMediaInfo()).build()))
                .build());
        CastReceiver.report(CastState.CONNECTED);
        assertTrue(player.getViewModel().isCastingNow().get());
    }

    /** The app starts anew while the receiver plays what it was given before: its playing status leaves the details as they were. */
    @Test
    public void aReceiverAlreadyPlayingLeavesTheDetailsOpen() throws Exception {
        Device.phone();
        com.ixronia.player.PlayerActivityTest.signIn();
        ContentDetailsActivity details = ContentDetailsActivityTest.open("101", "MOVIES");
        CastReceiver.report(CastState.CONNECTED);
        CastReceiver.status(new MediaStatus.Builder().setPlayerState(MediaStatus.PLAYER_STATE_PLAYING).build());
        assertFalse(details.viewModel.isDownloaded.get());
        assertFalse(details.isFinishing());
    }

    @Test
    public void playOnTheMainScreenLoadsTheItemOnTheConnectedReceiver() throws Exception {
        MainActivityTest.signedIn();
        com.ixronia.player.PlayerActivityTest.signIn();
        MainActivity main = MainActivityTest.open();
        // A live item plays at once from its row ("Live now", in the shows section).
        ViewGroup content = ((app.databinding.MainPageBinding) ((app.home2.HomeFragment) main.currentFragment).binding).contentLayout;
        assertTrue(Device.waitFor(() -> HomeFragmentTest.row(content, "New films") != null));
        HomeFragmentTest.shows(main);
        assertTrue(Device.waitFor(() -> HomeFragmentTest.row(content, "Live now") != null));
        HomeFragmentTest.tap(HomeFragmentTest.lists(HomeFragmentTest.row(content, "Live now"), new ArrayList<>()).get(0), 0);
        assertTrue(Device.waitFor(() -> CastReceiver.loaded.stream()
                .anyMatch(load -> "http://127.0.0.1:18080/media/151/master.m3u8".equals(load.getMediaInfo().getContentId()))));
    }

    @Test
    public void theOptionsProviderGivesTheConfiguredReceiverAndTheAppsController() throws Exception {
        Device.phone();
        com.ixronia.player.PlayerActivityTest.signIn();
        CastOptions options = new CastOptionsProvider().getCastOptions(RuntimeEnvironment.getApplication());
        assertEquals("CC1AD845", options.getReceiverApplicationId());
        assertEquals(ExpandedControlsActivity.class.getName(),
                options.getCastMediaOptions().getExpandedControllerActivityClassName());
        assertEquals(ExpandedControlsActivity.class.getName(),
                options.getCastMediaOptions().getNotificationOptions().getTargetActivityClassName());
    }
}
