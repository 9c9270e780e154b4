package com.ixronia.vod.ui.view.subscriptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.bundles.SubscriptionViewModel;
import com.ixronia.vod.ui.view.main.MainActivity;
import bindingadapters.BillingManager;
import bindingadapters.SubscriptionsPurchaseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import auth.preferences.AuthPreferences;
import com.ixronia.vod.Device;
import org.robolectric.RuntimeEnvironment;
import com.ixronia.vod.refactor.auth.ui.login.LoginActivityTest;
import com.ixronia.vod.ui.view.Account;
import com.ixronia.vod.ui.view.subscription_result.subscription_result_error.SubscriptionErrorActivity;
import com.ixronia.vod.ui.view.subscription_result.subscription_result_pending.SubscriptionPendingActivity;
import com.ixronia.vod.ui.view.subscription_result.subscription_rsult_sucess.SubscriptionSuccessActivity;
import com.ixronia.vod.data.model.BundleDetails;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import server.ApiServer;

/**
 * The bundles come from the server; Google Play Billing finds no store here, so buying offers a retry (the test
 * hands the app the prices a store would answer). A
 * purchase that the store would report (handed to the app's purchase listener by the test) goes to the
 * server, and its answer picks the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.LicencePassed.class)
public class SubscriptionsListActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        ApiServer.start();
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    private static Purchase purchase(String sku) throws Exception {
        return new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"" + sku + "\",\"purchaseToken\":\"token-" + sku + "\"}", "signature");
    }

    private ActivityController<SubscriptionsListActivity> controller;

    private SubscriptionViewModel open() throws Exception {
        Device.phone();
        Account.newUser();
        controller = Robolectric.buildActivity(SubscriptionsListActivity.class).setup();
        SubscriptionsListActivity screen = controller.get();
        SubscriptionViewModel model = screen.subscriptionsViewModel;
        assertTrue(Device.waitFor(() -> model.getBundleItems().size() == 2));
        assertEquals(2, screen.contentBinding.subscriptionList.getAdapter().getItemCount());
        // No store: the billing query ends in the retry offer.
        assertTrue(Device.waitFor(() -> model.events.snackBarEvents.getValue() != null));
        // The store's prices, as it would answer them; then a bundle can be chosen.
        model.getPurchaseListener().onItemsLoaded(new ArrayList<>(List.of(new BundleDetails("bundle_basic", "USD", 4.99),
                new BundleDetails("bundle_family", "USD", 9.99))));
        androidx.recyclerview.widget.RecyclerView list = screen.contentBinding.subscriptionList;
        assertTrue(Device.waitFor(() -> list.getChildCount() == 2));
        assertTrue(list.getChildAt(0).performClick());
        assertEquals("bundle_basic", model.selectedBundle.skuId);
        return model;
    }

    @Test
    public void bundlesAreListed_buyingWithNoStoreOffersARetry_aPurchaseTheServerTakesLeadsToSuccess() throws Exception {
        SubscriptionViewModel model = open();
        model.events.snackBarEvents.setValue(null);
        assertTrue(controller.get().contentBinding.actionButton.performClick());
        assertTrue(Device.waitFor(() -> model.events.snackBarEvents.getValue() != null));
        assertNull(model.billingEvents.getValue());

        BillingManager.purchasesUpdatedListener.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), new ArrayList<>(List.of(purchase("bundle_basic"))));
        Intent success = Device.nextStarted();
        assertEquals(SubscriptionSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The server records the bundle for the user who signed up in the app.
        String token = new AuthPreferences(RuntimeEnvironment.getApplication()).getPrefs().getString(AuthPreferences.USER_TOKEN_KEY, null);
        assertTrue(Device.http("GET", "user/profile", token, null).contains("bundle_basic"));
        // The success screen's button goes on to the main screen.
        SubscriptionSuccessActivity done = Robolectric.buildActivity(SubscriptionSuccessActivity.class, success).setup().get();
        assertTrue(LoginActivityTest.text(done.getWindow().getDecorView()).contains(done.getString(com.ixronia.vod.R.string.subscription_success)));
        assertTrue(done.contentBinding.actionButton.performClick());
        assertEquals(MainActivity.class.getName(), Device.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aPurchaseTheServerRefusesShowsItsMessage_aFailedPurchaseLeadsToTheErrorScreen_aHeldOneToPending() throws Exception {
        SubscriptionViewModel model = open();
        BillingManager.purchasesUpdatedListener.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), new ArrayList<>(List.of(purchase("no_such_bundle"))));
        assertTrue(Device.waitFor(() -> "This purchase names no bundle.".equals(ShadowToast.getTextOfLatestToast())));

        BillingManager.purchasesUpdatedListener.onPurchasesUpdated(result(BillingClient.BillingResponseCode.ERROR), null);
        assertEquals(SubscriptionErrorActivity.class.getName(), Device.nextStarted().getComponent().getClassName());
        controller.pause().resume();

        // The store already holds a purchase of this account: the pending screen.
        new SubscriptionsPurchaseListener(null, model.billingManager, "bundle_basic")
                .onQueryPurchasesResponse(result(BillingClient.BillingResponseCode.OK), new ArrayList<>(List.of(purchase("bundle_basic"))));
        Intent pending = Device.nextStarted();
        assertEquals(SubscriptionPendingActivity.class.getName(), pending.getComponent().getClassName());
        // The pending screen shows the store's order id.
        assertTrue(LoginActivityTest.text(Robolectric.buildActivity(SubscriptionPendingActivity.class, pending).setup().get()
                .getWindow().getDecorView()).contains("GPA.1"));
    }
}
