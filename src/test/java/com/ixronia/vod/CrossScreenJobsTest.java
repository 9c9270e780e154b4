package com.ixronia.vod;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.commands.CommandsFragment;
import app.databinding.StatusItemBinding;
import com.ixronia.player.PlayerActivityTest;
import com.ixronia.vod.refactor.intro.ui.IntroActivity;
import com.ixronia.vod.ui.view.reset_password_success.ResetPasswordSuccessActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import server.ApiServer;

/**
 * Jobs that span the screens. The connectivity card: a screen's receiver shows "disconnected" when the network
 * goes and "connected" once it comes back; the test device switches its network and sends the connectivity
 * broadcast, as Android does. The restart broadcast closes the player.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.LicencePassed.class)
public class CrossScreenJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        ApiServer.start();
    }

    /** Switches the device's network and broadcasts the change under the action the screen listens to. */
    static void network(boolean connected, String action) {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        app.sendBroadcast(new Intent(action));
    }

    /** Whether the screen comes to show the card with this title. */
    static boolean shows(FragmentActivity screen, int title) {
        return Device.waitFor(() -> {
            Fragment card = screen.getSupportFragmentManager().findFragmentById(android.R.id.content);
            // The card's title line (the binding's title field is its button).
            return card instanceof CommandsFragment && ((CommandsFragment) card).binding instanceof StatusItemBinding
                    && screen.getString(title).contentEquals(((StatusItemBinding) ((CommandsFragment) card).binding).titleView.getText());
        });
    }

    @Test
    public void theIntroShowsTheNetworkGoingAndComingBack() {
        Device.phone();
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Connected without a disconnect seen before: no card.
        network(true, ConnectivityManager.CONNECTIVITY_ACTION);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(intro.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof CommandsFragment);
        network(false, ConnectivityManager.CONNECTIVITY_ACTION);
        assertTrue(shows(intro, R.string.chromecast_disconnected));
        network(true, ConnectivityManager.CONNECTIVITY_ACTION);
        assertTrue(shows(intro, R.string.connected_to_chromecast));
    }

    @Test
    public void aScreenBehindTheCheckShowsTheNetworkGoingAndComingBack() {
        Device.phone();
        ResetPasswordSuccessActivity screen = Robolectric.buildActivity(ResetPasswordSuccessActivity.class).setup().get();
        // app.di.BaseActivity registers its receiver under a hidden action name: the device broadcasts the change under it.
        String action = app.text.StringTable.get(-35791224468567L);
        network(false, action);
        assertTrue(shows(screen, R.string.chromecast_disconnected));
        network(true, action);
        assertTrue(shows(screen, R.string.connected_to_chromecast));
    }

    @Test
    public void theRestartBroadcastOfProfilesAndSettingsClosesThePlayer() throws Exception {
        Device.phone();
        PlayerActivityTest.signIn();
        Activity player = PlayerActivityTest.player(new Intent(RuntimeEnvironment.getApplication(),
                com.ixronia.player.PlayerActivity.class).putExtra("content", PlayerActivityTest.content("101"))).requireActivity();
        assertFalse(player.isFinishing());
        // As the profile choice, the profile and language restarts and the settings' language change send it.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
                .sendBroadcast(new Intent("broadCastPlayerActivity").putExtra("isFinishActivity", true));
        assertTrue(Device.waitFor(player::isFinishing));
    }
}
