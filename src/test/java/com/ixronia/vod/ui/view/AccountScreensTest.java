/*
 * Exercises the phone account screens in Robolectric against a local API server started once for
 * the class, with the licence check passed by a shadow. Each test first signs a user in through
 * Account (a seeded viewer, a Play subscriber or a freshly signed-up user), which leaves the
 * session and token where the screens read them. It then builds the screen, acts on its binding,
 * and checks view-model fields, started intents or the server's own answer. Device.waitFor polls
 * until asynchronous loads land, and two tests wait out a two-second click throttle between taps.
 */
package com.ixronia.vod.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.bundles.SubscriptionsViewModel;
import app.databinding.DialogButtonsBinding6;
import app.databinding.FaqBinding2;
import app.databinding.ManageBundlesBinding;
import app.databinding.ManageSubscriptionBinding;
import app.databinding.PromoCodeBindingBase;
import app.databinding.PlayerControlsBinding;
import app.locale.EncryptedPrefs;
import app.text.StringTable;
import com.ixronia.vod.ui.view.actions.subscribe_web.SubscribeWebActivity;
import com.ixronia.vod.ui.view.web.WebActivity;
import bindingadapters.BillingManager;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.ixronia.vod.data.model.BundleDetails;
import com.ixronia.vod.ui.view.manage_bundles.ManageSubscriptionBundlesActivity;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.android.controller.ActivityController;
import app.subscription.SubscriptionDetailsViewModel;
import com.google.gson.JsonObject;
import com.ixronia.vod.Device;
import com.ixronia.vod.R;
import com.ixronia.vod.refactor.auth.ui.login.LoginActivity;
import com.ixronia.vod.ui.tv.faq.FaqActivity;
import com.ixronia.vod.ui.view.manage_subscription.ManageSubscriptionActivity;
import com.ixronia.vod.ui.view.promo_code.PromoCodeActivity;
import com.ixronia.vod.ui.view.subscriptions.SubscriptionsListActivity;
import app.base2.DeleteAccountDialog;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import server.ApiServer;

/** The account screens that read the session or the server: subscription, promo code, FAQ, delete account. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.LicencePassed.class)
public class AccountScreensTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started once for the whole class, so all tests share one server run and every user they
        // create.
        ApiServer.start();
    }

    @Test
    public void manageSubscriptionShowsTheUsersBundle() throws Exception {
        Device.phone();
        Account.viewer();
        ManageSubscriptionActivity screen = Robolectric.buildActivity(ManageSubscriptionActivity.class).setup().get();
        SubscriptionDetailsViewModel model = screen.manageSubscriptionViewModel;
        assertEquals("bundle_basic", model.getBundle().skuId);
        // The price text is the monthly label followed by ": 4.99 USD", the seeded viewer's bundle
        // price.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.monthly) + ": 4.99 USD", model.getPriceText().get());
    }

    @Test
    public void manageSubscriptionOfAUserWithoutABundleCountsNoScreens() throws Exception {
        Device.phone();
        Account.newUser();
        ManageSubscriptionActivity screen = Robolectric.buildActivity(ManageSubscriptionActivity.class).setup().get();
        ManageSubscriptionBinding b = (ManageSubscriptionBinding) screen.contentBinding;
        // A user without a bundle gets the plural stream-limit string formatted with 0.
        assertEquals(screen.getString(R.string.stream_limit_plural, 0), b.concurrentStreamsView.getText().toString());
    }

    @Test
    public void aGooglePlaySubscriberGetsThePlayStoresSubscriptionPage() throws Exception {
        Device.phone();
        Account.playSubscriber();
        ManageSubscriptionActivity screen = Robolectric.buildActivity(ManageSubscriptionActivity.class).setup().get();
        ManageSubscriptionBinding b = (ManageSubscriptionBinding) screen.contentBinding;
        // A Play-billed user gets the Google billing message instead of the warning layout, plus a
        // button that opens Play's subscription page for the user's SKU.
        assertEquals(screen.getString(R.string.msgGoogleBiling), screen.getSubscriptionMessage().get());
        assertEquals(View.GONE, b.getWarningLayout().getVisibility());
        assertEquals(View.VISIBLE, b.getPlayStoreButton().getVisibility());
        assertTrue(b.getPlayStoreButton().performClick());
        // startsWith leaves room for further query parameters after the SKU.
        assertTrue(Device.nextStarted().getDataString().startsWith("https://play.google.com/store/account/subscriptions?sku=bundle_basic"));
    }

    @Test
    public void changingTheBundleKeepsThePurchasedOneForTheDowngrade() throws Exception {
        Device.phone();
        Account.viewer();
        ActivityController<ManageSubscriptionActivity> manage = Robolectric.buildActivity(ManageSubscriptionActivity.class).setup();
        // The bundles button starts the bundle list by intent. That intent is replayed into a new
        // controller, so the screen receives the extras the manage screen put on it.
        assertTrue(((ManageSubscriptionBinding) manage.get().contentBinding).getBundlesButton().performClick());
        Intent next = Device.nextStarted();
        assertEquals(ManageSubscriptionBundlesActivity.class.getName(), next.getComponent().getClassName());
        ManageSubscriptionBundlesActivity screen = Robolectric.buildActivity(ManageSubscriptionBundlesActivity.class, next).setup().get();
        SubscriptionsViewModel model = screen.viewModel;
        // The two bundles come from the server. Because the test has no billing store, the store's
        // details for them are then handed in directly through onItemsLoaded: 4.99 USD for basic
        // and 9.99 USD for family.
        assertTrue(Device.waitFor(() -> model.getBundleItems().size() == 2));
        model.getPurchaseListener().onItemsLoaded(new ArrayList<>(List.of(new BundleDetails("bundle_basic", "USD", 4.99),
                new BundleDetails("bundle_family", "USD", 9.99))));
        androidx.recyclerview.widget.RecyclerView list = ((ManageBundlesBinding) screen.contentBinding).bundleList;
        assertTrue(Device.waitFor(() -> list.getChildCount() == 2));
        // Child 1 is the family bundle, which is not the one the viewer holds, so the action
        // becomes a change.
        assertTrue(list.getChildAt(1).performClick());
        // No store: the change offers a retry; the store's purchase of the new bundle (handed by the test) is kept
        // as the downgrade that the next user load sends.
        model.events.snackBarEvents.setValue(null);
        assertTrue(((ManageBundlesBinding) screen.contentBinding).actionButton.performClick());
        assertTrue(Device.waitFor(() -> model.events.snackBarEvents.getValue() != null));
        // The purchase flow is started. The billing manager's static listener is then fed an OK
        // result with one purchase of bundle_family, in the form the store sends after a purchase.
        model.getPurchaseListener().launchPurchaseFlow(screen, "bundle_family");
        BillingManager.purchasesUpdatedListener.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                new ArrayList<>(List.of(new Purchase("{\"orderId\":\"GPA.2\",\"productId\":\"bundle_family\",\"purchaseToken\":\"t2\"}", "s"))));
        // The purchased product id is kept in the encrypted preferences under downgradeProductId.
        assertEquals("bundle_family", EncryptedPrefs.prefs.getString("downgradeProductId", null));
    }

    /** Nothing in this version starts it (SubscriptionNavigator, its starter, is created by nothing): started by its intent. */
    @Test
    public void subscribeWebShowsItsPageAndOpensTheWebAddress() throws Exception {
        Device.phone();
        Account.viewer();
        // Built with no extras: the screen shows its subscribe label, and its left button raises
        // an open-url event.
        SubscribeWebActivity screen = Robolectric.buildActivity(SubscribeWebActivity.class).setup().get();
        PlayerControlsBinding b = (PlayerControlsBinding) screen.contentBinding;
        assertEquals(screen.getString(R.string.subscribe_web), b.centerLabel.getText().toString());
        String[] opened = new String[1];
        // observeForever needs no lifecycle owner, so the event is caught directly; the one-slot
        // array lets the lambda write the URL out.
        screen.viewModel.events.openUrlEvent.observeForever(url -> opened[0] = url);
        assertTrue(b.leftButton.performClick());
        assertEquals("https://vod.example/", opened[0]);
    }

    /**
     * Its callers (the card form's WebResultCallback, the Vodafone bundle's PaymentUrlCallback) are reached by
     * nothing in this version (no CreditPayment is read, no VodafoneBundle made): started by their intents.
     */
    @Test
    public void theWebScreenLoadsThePaymentAddressUnderEitherCallersKey() throws Exception {
        Device.phone();
        Account.viewer();
        // Each caller puts the address under its own key, read through StringTable, and the card
        // caller adds a second, boolean extra.
        Intent card = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra(StringTable.lookup(-47641039238231L), "https://pay.example/card").putExtra(StringTable.lookup(-47675398976599L), true);
        WebActivity screen = Robolectric.buildActivity(WebActivity.class, card).setup().get();
        // The shadow WebView records the last URL it was asked to load.
        assertEquals("https://pay.example/card", shadowOf(screen.contentBinding.webView).getLastLoadedUrl());
        Intent vodafone = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra(StringTable.lookup(-50553027064919L), "https://pay.example/vodafone");
        screen = Robolectric.buildActivity(WebActivity.class, vodafone).setup().get();
        assertEquals("https://pay.example/vodafone", shadowOf(screen.contentBinding.webView).getLastLoadedUrl());
    }

    @Test
    public void anEmptyPromoCodeGetsItsCheck() throws Exception {
        Device.phone();
        Account.newUser();
        PromoCodeActivity screen = Robolectric.buildActivity(PromoCodeActivity.class).setup().get();
        ((PromoCodeBindingBase) screen.contentBinding).promoCodeInput.setText("  ");
        // The input holds only two spaces, and the test expects the empty-code error, so blank
        // input counts as empty.
        assertTrue(((PromoCodeBindingBase) screen.contentBinding).submitButton.performClick());
        assertEquals(RuntimeEnvironment.getApplication().getString(2132018420), screen.promoCodeViewModel.promoError.get());
    }

    @Test
    public void faqShowsTheServersSections_aSectionListsItsQuestions_aQuestionShowsItsAnswer() {
        Device.phone();
        FaqActivity screen = Robolectric.buildActivity(FaqActivity.class).setup().get();
        FaqBinding2 b = (FaqBinding2) screen.contentBinding;
        // The FAQ sections load from the server, and the first section's title becomes visible
        // once they arrive.
        assertTrue(Device.waitFor(() -> b.mboundView4.getVisibility() == View.VISIBLE));
        assertEquals("Watching", b.mboundView4.getText().toString());
        // A click on mboundView3 brings the list of two questions, with the one about plans first.
        assertTrue(b.mboundView3.performClick());
        assertTrue(Device.waitFor(() -> b.faqList.getChildCount() == 2
                && "Which plans are there?".equals(((TextView) ((ViewGroup) b.faqList.getChildAt(0)).getChildAt(0)).getText().toString())));
        ViewGroup row = (ViewGroup) b.faqList.getChildAt(1);
        assertEquals("How do I use a promo code?", ((TextView) row.getChildAt(0)).getText().toString());
        // Answers start collapsed. The row click expands the answer, and idling the looper runs
        // that expansion before the checks.
        assertEquals(View.GONE, row.getChildAt(1).getVisibility());
        assertTrue(row.performClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, row.getChildAt(1).getVisibility());
        assertEquals("Enter it under Subscriptions, then Promo code.", ((TextView) row.getChildAt(1)).getText().toString());
    }

    @Test
    public void deletingTheAccountRemovesItAtTheServerAndOpensLogin() throws Exception {
        Device.phone();
        JsonObject user = Account.newUser();
        SubscriptionsListActivity screen = Robolectric.buildActivity(SubscriptionsListActivity.class).setup().get();
        assertTrue(screen.contentBinding.countText.performClick());
        // The dialog is added through the fragment manager after the click, so the test polls for
        // it by its tag before using it.
        Device.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("DeleteAccountDialog") != null);
        DeleteAccountDialog dialog = (DeleteAccountDialog) screen.getSupportFragmentManager().findFragmentByTag("DeleteAccountDialog");
        Device.waitFor(() -> dialog.isResumed());
        // The dialog opens in its success state; the first confirm brings the prompt, the second deletes.
        // (Its buttons take one click in 2 s, the binding component's throttle.)
        android.widget.Button confirm = ((DialogButtonsBinding6) ((app.base.ui.BaseDialogFragment<?>) dialog).getBinding()).positiveButton;
        assertTrue(confirm.performClick());
        // Waits past the two-second throttle so the second click is not dropped.
        Thread.sleep(2100);
        assertTrue(confirm.performClick());
        assertEquals(LoginActivity.class.getName(), Device.nextStarted().getComponent().getClassName());
        // This proves the deletion at the server: a login with the deleted user's email and
        // password must fail. Device.http raises an AssertionError whose message ends in the
        // status, 401 here, while a successful login reaches the IllegalStateException instead.
        try {
            Device.http("POST", "v2/login", null, "{\"username\":\"" + user.get("email").getAsString() + "\",\"password\":\"secret99\"}");
            throw new IllegalStateException("the account still logs in");
        } catch (AssertionError refused) {
            assertTrue(refused.getMessage().endsWith("401"));
        }
    }
}
