/*
 * Signs in an account whose last payment is an unpaid reference and checks that login routes to
 * NewPayFawryActivity. That screen is then built from the started intent, so its extras reach it.
 * The screen's visible text must include the reference number and the payment instruction. Its
 * button starts SubscriptionsListActivity with is_from_fawry set.
 */
package com.ixronia.vod.ui.view.new_pay_fawry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.ixronia.vod.Device;
import com.ixronia.vod.refactor.auth.ui.login.LoginActivityTest;
import com.ixronia.vod.ui.view.subscriptions.SubscriptionsListActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import server.ApiServer;

/** A user whose last payment is a Fawry reference still to pay is shown that reference after login; its button opens the bundles. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.LicencePassed.class)
public class NewPayFawryActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        ApiServer.start();
    }

    @Test
    public void theLastPaymentsReferenceIsShown() {
        // LoginActivityTest.login fills and submits the login form; handing a token to the
        // social-login callback completes the login request.
        LoginActivityTest.login(null, "cash@example.com", "watch123").getSocialLoginCallback().onToken("recaptcha-token");
        Intent next = Device.nextStarted();
        assertEquals(NewPayFawryActivity.class.getName(), next.getComponent().getClassName());
        // The screen is built from the intent login started, so it receives that intent's extras.
        NewPayFawryActivity screen = Robolectric.buildActivity(NewPayFawryActivity.class, next).setup().get();
        // text gathers the visible text under the decor view; it is passed as the assertion
        // message so a failure shows what was on screen.
        String shown = LoginActivityTest.text(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("7712345"));
        assertTrue(shown, shown.contains("Pay at any Fawry outlet with this reference."));
        // Its button opens the bundles, which keep the Fawry order (no reload).
        assertTrue(((app.databinding.SubscriptionsBindingImpl) screen.contentBinding).getMboundView4().performClick());
        Intent bundles = Device.nextStarted();
        assertEquals(SubscriptionsListActivity.class.getName(), bundles.getComponent().getClassName());
        assertTrue(bundles.getBooleanExtra("is_from_fawry", false));
    }
}
