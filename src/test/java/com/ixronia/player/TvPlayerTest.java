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
import android.view.View;
import androidx.navigation.fragment.NavHostFragment;
import app.jalvalix.JalvaLixFragment;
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
import server.ApiServer;

/** On a television the player, started as TV details starts it, plays in the TV player fragment. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "television")
public class TvPlayerTest {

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
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LEANBACK, true);
        shadowOf((UiModeManager) app.getSystemService(Context.UI_MODE_SERVICE)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
    }

    @Test
    public void playsTheItemInTheTvPlayer() throws Exception {
        television();
        PlayerActivityTest.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("content", PlayerActivityTest.content("121"));
        TvPlayerFragment player = tvPlayer(intent);
        assertTrue(Device.waitFor(() -> player.baseVideoView.isPlaying()));
        assertEquals("The Old House", player.getViewModel().getCurrentVideo().getName());
        PlayerActivityTest.play(2000);
        assertTrue(player.getViewModel().getCurrentPositionMs() >= 1500);
    }

    @Test
    public void theCaptionsAndAudioButtonSwitchesTheAudioTrack() throws Exception {
        television();
        PlayerActivityTest.signIn();
        TvPlayerFragment player = tvPlayer(new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("content", PlayerActivityTest.content("101")));
        View tracks = player.baseVideoView.getBrightcoveMediaController().getBrightcoveControlBar().findViewById(R.id.custom_captions_audio);
        assertTrue(Device.waitFor(() -> tracks.getVisibility() == View.VISIBLE && player.baseVideoView.isPlaying()));
        tracks.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        JalvaLixFragment dialog = (JalvaLixFragment) player.getChildFragmentManager().findFragmentByTag("TvJalvaLixDialog");
        assertEquals(View.VISIBLE, dialog.getBinding().llAudioTracks.getVisibility());
        // On the television a pick applies at once.
        dialog.setAudioIndex(1);
        assertEquals(Arrays.asList("ar"), player.getTrackSelector().getParameters().preferredAudioLanguages);
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.baseVideoView.isPlaying());
    }

    public static TvPlayerFragment tvPlayer(Intent intent) {
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_container);
        return (TvPlayerFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
