package com.ixronia.vod.refactor.splash.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.ixronia.vod.StartTest.find;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import auth.preferences.AuthPreferences;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixronia.vod.Device;
import com.ixronia.vod.refactor.auth.ui.login.LoginActivityTest;
import com.ixronia.vod.refactor.auth.data.models.User;
import com.ixronia.vod.refactor.intro.ui.IntroActivity;
import com.ixronia.vod.ui.view.main.MainActivity;
import com.ixronia.vod.refactor.profiles.ui.userprofiles.ProfilesActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import com.ixronia.player.data.models.Content;
import com.ixronia.vod.ui.view.content_details.ContentDetailsActivity;
import server.ApiServer;
import splash.PiracyCheckCallback;

/**
 * The phone splash after its licence check. The stand-in licence server refuses (the splash shows the
 * refusal and closes); the test then calls what a passed check calls, PiracyCheckCallback.allow.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        ApiServer.start();
    }

    /** What a passed licence check calls; returns the next screen the splash starts. */
    static Intent passCheck(SplashActivity splash) {
        new PiracyCheckCallback(splash).allow();
        return Device.nextStarted();
    }

    @Test
    public void aPassedCheckSendsALoggedInUserToTheScreenItsStateNames() throws Exception {
        LoginActivityTest.login(null, "viewer@example.com", "watch123").getSocialLoginCallback().onToken("recaptcha-token");
        Device.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Opened from a push notification: the splash keeps its content as the pending deep link.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("content_type", "movie").putExtra("content_id", "42");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, push).setup().get();
        assertEquals("/details/movie/42", splash.getSplashViewModel().getConfigPreferences().getLastValue());
        // The seeded user holds a bundle; on the first run the splash has them pick a profile.
        assertEquals(ProfilesActivity.class.getName(), passCheck(splash).getComponent().getClassName());
    }

    /** A past login and profile choice, as the login and profile screens store them; returns the profile id. */
    static String chosenProfile() throws Exception {
        JsonObject login = JsonParser.parseString(Device.http("POST", "v2/login", null,
                "{\"username\":\"viewer@example.com\",\"password\":\"watch123\"}")).getAsJsonObject();
        AuthPreferences stored = new AuthPreferences(RuntimeEnvironment.getApplication());
        stored.saveUser(new Gson().fromJson(login, User.class));
        String profileId = login.getAsJsonArray("profiles").get(0).getAsJsonObject().get("id").getAsString();
        String profileToken = JsonParser.parseString(Device.http("GET", "user/profile/" + profileId,
                login.get("token").getAsString(), null)).getAsJsonObject().get("token").getAsString();
        stored.getPrefs().edit().putString(AuthPreferences.PROFILE_TOKEN, profileToken).commit();
        return profileId;
    }

    /** A link tapped in another app, as the system hands it on: to the activity whose intent filter takes it. */
    static Intent viewLink(String url) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        android.content.pm.ResolveInfo to = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(SplashActivity.class.getName(), to.activityInfo.name);
        return link.setClassName(to.activityInfo.packageName, to.activityInfo.name);
    }

    @Test
    public void aSharedLinkReachingTheRunningSplashOpensThatFilmsDetails() throws Exception {
        Device.phone();
        chosenProfile();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("first_run_splash", false)).setup();
        // The link a details screen shares, opened while the splash runs.
        controller.newIntent(viewLink("https://streaming.example/#/details/movies/101"));
        Intent next = passCheck(controller.get());
        assertEquals(ContentDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isFromDeepLink", false));
        assertEquals("101", ((Content) next.getSerializableExtra("content")).id);
        // The link is used once.
        assertEquals("", controller.get().getSplashViewModel().getConfigPreferences().getLastValue());
    }

    @Test
    public void aLinkIsKeptOnlyForALoggedInUser() throws Exception {
        Device.phone();
        new AuthPreferences(RuntimeEnvironment.getApplication()).clearUserData();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                viewLink("https://streaming.example/#/details/movies/101")).setup().get();
        assertEquals("", splash.getSplashViewModel().getConfigPreferences().getLastValue());
    }

    @Test
    public void aRestartWithAChosenProfileGetsItFromTheServerAndGoesToMain() throws Exception {
        Device.phone();
        String profileId = chosenProfile();
        AuthPreferences stored = new AuthPreferences(RuntimeEnvironment.getApplication());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Intent restart = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("first_run_splash", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, restart).setup().get();
        assertEquals(MainActivity.class.getName(), passCheck(splash).getComponent().getClassName());
        assertEquals(profileId, stored.getProfileId());
    }

    /** Notifications not yet allowed: the splash asks, and whatever the new user answers it goes on to the intro. */
    @Test
    public void aNewUserAnsweringTheNotificationQuestionGoesOnToTheIntro() throws Exception {
        Device.phone();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.getSplashViewModel().authPreferences.clearUserData();
        passCheck(splash);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions[0]);
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {android.content.pm.PackageManager.PERMISSION_DENIED});
        assertEquals(IntroActivity.class.getName(), Device.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aPassedCheckSendsANewUserThroughTheLandingDetailsToTheIntro() throws Exception {
        Device.phone();
        // Notifications allowed: the splash goes on without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // No one is logged in (the app keeps a login across screens).
        splash.getSplashViewModel().authPreferences.clearUserData();
        Intent next = passCheck(splash);
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());

        // The intro pages through the landing items the splash stored.
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.Adapter<?> pages = find(intro.getWindow().getDecorView(), ViewPager2.class).getAdapter();
        assertTrue(pages.getItemCount() > 0);
        assertEquals(pages.getItemCount(), intro.getViewModel().getConfigPreferencesHelper().getLandingItems().size());
    }
}
