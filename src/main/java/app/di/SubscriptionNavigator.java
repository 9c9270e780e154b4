/*
 * Routes billing outcomes for its host view model: a completed purchase is reported to the session
 * with a SubscriptionCallback, a billing error returns to the subscription list, and unsupported
 * billing opens the web subscription screen.
 */
package app.di;

import bindingadapters.BillingManager;
import com.ixronia.vod.data.model.GooglePurchase;
import com.ixronia.vod.ui.view.actions.subscribe_web.SubscribeWebActivity;
import com.ixronia.vod.ui.view.subscriptions.SubscriptionsListActivity;

public final class SubscriptionNavigator implements BillingManager.PurchaseCallback {
    public final BaseViewModel2 host;

    public SubscriptionNavigator(BaseViewModel2 host) {
        this.host = host;
    }

    @Override
    public final void onPurchased(GooglePurchase googlePurchase) {
        // Passing this navigator lets the callback reach the same host when the reply arrives.
        host.session.sendInAppPurchase(googlePurchase,new SubscriptionCallback(this));
    }

    @Override
    public final void onError() {
        host.launchActivity(SubscriptionsListActivity.class, null);
    }

    @Override
    public final void onUnsupported() {
        host.launchActivity(SubscribeWebActivity.class, null);
    }


}
