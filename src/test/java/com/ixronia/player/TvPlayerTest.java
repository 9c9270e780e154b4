/*
 * Robolectric tests, run with television qualifiers, that start PlayerActivity and check the TV
 * player fragment it hosts: playback of a film, the captions-and-audio dialog switching the audio
 * language, and the full home row to details to player flow. One ApiServer is started before every
 * test in the class and stopped after all of them. Each player test marks the device as a
 * television and signs in before the activity is built, because the activity is created inside
 * tvPlayer. The tvPlayer helpers find the fragment through the nav host, and text searches a view
 * tree for a label.
 */
package com.ixronia.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.databinding.TvDetailsBinding;
import com.ixronia.vod.ui.tv.Remote;
import com.ixronia.vod.ui.tv.TvSession;
import com.ixronia.vod.ui.tv.details.TvDetailsActivity;
import com.ixronia.vod.ui.tv.main.TvMainActivity;
import androidx.navigation.fragment.NavHostFragment;
import app.jalvalix.TrackFragment;
import java.util.Arrays;
import com.ixronia.player.presentation.tvplayer.TvPlayerFragment;
import com.ixronia.vod.Device;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import server.ApiServer;

/** On a television the player, started as TV details starts it, plays in the TV player fragment. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "television")
public class TvPlayerTest {

    /**
     * The server is started once for the whole class, so every test talks to the same instance.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start();
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    /** A television; it also reports its UI mode and the leanback feature under their own names. */
    static void television() {
        Device.television();
        leanback();
    }

    /** A television reports its UI mode and the leanback feature under their own names too. */
    public static void leanback() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The leanback feature is set on the shadow package manager and the TV UI mode on the
        // shadow UiModeManager, so either check reports a television.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LEANBACK, true);
        shadowOf((UiModeManager) app.getSystemService(Context.UI_MODE_SERVICE)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
    }

    @Test
    public void playsTheItemInTheTvPlayer() throws Exception {
        // Device setup and sign-in come first, since tvPlayer creates the activity and it reads
        // both as it starts.
        television();
        PlayerActivityTest.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("content", PlayerActivityTest.content("121"));
        TvPlayerFragment player = tvPlayer(intent);
        // Playback starts asynchronously, so this condition is retried through Device.waitFor
        // rather than checked once.
        assertTrue(Device.waitFor(() -> player.baseVideoView.isPlaying()));
        assertEquals("The Old House", player.getViewModel().getCurrentVideo().getName());
        PlayerActivityTest.play(2000);
        // After playing for 2000 ms the position must be at least 1500 ms, which leaves 500 ms of
        // slack.
        assertTrue(player.getViewModel().getCurrentPositionMs() >= 1500);
        // A film: no next episode, no episodes.
        View bar = player.baseVideoView.getBrightcoveMediaController().getBrightcoveControlBar();
        assertEquals(View.GONE, bar.findViewById(R.id.next_episode).getVisibility());
        assertEquals(View.GONE, bar.findViewById(R.id.tv_episodes_player).getVisibility());
    }

    @Test
    public void theCaptionsAndAudioButtonSwitchesTheAudioTrack() throws Exception {
        television();
        PlayerActivityTest.signIn();
        TvPlayerFragment player = tvPlayer(new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("content", PlayerActivityTest.content("101")));
        View tracks = player.baseVideoView.getBrightcoveMediaController().getBrightcoveControlBar().findViewById(R.id.custom_captions_audio);
        // The button shows with the subtitles (known with the video); the audio tracks come with the stream's playlist.
        assertTrue(Device.waitFor(() -> tracks.getVisibility() == View.VISIBLE && player.baseVideoView.isPlaying()
                && player.getAudioTracks() != null && player.getAudioTracks().size() == 2));
        // Focus must be on the button so that the centre key press lands on it.
        assertTrue(tracks.requestFocus());
        Remote.press(player.requireActivity(), KeyEvent.KEYCODE_DPAD_CENTER);
        // The dialog is looked up by its tag in the player's child fragment manager; if it is
        // missing, the next line fails with a null dialog.
        TrackFragment dialog = (TrackFragment) player.getChildFragmentManager().findFragmentByTag("TvTrackDialog");
        assertEquals(View.VISIBLE, dialog.getBinding().llAudioTracks.getVisibility());
        // On the television a pick (the centre key on Arabic) applies at once.
        assertTrue(PlayerActivityTest.row(dialog.getBinding().rvAudio, 1));
        assertTrue(text(dialog.getBinding().rvAudio, "Arabic").requestFocus());
        // Down and up are sent to the dialog itself, because a dialog has its own window and the
        // activity's key dispatch does not reach it.
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            dialog.requireDialog().dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_DPAD_CENTER));
        }
        // The pick must leave exactly one preferred audio language, "ar", on the track selector.
        assertEquals(Arrays.asList("ar"), player.getTrackSelector().getParameters().preferredAudioLanguages);
        // Back closes the dialog; the video plays on.
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            dialog.requireDialog().dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
        }
        // Draining the main looper lets the dismissal run before isAdded is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!dialog.isAdded() && player.baseVideoView.isPlaying());
    }

    /** On the next start the TV home rows come from their cache (Room): an item opens its details, whose play button plays it. */
    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television")
    public void aHomeRowItemOpensItsDetailsAndPlays() throws Exception {
        // The same start intent is reused for all three main screens, so each one starts as the
        // same session.
        Intent start = TvSession.ready();
        TvMainActivity first = Robolectric.buildActivity(TvMainActivity.class, start).setup().visible().get();
        assertTrue(Device.waitFor(() -> text(first.getWindow().getDecorView(), "The Old House") != null));
        // The first screen is finished once its rows show, so the second screen is built after
        // that first load.
        first.finish();
        TvMainActivity main = Robolectric.buildActivity(TvMainActivity.class, start).setup().visible().get();
        assertTrue(Device.waitFor(() -> text(main.getWindow().getDecorView(), "The Old House") != null));
        // The parent of the title's TextView is the item that takes focus and reacts to the centre
        // key.
        View item = (View) text(main.getWindow().getDecorView(), "The Old House").getParent();
        assertTrue(item.requestFocus());
        Remote.press(main, KeyEvent.KEYCODE_DPAD_CENTER);
        // Robolectric records started activities instead of launching them, so the intent is taken
        // and built by hand.
        Intent opened = Device.nextStarted();
        assertEquals(TvDetailsActivity.class.getName(), opened.getComponent().getClassName());
        TvDetailsActivity details = Robolectric.buildActivity(TvDetailsActivity.class, opened).setup().visible().get();
        assertTrue(Device.waitFor(() -> details.viewModel.content != null));
        assertTrue(((TvDetailsBinding) details.binding).playIcon.requestFocus());
        Remote.press(details, KeyEvent.KEYCODE_DPAD_CENTER);
        // This test never calls television(), so the leanback feature and TV UI mode are set just
        // before the player is built.
        leanback();
        ActivityController<PlayerActivity> run = Robolectric.buildActivity(PlayerActivity.class, Device.nextStarted()).setup();
        TvPlayerFragment player = tvPlayer(run.get());
        assertTrue(Device.waitFor(() -> player.baseVideoView.isPlaying()));
        assertEquals("The Old House", player.getViewModel().getCurrentVideo().getName());
        // Played a while, then Back out of the player: a new main screen (a profile chosen again) still shows its rows.
        PlayerActivityTest.play(2000);
        Remote.press(run.get(), KeyEvent.KEYCODE_BACK);
        assertTrue(run.get().isFinishing());
        // The player's lifecycle is run down to destroy before the details subtitle is read.
        run.pause().stop().destroy();
        assertEquals("Continue", details.viewModel.subtitle.get());
        TvMainActivity again = Robolectric.buildActivity(TvMainActivity.class, start).setup().visible().get();
        // Both the new screen and the earlier one must still show the title.
        assertTrue(Device.waitFor(() -> text(again.getWindow().getDecorView(), "The Old House") != null
                && text(main.getWindow().getDecorView(), "The Old House") != null));
    }

    static TextView text(View view, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text matches too.
        // The search is depth-first and returns the first match in pre-order.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        // The instanceof test in the loop condition makes a plain view run zero iterations, and
        // null comes back when nothing matches.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    public static TvPlayerFragment tvPlayer(Intent intent) {
        // setup() takes the activity through create, start and resume before the fragment is read.
        return tvPlayer(Robolectric.buildActivity(PlayerActivity.class, intent).setup().get());
    }

    public static TvPlayerFragment tvPlayer(PlayerActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_container);
        // The player is the primary navigation fragment of the host's child manager, so the cast
        // fails if another destination is showing.
        return (TvPlayerFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
