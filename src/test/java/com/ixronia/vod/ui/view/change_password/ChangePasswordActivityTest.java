/*
 * Tests the change-password form against a local API server. A signed-up user types into the
 * form's three text fields, found by walking the view tree, and submits. A mismatched confirmation
 * must be flagged by the view model before any server call, a wrong current password must bring a
 * dialog, and the right one a success toast. After that, the server must accept a login with the
 * new password.
 */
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

    /** The form's text fields, top to bottom. */
    static java.util.List<android.widget.EditText> fields(android.view.View view, java.util.List<android.widget.EditText> out) {
        // Depth-first walk in which each view is added before its children, so the fields come out
        // in layout order.
        if (view instanceof android.widget.EditText) out.add((android.widget.EditText) view);
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            fields(((android.view.ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /** Types the current, new and confirmed password into the form's fields, top to bottom, and taps submit. */
    private static void submit(ChangePasswordActivity screen, String current, String next, String confirm) throws Exception {
        java.util.List<android.widget.EditText> form = fields(screen.getWindow().getDecorView(), new java.util.ArrayList<>());
        // Indices 0, 1 and 2 rely on the form's field order: current, new, then confirmed
        // password.
        form.get(0).setText(current);
        form.get(1).setText(next);
        form.get(2).setText(confirm);
        // The button takes one click in 2 s (the binding component's throttle).
        Thread.sleep(2100);
        ((ChangePasswordActivityBinding) screen.contentBinding).submitButton.performClick();
    }

    @Test
    public void aMismatchIsCaughtBeforeTheServer_aWrongCurrentPasswordIsRefused_thenTheRightOneChangesIt() throws Exception {
        Device.phone();
        JsonObject user = Account.newUser();
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();

        // The confirmation differs from the new password, so errorNew is set together with the
        // mismatch message.
        submit(screen, "secret99", "newpass1", "newpass2");
        assertTrue(screen.viewModel.errorNew.get());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.password_mismatch_error), screen.viewModel.errorMessage.get());

        submit(screen, "wrong-one", "newpass1", "newpass1");
        // A matching pair clears errorNew, so this round reaches the server, whose refusal shows
        // as a dialog.
        assertFalse(screen.viewModel.errorNew.get());
        assertTrue(Device.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null));

        submit(screen, "secret99", "newpass1", "newpass1");
        String done = RuntimeEnvironment.getApplication().getString(R.string.update_password_success);
        assertTrue(Device.waitFor(() -> done.equals(ShadowToast.getTextOfLatestToast())));
        // Device.http throws when a login fails, so returning normally proves the new password
        // took effect at the server.
        Device.http("POST", "v2/login", null, "{\"username\":\"" + user.get("email").getAsString() + "\",\"password\":\"newpass1\"}");
    }
}
