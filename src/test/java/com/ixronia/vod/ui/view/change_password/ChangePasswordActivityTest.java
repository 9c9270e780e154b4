package com.ixronia.vod.ui.view.change_password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.databinding.ChangePasswordActivityBinding;
import com.google.gson.JsonObject;
import com.ixronia.vod.Device;
import com.ixronia.vod.R;
import com.ixronia.vod.ui.view.Account;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import server.ApiServer;

/** The password form: local checks first, then the server's answer (wrong current password, success). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.LicencePassed.class)
public class ChangePasswordActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        ApiServer.start();
    }

    private static void submit(ChangePasswordActivity screen, boolean first, String current, String next, String confirm) {
        ChangePasswordActivityBinding b = (ChangePasswordActivityBinding) screen.contentBinding;
        // The layout's three fields in order (current, new, confirm) are bound to oldPassword, newPassword
        // and confirmPassword; the binding's field names for them came out in another order.
        b.confirmPasswordInput.setText(current);
        b.currentPasswordInput.setText(next);
        b.newPasswordInput.setText(confirm);
        if (first) {
            b.submitButton.performClick();
        } else {
            // The button takes one click in 2 s (the binding component's throttle); what it runs:
            screen.viewModel.submit();
        }
    }

    @Test
    public void aMismatchIsCaughtBeforeTheServer_aWrongCurrentPasswordIsRefused_thenTheRightOneChangesIt() throws Exception {
        Device.phone();
        JsonObject user = Account.newUser();
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();

        submit(screen, true, "secret99", "newpass1", "newpass2");
        assertTrue(screen.viewModel.errorNew.get());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.password_mismatch_error), screen.viewModel.errorMessage.get());

        submit(screen, false, "wrong-one", "newpass1", "newpass1");
        assertFalse(screen.viewModel.errorNew.get());
        assertTrue(Device.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null));

        submit(screen, false, "secret99", "newpass1", "newpass1");
        String done = RuntimeEnvironment.getApplication().getString(R.string.update_password_success);
        assertTrue(Device.waitFor(() -> done.equals(ShadowToast.getTextOfLatestToast())));
        Device.http("POST", "v2/login", null, "{\"username\":\"" + user.get("email").getAsString() + "\",\"password\":\"newpass1\"}");
    }
}
