/*
 * Tests of the reset-password screen against a running ApiServer. Each case goes through submit,
 * which builds a fresh activity, types an address, clicks submit and drains the main looper, then
 * returns the binding. A known address starts the success screen with the address as an extra, and
 * that screen's button goes on to the login. An unknown address shows the server's message and
 * starts nothing. An empty or malformed value gets the screen's own string-resource message.
 */
package com.ixronia.vod.ui.view.reset_password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.databinding.ResetPasswordBinding;
import com.ixronia.vod.Device;
import com.ixronia.vod.R;
import com.ixronia.vod.refactor.auth.ui.login.LoginActivity;
import com.ixronia.vod.ui.view.reset_password_success.ResetPasswordSuccessActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import server.ApiServer;

/** The reset-password screen (from login's "forgot password") sends its request through the legacy client. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.LicencePassed.class)
public class ResetPasswordActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started once for the whole class and shared by all three tests; nothing here stops it.
        ApiServer.start();
    }

    private static ResetPasswordBinding submit(String address) {
        // Device.phone is called before the activity is built, so the screen is created with
        // whatever it sets up.
        Device.phone();
        // Each call builds a new activity, so a message left by an earlier submit cannot leak into
        // the next check.
        ResetPasswordActivity screen = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        ResetPasswordBinding binding = screen.contentBinding;
        binding.emailInput.setText(address);
        binding.submitButton.performClick();
        // Idling the main looper runs the work the click posted; a server reply can still land
        // later, which is why the unknown-address test waits.
        shadowOf(Looper.getMainLooper()).idle();
        return binding;
    }

    @Test
    public void aKnownAddressLeadsToTheSuccessScreen() {
        submit("viewer@example.com");
        Intent next = Device.nextStarted();
        assertEquals(ResetPasswordSuccessActivity.class.getName(), next.getComponent().getClassName());
        // The typed address travels to the success screen under the reset_email key.
        assertEquals("viewer@example.com", next.getStringExtra("reset_email"));
        // The success screen's Sign in button opens the login.
        ResetPasswordSuccessActivity success = Robolectric.buildActivity(ResetPasswordSuccessActivity.class, next).setup().get();
        // performClick returns true only when a click listener is attached, so this also checks
        // the button is wired.
        assertTrue(success.contentBinding.submitButton.performClick());
        assertEquals(LoginActivity.class.getName(), Device.nextStarted().getComponent().getClassName());
    }

    @Test
    public void anUnknownAddressShowsTheServersError() {
        ResetPasswordBinding binding = submit("nobody@example.com");
        // The server's error arrives asynchronously, so the check waits until the message text is
        // non-empty before reading it.
        Device.waitFor(() -> binding.messageText.getText().length() > 0);
        assertEquals("No account uses this email or phone number.", binding.messageText.getText().toString());
        // No activity was started, so the screen stays put on a refused address.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anEmptyOrMalformedFieldGetsTheScreensCheck() {
        ResetPasswordBinding binding = submit("");
        // An empty field is reported with the all_fields_required string.
        assertEquals(binding.getRoot().getContext().getString(R.string.all_fields_required), binding.messageText.getText().toString());
        // "viewer@example" has no dot after the domain, and the screen answers it with the
        // wrong_phone_number string rather than an email-specific one.
        binding = submit("viewer@example");
        assertEquals(binding.getRoot().getContext().getString(R.string.wrong_phone_number), binding.messageText.getText().toString());
    }
}
