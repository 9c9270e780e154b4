/*
 * Covers the account screen for a freshly created user. The screen's view model must show that
 * user's name and email. The test then clicks the two menu items in turn, checks the activity each
 * one starts, and pauses and resumes the screen between them. Logout shows a dialog found by its
 * tag; its positive button must clear the login in both auth stores and start LoginActivity.
 * Finally a new SplashActivity, once its piracy check passes, goes to IntroActivity rather than to
 * a signed-in screen.
 */
package com.ixronia.vod.ui.view.my_profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import app.databinding.DialogButtonsBinding;
import app.databinding.MyProfileBinding2;
import app.dialog.ConfirmationDialogFragment;
import auth.preferences.AuthPreferences;
import com.google.gson.JsonObject;
import com.ixronia.vod.Device;
import com.ixronia.vod.data.helpers.UserRepository;
import com.ixronia.vod.refactor.auth.ui.login.LoginActivity;
import com.ixronia.vod.refactor.intro.ui.IntroActivity;
import com.ixronia.vod.refactor.splash.ui.SplashActivity;
import com.ixronia.vod.ui.view.Account;
import com.ixronia.vod.ui.view.change_password.ChangePasswordActivity;
import com.ixronia.vod.ui.view.manage_subscription.ManageSubscriptionActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import server.ApiServer;
import splash.PiracyCheckCallback;

/**
 * My account of a user who signed up in the app: the name and email given; its items open their screens; logout
 * asks, its confirm button ends the session, and the next start asks for a login.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.LicencePassed.class)
public class MyProfileActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        ApiServer.start();
    }

    @Test
    public void showsTheAccount_itsItemsOpenTheirScreens_logoutEndsTheSession() throws Exception {
        JsonObject user = Account.newUser();
        ActivityController<MyProfileActivity> controller = Robolectric.buildActivity(MyProfileActivity.class).setup();
        MyProfileActivity screen = controller.get();
        // The first and last names are joined with a space and trimmed, so an empty last name
        // yields just the first name, with no trailing space.
        assertEquals((user.get("first_name").getAsString() + " " + user.get("last_name").getAsString()).trim(),
                screen.myProfileViewModel.name.get());
        assertEquals(user.get("email").getAsString(), screen.myProfileViewModel.email.get());
        // A freshly created user has the profile flag unset.
        assertEquals(false, screen.myProfileViewModel.profile.get());

        MyProfileBinding2 b = (MyProfileBinding2) screen.contentBinding;
        // In this binding, profileToggle2 is the item that opens change password, and
        // profileToggle opens manage subscription.
        assertTrue(b.profileToggle2.performClick());
        assertEquals(ChangePasswordActivity.class.getName(), Device.nextStarted().getComponent().getClassName());
        // Pause then resume puts the screen back in the foreground, as when the user returns from
        // the opened screen, before the next item is clicked.
        controller.pause().resume();
        assertTrue(b.profileToggle.performClick());
        assertEquals(ManageSubscriptionActivity.class.getName(), Device.nextStarted().getComponent().getClassName());
        controller.pause().resume();

        assertTrue(b.title.performClick());
        // The dialog is added through the fragment manager and may commit later, so the test waits
        // for the tag to appear.
        assertTrue(Device.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("LOGOUT_DIALOG") != null));
        ConfirmationDialogFragment dialog = (ConfirmationDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("LOGOUT_DIALOG");
        assertTrue(((DialogButtonsBinding) dialog.binding).positiveButton.performClick());
        assertEquals(LoginActivity.class.getName(), Device.nextStarted().getComponent().getClassName());
        // The login state is checked in both AuthPreferences and UserRepository; logout must clear
        // both.
        assertFalse(new AuthPreferences(RuntimeEnvironment.getApplication()).isLoggedIn());
        assertFalse(UserRepository.getInstance().isLoggedIn());

        // The notification permission is granted before the splash is built, so the splash runs
        // with it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // allow() drives the piracy check's success path by hand, so the splash goes on to route
        // the user.
        new PiracyCheckCallback(splash).allow();
        // With the session ended, the next start goes to the intro screen.
        assertEquals(IntroActivity.class.getName(), Device.nextStarted().getComponent().getClassName());
    }
}
