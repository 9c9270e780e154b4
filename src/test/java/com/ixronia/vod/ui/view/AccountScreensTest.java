package com.ixronia.vod.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.databinding.PromoCodeBindingBase;
import app.subscription.SubscriptionDetailsViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixronia.vod.Device;
import com.ixronia.vod.R;
import com.ixronia.vod.refactor.auth.data.models.User;
import com.ixronia.vod.refactor.auth.ui.login.LoginActivity;
import com.ixronia.vod.ui.tv.faq.FaqActivity;
import com.ixronia.vod.ui.view.manage_subscription.ManageSubscriptionActivity;
import com.ixronia.vod.ui.view.promo_code.PromoCodeActivity;
import com.ixronia.vod.ui.view.subscriptions.SubscriptionsListActivity;
import app.base2.DeleteAccountDialog;
import app.session.SessionState;
import auth.preferences.AuthPreferences;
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
        ApiServer.start();
    }

    @Test
    public void manageSubscriptionShowsTheUsersBundle() throws Exception {
        Device.phone();
        Account.viewer();
        ManageSubscriptionActivity screen = Robolectric.buildActivity(ManageSubscriptionActivity.class).setup().get();
        SubscriptionDetailsViewModel model = screen.manageSubscriptionViewModel;
        assertEquals("bundle_basic", model.getBundle().skuId);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.monthly) + ": 4.99 USD", model.getPriceText().get());
    }

    @Test
    public void anEmptyPromoCodeGetsItsCheck() throws Exception {
        Device.phone();
        Account.newUser();
        PromoCodeActivity screen = Robolectric.buildActivity(PromoCodeActivity.class).setup().get();
        ((PromoCodeBindingBase) screen.contentBinding).promoCodeInput.setText("  ");
        assertTrue(((PromoCodeBindingBase) screen.contentBinding).submitButton.performClick());
        assertEquals(RuntimeEnvironment.getApplication().getString(2132018420), screen.promoCodeViewModel.promoError.get());
    }

    @Test
    public void faqListsTheServersSectionsAndTheFirstOnesQuestions() {
        Device.phone();
        FaqActivity screen = Robolectric.buildActivity(FaqActivity.class).setup().get();
        assertTrue(Device.waitFor(() -> screen.faqViewModel.faqItems.getValue() != null));
        assertEquals(3, screen.faqViewModel.items.getValue().size());
        assertEquals("How do I change my password?", screen.faqViewModel.faqItems.getValue().get(0).getQuestion());
        assertEquals(2, screen.getFaqAdapter().getItemCount());
    }

    @Test
    public void deletingTheAccountRemovesItAtTheServerAndOpensLogin() throws Exception {
        Device.phone();
        JsonObject user = Account.newUser();
        User stored = new Gson().fromJson(user, User.class);
        new AuthPreferences(RuntimeEnvironment.getApplication()).saveUser(stored);
        SessionState.INSTANCE.setCurrentUser(stored);
        SubscriptionsListActivity screen = Robolectric.buildActivity(SubscriptionsListActivity.class).setup().get();
        DeleteAccountDialog dialog = new DeleteAccountDialog();
        dialog.show(screen.getSupportFragmentManager(), "DeleteAccountDialog");
        Device.waitFor(() -> dialog.isResumed());
        // The dialog opens in its success state; the first confirm brings the prompt, the second deletes.
        dialog.onConfirm();
        dialog.onConfirm();
        assertEquals(LoginActivity.class.getName(), Device.nextStarted().getComponent().getClassName());
        try {
            Device.http("POST", "v2/login", null, "{\"username\":\"" + user.get("email").getAsString() + "\",\"password\":\"secret99\"}");
            throw new IllegalStateException("the account still logs in");
        } catch (AssertionError refused) {
            assertTrue(refused.getMessage().endsWith("401"));
        }
    }
}
