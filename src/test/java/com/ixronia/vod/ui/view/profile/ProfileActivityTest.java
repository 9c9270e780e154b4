/*
 * Checks the account menu and the screens its items open. open signs in a subscriber on a phone
 * setup, waits for the six menu items, clicks the row at a given child index, and checks the
 * started class. It then builds that screen from the same intent and returns its controller. Each
 * test checks what one screen shows or does. The payment test also rebuilds the menu for a new
 * user, which has one item fewer.
 */
package com.ixronia.vod.ui.view.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.databinding.ListRefreshBinding;
import app.databinding.PinBinding;
import com.ixronia.vod.Device;
import com.ixronia.vod.ui.view.Account;
import com.ixronia.vod.ui.view.connect.ConnectActivity;
import com.ixronia.vod.ui.view.payment_info.PaymentInfoActivity;
import com.ixronia.vod.ui.view.personal_info.PersonalInfoActivity;
import com.ixronia.vod.ui.view.promo_code.PromoCodeActivity;
import com.ixronia.vod.ui.view.subscription_info.SubscriptionInfoActivity;
import com.ixronia.vod.ui.view.subscriptions.SubscriptionsListActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import server.ApiServer;

/**
 * The account menu (ProfileActivity, whose AccountViewModel loads the user for the bundle's current payment):
 * each item opens its screen with what the menu hands it, and the screen does its job.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.LicencePassed.class)
public class ProfileActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        ApiServer.start();
    }

    /** The menu of a signed-in subscriber, loaded; the item's screen, built from the intent the item starts. */
    private static <T extends android.app.Activity> ActivityController<T> open(int item, Class<T> screen) throws Exception {
        // Every call resets to the phone setup and the subscriber account, so each test starts
        // from the same menu.
        Device.phone();
        Account.subscriber();
        ProfileActivity menu = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        assertTrue(Device.waitFor(() -> menu.viewModel.menuItems.size() == 6));
        // getChildAt counts attached row views, so the index matches the menu position only while
        // all six rows are on screen.
        android.view.View row = ((app.databinding.RecyclerBinding) menu.contentBinding).recyclerView.getChildAt(item);
        assertTrue(row.getHeight() > 0);  // drawn, so a user can tap it
        assertTrue(row.performClick());
        Intent next = Device.nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The controller is returned, not just the activity, so a test can pause and resume the
        // screen.
        return Robolectric.buildActivity(screen, next).setup();
    }

    @Test
    public void personalInfoShowsTheUser() throws Exception {
        PersonalInfoActivity screen = open(0, PersonalInfoActivity.class).get();
        // The user name is the one the user logs in with.
        assertEquals("subscriber@example.com", screen.viewModel.name.get());
        assertEquals("subscriber@example.com", screen.viewModel.email.get());
        // The phone number comes from the subscriber's server record.
        assertEquals("01000000003", screen.viewModel.phone.get());
    }

    @Test
    public void paymentInfoShowsTheBundlesCurrentPayment_aUserWithoutOneHasNoSuchItem() throws Exception {
        // Row 5, the sixth item, is payment info; it shows the method of the bundle's current
        // payment.
        PaymentInfoActivity screen = open(5, PaymentInfoActivity.class).get();
        assertEquals("Visa card", screen.viewModel.methodLabel.get());

        // Switching to a new user without a current payment makes the rebuilt menu drop the
        // payment item, giving 5 instead of 6.
        Account.newUser();
        ProfileActivity menu = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // The wait only ensures that items have loaded; the exact count is then asserted.
        assertTrue(Device.waitFor(() -> !menu.viewModel.menuItems.isEmpty()));
        assertEquals(5, menu.viewModel.menuItems.size());
    }

    @Test
    public void subscriptionInfoOpensThePromoCodeAndTheBundles() throws Exception {
        // Row 4 is subscription info; its own menu loads after setup and is awaited below.
        ActivityController<SubscriptionInfoActivity> controller = open(4, SubscriptionInfoActivity.class);
        SubscriptionInfoActivity screen = controller.get();
        assertTrue(Device.waitFor(() -> !screen.infoViewModel.menuItems.isEmpty()));
        ListRefreshBinding b = (ListRefreshBinding) screen.contentBinding;
        // In this binding, mTitle opens the promo code screen and mOptionalButton opens the
        // bundles list.
        assertTrue(b.mTitle.performClick());
        assertEquals(PromoCodeActivity.class.getName(), Device.nextStarted().getComponent().getClassName());
        // The screen is brought back to the foreground before the second click, as after returning
        // from the promo code screen.
        controller.pause().resume();
        assertTrue(b.mOptionalButton.performClick());
        assertEquals(SubscriptionsListActivity.class.getName(), Device.nextStarted().getComponent().getClassName());
    }

    @Test
    public void connectTakesTheCodeTyped() throws Exception {
        ConnectActivity screen = open(3, ConnectActivity.class).get();
        ((PinBinding) screen.contentBinding).pinView.setText("482913");
        // The typed pin goes straight into the view model's title field.
        assertEquals("482913", screen.viewModel.title.get());
    }
}
