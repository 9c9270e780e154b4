/*
 * Subscription payment screen that links a view model to the billingClient object and answers the
 * view model's navigator calls with purchase and SKU queries. onCreate gets the view model and
 * sets this activity as its navigator before super.onCreate, then builds billingClient from the
 * view model's purchases-updated listener. Every navigator method uses billingClient, so each one
 * needs onCreate to have finished first. Every query here uses the "subs" type.
 */
package com.ixronia.vod.ui.view.payment_methods;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.core.main.databinding.PaymentMethodsBinding;
import app.core.main.ui.base.BaseActivity;
import app.core.main.ui.view.paymentmethods.PaymentMethodsNavigator;
import app.core.main.ui.view.paymentmethods.PaymentMethodsViewModel;
import app.core.main.ui.view.paymentmethods.SkuDetailsListener;

import b.a.a.a.d_2;
import b.a.a.a.l;
import b.a.a.a.m;
import b.a.a.a.q;
import b.a.a.a.r;
import b.a.a.a.t;
import b.a.a.a.u;
import b.a.a.b.a_2;

import com.ixronia.vod.R;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodsActivity extends BaseActivity<PaymentMethodsBinding, PaymentMethodsViewModel> implements PaymentMethodsNavigator  {

    public PaymentMethodsViewModel viewModel;
    public d_2 billingClient;

    public static d_2 getBillingClient(PaymentMethodsActivity activity) {
        return activity.billingClient;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so getViewModel already returns a non-null model while the
        // base class creates itself.
        this.viewModel = (PaymentMethodsViewModel) b.a.b.a.a_2.a(PaymentMethodsActivity.class, this, PaymentMethodsViewModel.class);
        this.viewModel.setNavigator(this);
        super.onCreate(savedInstanceState);

        u purchaseListener = getViewModel().getPurchasesUpdatedListener();
        // A missing listener stops creation with IllegalArgumentException, so billingClient is
        // never built without one.
        if (purchaseListener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }

        this.billingClient = new q(this, 0, 0, purchaseListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_methods;
    }

    @Override
    public PaymentMethodsViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public t.a_2 queryPurchases() {
        return billingClient.a("subs");
    }

    @Override
    public void startBillingConnection(r listener) {
        billingClient.a(listener);
    }

    @Override
    public void querySkuDetails(String finalSubscriptionPlan) {
        List<String> skuList = new ArrayList<>();
        skuList.add(finalSubscriptionPlan);

        ArrayList<String> oldSkus = new ArrayList<>(skuList);
        d_2 client = billingClient;
        SkuDetailsListener onSkuDetailsResponseListener = new SkuDetailsListener(this);
        // The cast holds because onCreate always assigns a q; any other d_2 assigned to
        // billingClient would throw ClassCastException here.
        q queryClient = (q) client;

        if (!queryClient.a()) {
            onSkuDetailsResponseListener.a(-1, null);
        } else if (TextUtils.isEmpty("subs")) {
            a_2.c("BillingClient", "Please fix the input params. SKU type can't be empty.");
            onSkuDetailsResponseListener.a(5, null);
        } else {
            queryClient.a(new l(queryClient, "subs", oldSkus, onSkuDetailsResponseListener), 30000L, new m(queryClient, onSkuDetailsResponseListener));
        }
    }
}
