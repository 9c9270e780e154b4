/*
 * Tests the who's-watching screen as the splash opens it after a login made through the login
 * screen's helper. Each test runs on a freshly started server with its seeded users and profiles
 * and stops it afterwards. setUp logs in the family user, and open() passes the splash's licence
 * check and builds the profiles activity from the intent the splash started. The tests check the
 * cards in the grid and what choosing one stores or starts.
 */
package com.ixronia.vod.refactor.profiles.ui.userprofiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.repo.MainRepo;
import app.repo.MainRepoTest;
import com.ixronia.vod.data.helpers.UserRepository;
import com.ixronia.vod.ui.base.BaseApplication;
import android.Manifest;
import android.content.Intent;
import android.view.View;
import app.text.StringTable;
import org.robolectric.shadows.ShadowDialog;
import androidx.recyclerview.widget.RecyclerView;
import auth.preferences.AuthPreferences;
import com.google.gson.JsonParser;
import com.ixronia.vod.Device;
import com.ixronia.vod.R;
import com.ixronia.vod.refactor.auth.ui.login.LoginActivityTest;
import com.ixronia.vod.data.model.Profile;
import com.ixronia.vod.data.model.ProfileType;
import com.ixronia.vod.refactor.splash.ui.SplashActivity;
import com.ixronia.vod.ui.view.main.MainActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import server.ApiServer;
import splash.PiracyCheckCallback;

/** Who's watching, as the splash opens it for a logged-in user of a family plan (a main and a kids profile). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.LicencePassed.class)
public class ProfilesActivityTest {

    /**
     * The auth preferences of the family login made in setUp, read after a choice to see what it
     * stored.
     */
    private AuthPreferences stored;

    @Before
    public void setUp() throws Exception {
        // A fresh server: the seeded users with their seeded profiles.
        ApiServer.stop();
        // Stopped and started again, so every test begins on a new server.
        ApiServer.start();
        Device.phone();
        stored = login("family@example.com");
    }

    /** A past login on the login screen (which opens this screen too). */
    public static AuthPreferences login(String email) throws Exception {
        // No opening intent is passed, and the token is handed to the login screen's token
        // callback directly.
        LoginActivityTest.login(null, email, "watch123").getSocialLoginCallback().onToken("recaptcha-token");
        // Login itself starts the profiles screen; this consumes that intent, so open() sees the
        // one the splash starts.
        assertEquals(ProfilesActivity.class.getName(), Device.nextStarted().getComponent().getClassName());
        // A new AuthPreferences over the application, reading what the login stored.
        return new AuthPreferences(RuntimeEnvironment.getApplication());
    }

    /** The splash of a logged-in user, past its licence check: the profiles screen it starts. */
    public static ProfilesActivity open() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Passes the licence check, after which the splash starts the profiles screen for a
        // logged-in user.
        new PiracyCheckCallback(splash).allow();
        Intent next = Device.nextStarted();
        assertEquals(ProfilesActivity.class.getName(), next.getComponent().getClassName());
        ProfilesActivity profiles = Robolectric.buildActivity(ProfilesActivity.class, next).setup().get();
        // Waits until the grid has its adapter and at least one laid-out card, so view holders can
        // be looked up.
        Device.waitFor(() -> grid(profiles).getAdapter() != null && grid(profiles).getChildCount() > 0);
        return profiles;
    }

    static RecyclerView grid(ProfilesActivity profiles) {
        return profiles.getBinding().mRecycler;
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    @Test
    public void choosingTheKidsProfileStoresItsTokenAndGoesToMain() {
        ProfilesActivity profiles = open();
        assertTrue(LoginActivityTest.text(profiles.getWindow().getDecorView()).startsWith("Who's watching\n"));
        RecyclerView grid = grid(profiles);
        // Two profiles and the create-profile card (the family plan allows more).
        assertEquals(3, grid.getAdapter().getItemCount());
        // Index 1 of the view model's list is the kids profile, matching adapter position 1.
        Profile kids = profiles.getProfilesViewModel().getProfiles().get(1);
        assertTrue(kids.isKidProfile());
        View card = grid.findViewHolderForAdapterPosition(1).itemView;
        // The kids card shows the lock, and the main card at position 0 does not.
        assertEquals(View.VISIBLE, card.findViewById(R.id.lock).getVisibility());
        assertEquals(View.GONE, grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lock).getVisibility());
        assertEquals(ProfileType.CreateProfile, profiles.getProfilesViewModel().getProfiles().get(2).getProfileType());

        card.performClick();
        assertEquals(MainActivity.class.getName(), Device.nextStarted().getComponent().getClassName());
        // Choosing a profile stores its id and a non-empty profile token.
        assertEquals(kids.id, stored.getProfileId());
        assertTrue(!stored.getPrefs().getString(AuthPreferences.PROFILE_TOKEN, "").isEmpty());
    }

    @Test
    public void aPlanOfOneProfileOffersNoNewProfile() throws Exception {
        // A second login, as the single-profile user, takes the family user's place before the
        // splash opens.
        login("viewer@example.com");
        ProfilesActivity profiles = open();
        // One profile and no create-profile card.
        assertEquals(1, grid(profiles).getAdapter().getItemCount());
    }

    @Test
    public void choosingAProfileOfAnotherLanguageRestartsTheSplash() throws Exception {
        // Reads the kids profile's id, the second element of the user's profile list, using the
        // stored user token.
        String kidsId = JsonParser.parseString(Device.http("GET", "user/profiles",
                stored.getPrefs().getString(AuthPreferences.USER_TOKEN_KEY, null), null)).getAsJsonArray().get(1).getAsJsonObject().get("id").getAsString();
        // Sets that profile's language to ar on the server.
        Device.http("POST", StringTable.lookup(-9188197037143L) + kidsId, stored.getPrefs().getString(AuthPreferences.USER_TOKEN_KEY, null),
                "{\"profile_lang\":\"ar\"}");
        // Fills the repository cache first, so the test can later see it dropped.
        MainRepoTest.fetch(new MainRepo(UserRepository.getInstance(), BaseApplication.database));
        assertTrue(Device.waitFor(MainRepoTest::cached));  // rows in English
        ProfilesActivity profiles = open();
        grid(profiles).findViewHolderForAdapterPosition(1).itemView.performClick();
        // Collects across polls, because findViewsWithText adds to the list.
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // The login screen showed a dialog before: the restart question is the one with a Yes.
        Device.waitFor(() -> {
            if (ShadowDialog.getLatestDialog() != null) {
                ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, profiles.getString(R.string.yes), View.FIND_VIEWS_WITH_TEXT);
            }
            return !found.isEmpty();
        });
        // The first view found with the Yes text confirms the restart.
        found.get(0).performClick();
        Intent restart = Device.nextStarted();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // The default is true, so false here means the extra was set to false.
        assertFalse(restart.getBooleanExtra("first_run_splash", true));
        assertFalse(MainRepoTest.cached());  // dropped with the switch
    }
}
