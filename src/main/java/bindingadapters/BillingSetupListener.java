package bindingadapters;

import android.util.Log;

/**
 * Setup result 0 goes on to the next client call; -2, 2 and 3 count as unsupported; every other
 * code is an error.
 */
public final class BillingSetupListener implements d.b_2 {

    public final BillingManager.PurchaseCallback callback;
    public BillingSetupListener(BillingManager.PurchaseCallback serviceListener) {
        callback = serviceListener;
    }

    @Override
    public final void a(com.android.billingclient.api.BillingResult result) {
        switch (result.a) {
            case 0:
                BillingManager.billingClient.f(new androidx.fragment.app.d_2(callback, 23));
                break;
            case -2:
            case 2:
            case 3:
                callback.onUnsupported();
                break;
            default:
                callback.onError();
                break;
        }
    }

    /**
     * A disconnect is only logged; the callback is not told.
     */
    @Override
    public final void b() {
        Log.v("onBillingService","onBillingServiceDisconnected");
    }
}
