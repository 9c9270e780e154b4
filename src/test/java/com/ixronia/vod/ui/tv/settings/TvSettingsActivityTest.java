/*
 * Tests TV settings under Robolectric in a landscape television configuration. setUp starts the
 * API server, builds the main activity with a ready session and clicks its settings item. It then
 * builds the settings activity from the intent the main screen started, so settings gets the same
 * extras it would get in use. Tests click the section labels and read the fragment placed in the
 * container through pageAfterClick. They drive dialogs through shown, which finds the data binding
 * of the layout a dialog displays.
 */
package com.ixronia.vod.ui.tv.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;
import com.ixronia.vod.StartTest;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.DialogButtonsBinding2;
import app.databinding.ItemTextBinding;
import app.databinding.TwoButtonBinding;
import account.AccountFragment;
import app.databinding.TvSettingsBinding;
import app.databinding.TvSubscriptionBinding;
import com.ixronia.vod.ui.tv.settings.fragment.subscription.TvSubscriptionFragment;
import com.ixronia.vod.Device;
import com.ixronia.vod.R;
import com.ixronia.vod.refactor.auth.ui.login.tv.TvLoginActivity;
import com.ixronia.vod.refactor.selectlanguage.TvSelectLanguageActivity;
import com.ixronia.vod.refactor.splash.ui.tv.TvSplashActivity;
import com.ixronia.vod.ui.tv.Remote;
import com.ixronia.vod.ui.tv.TvSession;
import com.ixronia.vod.ui.tv.exit_app.TvExitAppActivity;
import com.ixronia.vod.ui.tv.main.TvMainActivity;
import com.ixronia.vod.ui.tv.settings.fragment.support.TvSupportFragment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import server.ApiServer;
import tvlanguage.TvLanguageSettingsFragment;

/** TV settings, opened from the main menu: its pages, the language change and logout. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class TvSettingsActivityTest {

    private TvSettingsActivity settings;
    private TvSettingsBinding binding;

    @Before
    public void setUp() throws Exception {
        ApiServer.start();
        // The main screen is needed only to produce the settings intent; after that, tests use
        // settings alone.
        TvMainActivity main = Robolectric.buildActivity(TvMainActivity.class, TvSession.ready()).setup().visible().get();
        TvSession.clickMenu(main, R.string.settings);
        // The intent the menu click started, captured before anything else can start one.
        Intent intent = Device.nextStarted();
        settings = Robolectric.buildActivity(TvSettingsActivity.class, intent).setup().visible().get();
        binding = (TvSettingsBinding) settings.binding;
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    @Test
    public void sectionsOpenTheirPages() {
        // Profiles is the page shown before any section is clicked.
        assertEquals("TvProfilesFragment", settings.getCurrentFragmentName().get());
        assertPage(binding.getSecondTextView(), TvLanguageSettingsFragment.class);
        assertPage(binding.getFourthTextView(), AccountFragment.class);
        assertPage(binding.getFifthTextView(), TvSupportFragment.class);
        // The first section is clicked last, so it proves a return to profiles after the other
        // pages replaced it.
        assertEquals(settings.getProfilesFragment().getClass(), pageAfterClick(binding.getFirstTextView()));
    }

    @Test
    public void subscriptionPageShowsTheUsersBundle() throws Exception {
        assertEquals(TvSubscriptionFragment.class, pageAfterClick(binding.getThirdTextView()));
        // The bundle that the TV login stored for the user: its plan and price, and its screens.
        TvSubscriptionBinding page = (TvSubscriptionBinding) settings.subscriptionFragment.binding;
        // The plan and price come from the bundle stored for the user at login.
        assertEquals("Monthly: 4.99 USD", page.trialView.getText().toString());
        assertEquals("1 screen", page.periodView.getText().toString());
        // No renewal: its lines (date, price, screens) are not shown.
        assertFalse(page.priceView.isShown());
    }

    @Test
    public void accountPageShowsTheSignedInUser() {
        // From the first focus (the icon) down past profiles, language and subscription to my account.
        Remote.press(settings, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN,
                KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER);
        // findBinding reads the binding attached to the fragment's root view.
        ItemTextBinding page = DataBindingUtil.findBinding(settings.myAccountFragment.requireView());
        // User name (the login's e-mail), e-mail, the bundle's plan and price, its end date.
        assertEquals("viewer@example.com", page.subtitleView.getText().toString());
        assertEquals("viewer@example.com", page.titleView.getText().toString());
        assertEquals("Monthly: 4.99 USD", page.descriptionView.getText().toString());
        // The button shows the bundle's end date.
        assertEquals("2027-01-31", page.buttonView.getText().toString());
    }

    @Test
    public void languageChangeIsSavedAndRestartsThroughTheSplash() throws Exception {
        pageAfterClick(binding.getSecondTextView());
        // The Arabic option is found by its tag, the language code ar.
        View arabic = settings.getLanguageFragment().requireView().findViewWithTag("ar");
        assertNotNull(arabic);
        assertTrue(arabic.performClick());
        // The confirm dialog, not the loading dialog that may still show over the page.
        Device.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shown(ShadowDialog.getLatestDialog()) instanceof DialogButtonsBinding2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((DialogButtonsBinding2) shown(dialog)).confirmButton.performClick());
        assertEquals(TvSplashActivity.class.getName(), Device.nextStarted().getComponent().getClassName());
        // The language must be saved on the server, not only locally, which the profile request
        // checks.
        assertTrue(Device.http("GET", "user/profile/current", TvSession.profileToken, null).contains("\"profile_lang\":\"ar\""));
    }

    @Test
    public void languagePageMarksTheProfilesLanguageAsSelected() {
        pageAfterClick(binding.getSecondTextView());
        // The chosen profile speaks the session language, so its language counts as the selected one.
        assertTrue(Device.waitFor(() -> settings.getLanguageFragment().getTvLanguageSettingsViewModel().isLanguageSelected().get()));
    }

    @Test
    public void logoutAsksThenEndsTheSession_theNextStartAsksForALogin() {
        // The sixth section is logout, which asks for confirmation in a two-button dialog.
        binding.getSixthTextView().performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(((TwoButtonBinding) shown(dialog)).positiveButton.performClick());
        Intent login = Device.nextStarted();
        assertEquals(TvLoginActivity.class.getName(), login.getComponent().getClassName());
        // Settings finishes once the login screen starts.
        assertTrue(settings.isFinishing());

        // first_run_splash false starts the splash as a later launch, not a first run.
        Intent start = new Intent(settings, TvSplashActivity.class).putExtra("first_run_splash", false);
        TvSplashActivity splash = Robolectric.buildActivity(TvSplashActivity.class, start).setup().get();
        // Firing the intro video's completion listener with a null player ends the splash video at
        // once.
        shadowOf(StartTest.find(splash.getWindow().getDecorView(), VideoView.class)).getOnCompletionListener().onCompletion(null);
        Intent next;
        // Skips every splash-to-splash start; the loop stops at the first started intent for
        // another class.
        while ((next = Device.nextStarted()).getComponent().getClassName().equals(TvSplashActivity.class.getName())) {
        }
        // With the session ended, the start routes to language selection and not into the app.
        assertEquals(TvSelectLanguageActivity.class.getName(), next.getComponent().getClassName());
        // The TV login offers the e-mail of the last signed-in user.
        TvLoginActivity loginScreen = Robolectric.buildActivity(TvLoginActivity.class, login).setup().get();
        assertEquals("viewer@example.com", loginScreen.binding.emailInput.getText().toString());
    }

    @Test
    public void exitDialogsSettingsOpensTheSettings() {
        // The exit activity is built on its own, with no main screen behind it.
        TvExitAppActivity exit = Robolectric.buildActivity(TvExitAppActivity.class).setup().visible().get();
        // Settings, the first action, has the focus.
        Remote.press(exit, KeyEvent.KEYCODE_DPAD_CENTER);
        Intent next = Device.nextStarted();
        assertNotNull("nothing opened", next);
        assertEquals(TvSettingsActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The binding of the layout a dialog shows. */
    private static ViewDataBinding shown(Dialog dialog) {
        // The content frame's first child is the root of the dialog's layout. findBinding gives
        // that layout's binding, and each caller casts it to the binding type it expects.
        return DataBindingUtil.findBinding(((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0));
    }

    private void assertPage(View section, Class<?> page) {
        // Compares classes exactly, so a subclass of the expected page would fail.
        assertEquals(page, pageAfterClick(section));
    }

    private Class<?> pageAfterClick(View section) {
        assertTrue(section.performClick());
        // Idling the main looper runs the pending fragment transaction, so the container holds the
        // new page and not the previous one.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return settings.getSupportFragmentManager().findFragmentById(binding.container.getId()).getClass();
    }
}
