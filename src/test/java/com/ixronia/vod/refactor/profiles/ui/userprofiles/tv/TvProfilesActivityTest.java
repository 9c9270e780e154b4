/*
 * Robolectric tests on a TV device drive the profile picker for a signed-in family account. Before
 * each test, setUp restarts the API server and signs the account in. open() takes the splash's
 * first-run path to the picker and waits until the picker has loaded its rows. shown() returns
 * those rows in their displayed order, and choose() picks a row by its index in that list, so the
 * tests rely on the order main, kids, then the create entry. tearDown clears the process-wide
 * session and stops the server so that no login carries over to the next test.
 */
package com.ixronia.vod.refactor.profiles.ui.userprofiles.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;
import app.session.SessionState;
import com.ixronia.vod.Device;
import com.ixronia.vod.SignedIn;
import com.ixronia.vod.StartTest;
import com.ixronia.vod.data.model.Profile;
import com.ixronia.vod.data.model.ProfileType;
import com.ixronia.vod.refactor.splash.ui.tv.TvSplashActivity;
import com.ixronia.vod.ui.tv.add_profile.new_add_profile.NewTvAddProfileActivity;
import com.ixronia.vod.ui.tv.add_profile.new_edit_profile.NewTvEditProfileActivity;
import com.ixronia.vod.ui.tv.main.TvMainActivity;
import com.ixronia.vod.ui.tv.subscribe_first.TvSubscribeFirstActivity;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import server.ApiServer;

/** The TV profile picker that the splash opens for a user of a family plan (a main and a kids profile). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "television")
public class TvProfilesActivityTest {

    /**
     * The signed-in account; the first test reads its stored preferences to find the profile token
     * left by the choice.
     */
    private SignedIn family;

    @Before
    public void setUp() throws Exception {
        // Stopped and then started, so each test begins with a freshly started server.
        ApiServer.stop();
        ApiServer.start();
        Device.television();
        family = SignedIn.as("family@example.com");
    }

    /** The splash's first run, played to its end: the profiles screen it starts. */
    static TvProfilesActivity open() {
        // The first_run_splash extra set to true takes the splash down its first-run path, which
        // here ends at the profile picker.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TvSplashActivity.class).putExtra("first_run_splash", true);
        TvSplashActivity splash = Robolectric.buildActivity(TvSplashActivity.class, intent).setup().get();
        // Fires the completion listener of the splash's VideoView by hand, with a null player, as
        // if the intro video had played to its end.
        shadowOf(StartTest.find(splash.getWindow().getDecorView(), VideoView.class)).getOnCompletionListener().onCompletion(null);
        // A one-element array lets the lambda record the intent, because a lambda may only capture
        // effectively final locals.
        Intent[] next = new Intent[1];
        Device.waitFor(() -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // getNextStartedActivity removes the intent it returns, so each poll consumes one
            // intent; intents aimed at the splash itself are dropped, and polling goes on until
            // another activity's intent arrives.
            if (started != null && !started.getComponent().getClassName().equals(TvSplashActivity.class.getName())) {
                next[0] = started;
            }
            return next[0] != null;
        });
        // Fails here if the first-run splash opened any screen other than the picker.
        assertEquals(TvProfilesActivity.class.getName(), next[0].getComponent().getClassName());
        TvProfilesActivity profiles = Robolectric.buildActivity(TvProfilesActivity.class, next[0]).setup().visible().get();
        // getRowAdapter() stays null until the fragment has its rows, and shown() would fail
        // before that.
        Device.waitFor(() -> profiles.getContentFragment().getRowAdapter() != null);
        return profiles;
    }

    static List<Profile> shown(TvProfilesActivity profiles) {
        // An unmodifiable view of the adapter's items, in the order the rows are displayed.
        return profiles.getContentFragment().getRowAdapter().unmodifiableList();
    }

    /**
     * The index comes from indexOf on the current rows, so the profile passed in must be one of
     * them.
     */
    static void choose(TvProfilesActivity profiles, Profile profile) {
        // The viewer focuses the profile's card and presses the centre key.
        com.ixronia.vod.ui.tv.TvSession.pick(profiles, shown(profiles).indexOf(profile));
    }

    @After
    public void tearDown() {
        // Without this, the next test would start with this user still set.
        SessionState.INSTANCE.setCurrentUser(null); // the session the app keeps for its process
        ApiServer.stop();
    }

    @Test
    public void choosingTheKidsProfileSelectsItOnTheServer() {
        TvProfilesActivity profiles = open();
        List<Profile> shown = shown(profiles);
        // Three rows: the main profile, the kids profile at index 1 and the create entry at index
        // 2.
        assertEquals(3, shown.size());
        assertTrue(shown.get(1).isKidProfile());
        assertEquals(ProfileType.CreateProfile, shown.get(2).getProfileType());

        // The selection stores the profile token the server gives; the profile's language is the app's, so the
        // main screen opens.
        choose(profiles, shown.get(1));
        assertEquals(TvMainActivity.class.getName(), Device.nextStarted().getComponent().getClassName());
        assertTrue(family.stored.getPrefs().getString("PROFILE_TOKEN", null) != null);
    }

    @Test
    public void thePickerOpenedAgainMarksTheChosenProfile() {
        TvProfilesActivity profiles = open();
        choose(profiles, shown(profiles).get(1));
        // Consumes the main screen's intent so it is not mistaken for a later start.
        Device.nextStarted();
        // Built without an intent, so the picker relies on the session the earlier choice stored.
        TvProfilesActivity again = Robolectric.buildActivity(TvProfilesActivity.class).setup().visible().get();
        assertTrue(Device.waitFor(() -> again.getContentFragment().getRowAdapter() != null));
        assertTrue(shown(again).get(1).isSelectedProfile());
        assertFalse(shown(again).get(0).isSelectedProfile());
    }

    @Test
    public void aUserWithoutASubscriptionMeetsTheSubscribeWallOnChoosing() throws Exception {
        // Signs in a second account, replacing the family one, and opens the picker directly
        // without going through the splash.
        SignedIn.as("cash@example.com");
        TvProfilesActivity profiles = Robolectric.buildActivity(TvProfilesActivity.class).setup().visible().get();
        assertTrue(Device.waitFor(() -> profiles.getContentFragment().getRowAdapter() != null));

        choose(profiles, shown(profiles).get(0));
        assertEquals(TvSubscribeFirstActivity.class.getName(), Device.nextStarted().getComponent().getClassName());
    }

    @Test
    public void theCreateEntryAndEditModeOpenTheProfileScreens() {
        TvProfilesActivity profiles = open();
        List<Profile> shown = shown(profiles);
        // Index 2 is the create entry, which opens the add-profile screen instead of selecting a
        // profile.
        choose(profiles, shown.get(2));
        assertEquals(NewTvAddProfileActivity.class.getName(), Device.nextStarted().getComponent().getClassName());

        // Switches on edit mode, so the same choice on the kids row now opens the edit screen
        // instead of selecting the profile.
        profiles.getBinding().editBtn.performClick();
        choose(profiles, shown.get(1));
        Intent edit = Device.nextStarted();
        assertEquals(NewTvEditProfileActivity.class.getName(), edit.getComponent().getClassName());
        // The edit intent carries the profile as a serializable PROFILE extra; the two are
        // compared by id.
        assertEquals(shown.get(1).id, ((Profile) edit.getSerializableExtra("PROFILE")).id);
    }
}
