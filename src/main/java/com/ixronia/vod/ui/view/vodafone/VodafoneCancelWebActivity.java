/*
 * Shows a web view screen with a toolbar, backed by a SubscriptionWebViewModel. onCreate needs
 * super.onCreate to have already run initViewModel and inflated contentBinding; otherwise
 * viewModel or the binding would be null.
 */
package com.ixronia.vod.ui.view.vodafone;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.WebViewBindingBase;
import app.network.ViewModelFactory;
import app.di.BaseActivity;
import app.di.BaseViewModel2;
import app.subscription.web.SubscriptionWebViewModel;

import com.ixronia.vod.R;

public class VodafoneCancelWebActivity extends BaseActivity {
    public SubscriptionWebViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.web_layout;
    }

    @Override
    public BaseViewModel2 getViewModel() {
        return this.viewModel;
    }

    @Override
    public void initViewModel() {
        // ViewModelProvider returns the existing instance after a configuration change. The
        // factory gets the intent extras and this class.
        this.viewModel = new ViewModelProvider(this, new ViewModelFactory(this, this.getIntentExtras(), this.getClass())).get(SubscriptionWebViewModel.class);
    }

    @Override
    public void onCreate(@Nullable final Bundle bundle) {
        super.onCreate(bundle);
        // The cast assumes web_layout's binding is a WebViewBindingBase.
        this.viewModel.setupWebView(((WebViewBindingBase) this.contentBinding).webView);
    }

    public boolean shouldShowToolbar() {
        return true;
    }
}
