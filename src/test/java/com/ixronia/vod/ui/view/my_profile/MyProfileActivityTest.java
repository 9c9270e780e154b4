package com.ixronia.vod.ui.view.my_profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.databinding.MyProfileBinding2;
import app.dialog.ConfirmationDialogFragment;
import com.google.gson.JsonObject;
import com.ixronia.vod.Device;
import com.ixronia.vod.refactor.auth.ui.login.LoginActivity;
import com.ixronia.vod.ui.view.Account;
import com.ixronia.vod.ui.view.change_password.ChangePasswordActivity;
import com.ixronia.vod.ui.view.manage_subscription.ManageSubscriptionActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import server.ApiServer;

/** My account: the signed-in user's name and email; its items open their screens; logout asks first. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.LicencePassed.class)
public class MyProfileActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        ApiServer.start();
    }

    @Test
    public void showsTheAccount_itsItemsOpenTheirScreens_logoutAsksThenEndsTheSession() throws Exception {
        Device.phone();
        JsonObject user = Account.newUser();
        ActivityController<MyProfileActivity> controller = Robolectric.buildActivity(MyProfileActivity.class).setup();
        MyProfileActivity screen = controller.get();
        assertEquals("Ann Lee", screen.myProfileViewModel.name.get());
        assertEquals(user.get("email").getAsString(), screen.myProfileViewModel.email.get());
        assertEquals(false, screen.myProfileViewModel.profile.get());

        MyProfileBinding2 b = (MyProfileBinding2) screen.contentBinding;
        assertTrue(b.profileToggle2.performClick());
        assertEquals(ChangePasswordActivity.class.getName(), Device.nextStarted().getComponent().getClassName());
        controller.pause().resume();
        assertTrue(b.profileToggle.performClick());
        assertEquals(ManageSubscriptionActivity.class.getName(), Device.nextStarted().getComponent().getClassName());
        controller.pause().resume();

        assertTrue(b.title.performClick());
        assertTrue(Device.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("LOGOUT_DIALOG") != null));
        ((ConfirmationDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("LOGOUT_DIALOG")).listener.onLogout();
        assertEquals(LoginActivity.class.getName(), Device.nextStarted().getComponent().getClassName());
    }
}
