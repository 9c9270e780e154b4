package com.ixronia.vod.refactor.user.ui;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.ixronia.vod.Device;
import com.ixronia.vod.data.model.GooglePurchase;
import com.ixronia.vod.refactor.auth.ui.login.LoginActivity;
import com.ixronia.vod.refactor.auth.ui.login.LoginActivityTest;
import com.ixronia.vod.ui.view.subscription_result.subscription_result_error.SubscriptionErrorActivity;
import com.ixronia.vod.ui.view.subscription_result.subscription_rsult_sucess.SubscriptionSuccessActivity;
import com.ixronia.vod.ui.view.subscriptions.SubscriptionsListActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.ApiServer;

/**
 * A user without a bundle logs in; billing finds no store here, so the app names the pending-user screen. A
 * purchase that the store would report (the test's own call of the app's purchase callback) is sent as
 * POST purchase/android: the server's answer names the success screen, or (its error) the bundles again.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseCallbackTest {

    @BeforeClass
    public static void server() throws Exception {
        ApiServer.start();
    }

    private static GooglePurchase purchase(String sku) {
        return new Gson().fromJson("{\"orderId\":\"GPA.2\",\"productId\":\"" + sku + "\",\"purchaseToken\":\"t\"}", GooglePurchase.class);
    }

    @Test
    public void aPurchaseTheServerTakesLeadsToSuccess_oneItRefusesBackToTheBundles() throws Exception {
        Device.phone();
        String email = "buyer" + System.nanoTime() + "@example.com";
        Device.http("POST", "register", null, "{\"email\":\"" + email + "\",\"password\":\"secret99\"}");
        LoginActivity login = LoginActivityTest.login(null, email, "secret99");
        login.getSocialLoginCallback().onToken("recaptcha-token");
        assertEquals(SubscriptionErrorActivity.class.getName(), Device.nextStarted().getComponent().getClassName());

        new PurchaseCallback(login.getUserViewModel()).onPurchased(purchase("no_such_bundle"));
        assertEquals(SubscriptionsListActivity.class.getName(), Device.nextStarted().getComponent().getClassName());

        new PurchaseCallback(login.getUserViewModel()).onPurchased(purchase("bundle_family"));
        assertEquals(SubscriptionSuccessActivity.class.getName(), Device.nextStarted().getComponent().getClassName());
    }
}
