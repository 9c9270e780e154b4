/*
 * Robolectric tests of the settings tab on the main screen, run against the local ApiServer.
 * open() signs in and builds the main activity. It checks that the settings tab shows the chosen
 * profile's name, clicks that tab and waits for SettingsFragment to resume. One test clicks each
 * menu item and compares the activity class each click starts. For the privacy and terms items it
 * also builds the started web activity to check the page it loads. The other test picks Arabic in
 * the language sheet, confirms the dialog that follows, and checks that the splash restarts and
 * the cached home rows are cleared.
 */
package app.settings;

import app.repo.MainRepoTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import app.databinding.BottomNavBinding;
import app.databinding.HomeSectionBinding;
import com.ixronia.vod.Device;
import com.ixronia.vod.R;
import com.ixronia.vod.data.helpers.UserRepository;
import com.ixronia.vod.data.model.Profile;
import com.ixronia.vod.refactor.splash.ui.SplashActivity;
import com.ixronia.vod.ui.tv.faq.FaqActivity;
import com.ixronia.vod.ui.view.contact_us.ContactUsActivity;
import com.ixronia.vod.ui.view.main.MainActivity;
import com.ixronia.vod.ui.view.main.MainActivityTest;
import com.ixronia.vod.ui.view.manage_subscription.ManageSubscriptionActivity;
import com.ixronia.vod.ui.view.my_profile.MyProfileActivity;
import com.ixronia.vod.ui.view.my_watch_list.MyWatchListActivity;
import com.ixronia.vod.ui.view.privacy_policy.PrivacyPolicyActivity;
import com.ixronia.vod.ui.view.profiles.default_editable_profiles.DefaultEditableProfilesActivity;
import com.ixronia.vod.ui.view.terms_and_conditions.TermsAndConditionsActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import server.ApiServer;

/** The settings tab of the main screen, opened by a tap on its tab: each item opens what it names. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.LicencePassed.class)
public class SettingsFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started once for the class and shared by both tests.
        ApiServer.start();
    }

    private static SettingsFragment open() throws Exception {
        MainActivityTest.signedIn();
        MainActivity main = MainActivityTest.open();
        // Child 0 of the bottom navigation is the view group that holds the tab items. Its child 3
        // is clicked as the settings tab.
        ViewGroup tabs = (ViewGroup) ((BottomNavBinding) main.contentBinding).bottomNavigation.getChildAt(0);
        // The settings tab is worded with the chosen profile's name.
        assertEquals(UserRepository.getInstance().profileLiveData.getValue().name,
                ((android.widget.TextView) main.settingsTab.findViewById(R.id.episode_title)).getText().toString());
        // performClick returns true only when a click listener handled the tap, so this also
        // checks that the tab is wired.
        assertTrue(tabs.getChildAt(3).performClick());
        // The fragment is returned only once it is current and resumed, so its binding is ready
        // for the callers.
        assertTrue(Device.waitFor(() -> main.currentFragment instanceof SettingsFragment && main.currentFragment.isResumed()));
        return (SettingsFragment) main.currentFragment;
    }

    /**
     * Checks that an item is laid out and handles a click, then reads the next started intent and
     * compares its component class. The intent is returned so callers can check extras or build
     * the started screen.
     */
    private static Intent clickOpens(View item, Class<?> screen) {
        assertTrue(item.getHeight() > 0);  // drawn, so a user can tap it
        assertTrue(item.performClick());
        // Robolectric records a started activity without running it, so the settings fragment
        // stays in place for the next item's click.
        Intent next = Device.nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The page a web screen that this intent starts loads: the stand-in's page for the profile's language. */
    private static String loadedPage(Intent next, Class<? extends PrivacyPolicyActivity> screen) throws Exception {
        // Builds the web screen from the very intent the click produced, so it sees the same
        // extras. setup() runs it through create, start and resume.
        PrivacyPolicyActivity web = Robolectric.buildActivity(screen, next).setup().get();
        // The shadow WebView records the last URL passed to it, which is read here without any
        // real network load.
        String url = shadowOf(web.contentBinding.webView).getLastLoadedUrl();
        // Strips the server's base address to get the relative path Device.http expects, fetches
        // that page, and checks its body is the privacy-and-terms text.
        assertTrue(Device.http("GET", url.substring("http://127.0.0.1:18080/".length()), null, null).contains("Privacy and terms"));
        return url;
    }

    @Test
    public void eachItemOpensItsScreen_privacyAndTermsLoadTheServersPage() throws Exception {
        // The fragment's binding exposes each menu item as a field, and every item below is
        // reached through it.
        HomeSectionBinding b = (HomeSectionBinding) open().getBinding();
        // The language item names the profile's language.
        assertEquals("English", ((app.databinding.SettingsMenuBinding) b).languageButtonText.getText().toString());
        clickOpens(b.myProfile, MyProfileActivity.class);
        clickOpens(b.manageSubscriptionButton, ManageSubscriptionActivity.class);
        clickOpens(b.contactUsButton, ContactUsActivity.class);
        clickOpens(b.faqButton, FaqActivity.class);
        clickOpens(b.myWatchlist, MyWatchListActivity.class);
        // getBooleanExtra defaults to false, so this passes only when the edit-profiles click
        // really sets isFromEdit to true.
        assertTrue(clickOpens(b.editProfilesButton, DefaultEditableProfilesActivity.class).getBooleanExtra("isFromEdit", false));
        // Both web pages load the "en" path because the profile's language is English, as the
        // language item above shows.
        assertEquals("http://127.0.0.1:18080/pages/en",
                loadedPage(clickOpens(b.privacyPolicyButton, PrivacyPolicyActivity.class), PrivacyPolicyActivity.class));
        assertEquals("http://127.0.0.1:18080/pages/en",
                loadedPage(clickOpens(b.termsButton, TermsAndConditionsActivity.class), TermsAndConditionsActivity.class));
    }

    @Test
    public void theLanguageSheetChangesTheProfilesLanguageAndRestartsTheSplash() throws Exception {
        SettingsFragment settings = open();
        // Waits until the home rows are cached, so the final false check shows the language change
        // dropped them rather than that they were never loaded.
        assertTrue(Device.waitFor(MainRepoTest::cached));  // the home's rows
        // The profile object is captured before the change. The check on profile_lang then shows
        // the same instance was updated in place.
        Profile profile = UserRepository.getInstance().profileLiveData.getValue();
        HomeSectionBinding b = (HomeSectionBinding) settings.getBinding();
        // Opens the language sheet as a dialog, which ShadowDialog reports as the latest one.
        assertTrue(b.languageDialogButton.performClick());
        // The Arabic choice is found by its view id inside the latest dialog.
        View arabic = ShadowDialog.getLatestDialog().findViewById(R.id.tview11);
        assertTrue(arabic.performClick());
        assertEquals("ar", profile.profile_lang);

        // Picking a language brings up an AlertDialog. The test waits until it is shown before
        // clicking its positive button.
        assertTrue(Device.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent restart = Device.nextStarted();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // The default here is true, so the extra must be present and false for this to pass.
        assertFalse(restart.getBooleanExtra("first_run_splash", true));
        // The main activity finishes while the splash is restarted.
        assertTrue(settings.requireActivity().isFinishing());
        assertFalse(MainRepoTest.cached());  // the English rows are dropped
    }
}
