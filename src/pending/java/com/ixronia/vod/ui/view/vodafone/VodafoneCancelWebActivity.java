package com.ixronia.vod.ui.view.vodafone;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.vod.core.databinding.ActivityVodafoneCancelWebBinding;
import app.network.ViewModelFactory;
import app.di.BaseActivity;
import app.di.BaseViewModel2;
import app.vod.core.ui.screens.vodafone.VodafoneCancelWebViewModel;

/**
 * Web screen for cancelling a Vodafone subscription.
 */
public class VodafoneCancelWebActivity extends BaseActivity {
    public VodafoneCancelWebViewModel viewModel;

    @Override
    public int getLayoutId() {
        return 2131624330;
    }

    @Override
    public BaseViewModel2 getViewModel() {
        return this.viewModel;
    }

    @Override
    public void initViewModel() {
        this.viewModel = new ViewModelProvider(this, new ViewModelFactory(this, this.getExtras(), this.getClass())).get(VodafoneCancelWebViewModel.class);
    }

    @Override
    public void onCreate(@Nullable final Bundle bundle) {
        super.onCreate(bundle);
        // The cast needs the binding made from this screen's layout; changing getLayoutId without
        // this type fails with ClassCastException.
        this.viewModel.setupWebView(((ActivityVodafoneCancelWebBinding) this.binding).webView);
    }

    @Override
    public boolean shouldShowToolbar() {
        return true;
    }
}
