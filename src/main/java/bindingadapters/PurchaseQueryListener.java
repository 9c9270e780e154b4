package bindingadapters;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.play_billing.zzb;

import java.util.ArrayList;
import java.util.List;

/**
 * Queries subscription details once the shared client reports its setup result.
 */
public final class PurchaseQueryListener implements d.b_2 {

    public final BillingManager billing;
    public final List skus;
    public PurchaseQueryListener(BillingManager billingManager, ArrayList skuList) {
        billing = billingManager;
        skus = skuList;
    }

    @Override
    public final void a(@NonNull com.android.billingclient.api.BillingResult result) {
        // A failed setup or an empty SKU list ends in onNoPurchases and no query runs.
        if (result.a != 0 || AppUtils.isListEmpty(skus)) {
            BillingManager.listener.onNoPurchases();
            return;
        }
        final BillingManager.BillingCallback callback = BillingManager.listener;
        // If the shared client is null, this returns without calling the listener.
        if (BillingManager.billingClient == null) {
            return;
        }

        // The query gets its own copy, so later changes to the caller's list don't reach it.
        ArrayList skuList = new ArrayList<>(skus);
        com.android.billingclient.api.a_2 client = BillingManager.billingClient;
        androidx.core.view.inputmethod.a_2 responseListener = new androidx.core.view.inputmethod.a_2(callback, 21);

        // Query the subscription details; on every failure the response listener gets null.
        if (!client.d()) {
            client.f.a(bd.e0_2.I(2, 8, com.android.billingclient.api.d_2.i));
            responseListener.d(null);
            return;
        }
        if (TextUtils.isEmpty("subs")) {
            zzb.zzj("BillingClient", "Please fix the input params. SKU type can't be empty.");
            client.f.a(bd.e0_2.I(49, 8, com.android.billingclient.api.d_2.d));
            responseListener.d(null);
            return;
        }
        // Times out after 30000 ms. A null return picks the logged error from client.a: d_2.i for
        // 0 or 3, d_2.g for any other code.
        if (client.k(new d.o_2(client, "subs", skuList, responseListener), 30000L,
                new d.p_2(client, responseListener, 0), client.h()) == null) {
            com.android.billingclient.api.BillingResult error = client.a != 0 && client.a != 3
                    ? com.android.billingclient.api.d_2.g
                    : com.android.billingclient.api.d_2.i;
            client.f.a(bd.e0_2.I(25, 8, error));
            responseListener.d(null);
        }
    }

    /**
     * Disconnects go to the shared listener, unlike BillingSetupListener.
     */
    @Override
    public final void b() {
        BillingManager.listener.onDisconnected();
    }
}
