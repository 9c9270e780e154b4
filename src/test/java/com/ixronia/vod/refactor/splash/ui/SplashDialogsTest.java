/*
 * Robolectric tests drive the phone splash of a new user past a passed licence check and into the
 * dialog that the server's configuration causes. The server is started before each test. After
 * each test, the announced update is cleared so that later tests see none. passedSplash builds the
 * splash, clears the login and calls PiracyCheckCallback.allow. updateDialog polls for the
 * fragment tagged UPDATE_REQUIRED, and nextActivity waits for a started intent and then consumes
 * it.
 */
package com.ixronia.vod.refactor.splash.ui;

import static com.ixronia.vod.Device.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ScrollView;
import androidx.databinding.DataBindingUtil;
import app.databinding.ButtonsBarBinding;
import app.databinding.DialogButtonsBinding3;
import app.update.ViewModelFragment;
import bundles.PlaybackSupport;
import com.ixronia.vod.Device;
import com.ixronia.vod.StartTest;
import com.ixronia.vod.refactor.intro.ui.IntroActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.ApiServer;
import splash.PiracyCheckCallback;

/**
 * The splash's dialogs after a passed licence check (PiracyCheckCallback.allow): the update dialog when the
 * server's configuration announces an update, and the retry when the configuration cannot be fetched.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashDialogsTest {

    @Before
    public void server() throws Exception {
        ApiServer.start();
    }

    @After
    public void noUpdate() throws Exception {
        // announceUpdate(null) removes any announced update, so the next test gets no dialog
        // unless it announces one itself.
        ApiServer.start().announceUpdate(null);
    }

    /** The splash of a new user (no one logged in, notifications allowed), its check passed. */
    static SplashActivity passedSplash() {
        Device.phone();
        // Granting the permission keeps the splash from asking for it, so it goes straight on
        // after the check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Clearing the login makes this a new user, so the splash's next screen is the intro.
        splash.getSplashViewModel().authPreferences.clearUserData();
        new PiracyCheckCallback(splash).allow();
        return splash;
    }

    static ViewModelFragment shown(SplashActivity splash) {
        return (ViewModelFragment) splash.getSupportFragmentManager().findFragmentByTag("UPDATE_REQUIRED");
    }

    static DialogButtonsBinding3 updateDialog(SplashActivity splash) throws InterruptedException {
        // The fragment appears only after the configuration is fetched, and its binding is null
        // until its view exists; both are checked so the cast below does not fail.
        waitFor(() -> shown(splash) != null && shown(splash).binding != null);
        return (DialogButtonsBinding3) shown(splash).binding;
    }

    static Intent nextActivity() throws InterruptedException {
        // peek leaves the intent in place while waiting, and get then consumes it, so the wait
        // does not lose the intent.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void anOptionalUpdateCanBePutOffAndTheSplashGoesOnToTheIntro() throws Exception {
        // false announces an optional update, so the dialog shows its later button.
        ApiServer.start().announceUpdate(false);
        SplashActivity splash = passedSplash();
        DialogButtonsBinding3 dialog = updateDialog(splash);
        assertEquals(View.VISIBLE, dialog.laterButton.getVisibility());

        dialog.laterButton.performClick();
        assertEquals(IntroActivity.class.getName(), nextActivity().getComponent().getClassName());
    }

    @Test
    public void aForcedUpdateOffersNoLaterAndCancelClosesTheApp() throws Exception {
        // true announces a forced update, so the later button is hidden.
        ApiServer.start().announceUpdate(true);
        SplashActivity splash = passedSplash();
        DialogButtonsBinding3 dialog = updateDialog(splash);
        assertTrue(shown(splash).viewModel.forceUpdate.get());
        assertEquals(View.GONE, dialog.laterButton.getVisibility());

        // The refused check's close is undone first; then cancel (DialogActionHandler.onLaterClick) closes the app.
        shadowOf(splash).resetIsFinishing();
        // The later button is hidden, so its handler is called directly.
        shown(splash).viewModel.payload.onLaterClick();
        assertTrue(splash.isFinishing());
        // No screen is started after cancel; the app only closes.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void updateOpensTheStoreLinkAndClosesTheApp() throws Exception {
        ApiServer.start().announceUpdate(true);
        SplashActivity splash = passedSplash();
        DialogButtonsBinding3 dialog = updateDialog(splash);
        // A device with a browser or store to open the link.
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.name = "Store";
        // Registers an activity for a VIEW intent on the update URL, so that the click finds
        // something to open it with.
        shadowOf(splash.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(PlaybackSupport.INSTANCE.getUpdateUrl())), store);
        // Clears the finishing flag set by the refused check, so the assertion below reflects only
        // the update click.
        shadowOf(splash).resetIsFinishing();

        dialog.updateButton.performClick();
        Intent opened = nextActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(PlaybackSupport.INSTANCE.getUpdateUrl(), opened.getDataString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aFailedConfigurationOffersARetryThatFetchesAgainOnceTheServerIsBack() throws Exception {
        // With the server down, the splash's configuration fetch fails.
        ApiServer.stop();
        SplashActivity splash = passedSplash();
        // The retry bar's root is a ScrollView; the bar counts as shown once the ScrollView's
        // parent becomes visible.
        View frame = StartTest.find(splash.getWindow().getDecorView(), ScrollView.class);
        // The binding is looked up from the bound root view so that the test can click its
        // positive button.
        ButtonsBarBinding retry = DataBindingUtil.getBinding(frame);
        waitFor(() -> ((View) frame.getParent()).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, ((View) frame.getParent()).getVisibility());
        // While the retry is showing, the splash starts no screen.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // The server is back before the retry, so the second fetch succeeds and the splash goes on
        // to the intro.
        ApiServer.start();
        retry.positiveButton.performClick();
        assertEquals(IntroActivity.class.getName(), nextActivity().getComponent().getClassName());
    }
}
