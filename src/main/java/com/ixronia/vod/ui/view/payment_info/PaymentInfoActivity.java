/*
 * Shows details of one payment method read from the intent extras. initViewModel picks a view
 * model class by the method's runtime type and binds the method to it. onCreate then inflates a
 * matching layout into a ViewStub and binds that layout to the same view model. onCreate reads
 * paymentMethod, so initViewModel has to run first.
 */
package com.ixronia.vod.ui.view.payment_info;

import android.os.Bundle;
import android.view.ViewStub;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ixronia.vod.BR;
import com.ixronia.vod.R;
import com.ixronia.vod.data.model.PaymentMethod;
import com.ixronia.vod.data.model.payment.CreditPayment;
import com.ixronia.vod.data.model.payment.FawryPayment;

import app.di.BaseActivity;
import app.di.BaseViewModel2;
import app.databinding.StubTextBinding;
import app.network.ViewModelFactory;
import app.text.StringTable;
import app.payment.PaymentMethodViewModel;
import app.model.profile.CreditPaymentViewModel;
import app.model.profile.FawryPaymentViewModel;
import bindingadapters.AppUtils;

public class PaymentInfoActivity extends BaseActivity {
    public PaymentMethod paymentMethod;

    public PaymentMethodViewModel viewModel;

    @Override
    public final boolean isAddProfileScreen() {
        return true;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Zero means "no matching layout". Any type other than FawryPayment or CreditPayment,
        // including null, leaves it at zero, and nothing is inflated.
        int id = 0;
        if (paymentMethod instanceof FawryPayment)
            id = R.layout.mobile_wallet_info;
        else if (paymentMethod instanceof CreditPayment)
            id = R.layout.credit_card_info;

        if (id != 0) {
            ViewStub viewStub = ((StubTextBinding) contentBinding).stub.getViewStub();
            // getViewStub returns null once the stub has been inflated, so this guard prevents a
            // second inflation.
            if (viewStub != null) {
                viewStub.setLayoutResource(id);
                // The listener is set before inflate so the new view is bound as soon as it
                // appears. executePendingBindings pushes viewModel's values into the views at once
                // instead of on the next frame.
                viewStub.setOnInflateListener((vs, inflated) -> {
                    ViewDataBinding binding = DataBindingUtil.bind(inflated);
                    binding.setVariable(BR.viewModel, viewModel);
                    binding.executePendingBindings();
                });
                viewStub.inflate();
            }
        }
    }

    @Override
    public final void initViewModel() {
        // Read under the key AccountViewModel puts it under. A missing extra gives null, which
        // fails both instanceof checks and falls back to the base PaymentMethodViewModel.
        paymentMethod = (PaymentMethod) getIntentExtras().getSerializable(StringTable.lookup(-49028313674839L));

        // For example, a CreditPayment extra selects CreditPaymentViewModel here and
        // credit_card_info in onCreate, while a null extra selects the base
        // PaymentMethodViewModel.
        Class<? extends PaymentMethodViewModel> c;
        if (paymentMethod instanceof FawryPayment)
            c = FawryPaymentViewModel.class;
        else if (paymentMethod instanceof CreditPayment)
            c = CreditPaymentViewModel.class;
        else
            c = PaymentMethodViewModel.class;

        viewModel = new ViewModelProvider(this, new ViewModelFactory(this, getIntentExtras(), getClass())).get(c);
        // Binding happens after the provider returns, so the method reaches a reused view model
        // instance as well as a newly created one.
        viewModel.bindPaymentMethod(paymentMethod);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.payment_info_layout;
    }

    @Override
    public final String getScreenTag() {
        return AppUtils.getString(R.string.payment_info);
    }

    @Override
    public final BaseViewModel2 getViewModel() {
        return viewModel;
    }
}
