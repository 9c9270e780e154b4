/*
 * Opens a payment web page in a WebView. onCreate reads the url from one of two extras keys and
 * stores it as the view model's baseUrl. It attaches WebLoadClient, which works on the same view
 * model and web view, then loads the url and shows the loading state. initViewModel fills the
 * field that getViewModel returns.
 */
package com.ixronia.vod.ui.view.web;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.ixronia.vod.R;

import app.databinding.WebPageBinding;
import app.di.BaseActivity;
import app.network.ViewModelFactory;
import app.text.StringTable;
import app.web.WebLoadClient;
import app.web.WebViewModel;
import bindingadapters.AppUtils;

/**
 * Web screen for the payment flows: loads the url its caller put in the extras (the card payment
 * and the subscription callers put it under different keys; the first non-null one is used).
 */
public class WebActivity extends BaseActivity<WebPageBinding, WebViewModel> {
    public WebViewModel viewModel;

    @Override
    public final boolean isAddProfileScreen() {
        return false;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Closing goes through the back path rather than finish.
        contentBinding.closeButton.setOnClickListener(v -> onBackPressed());

        Bundle extras = getIntentExtras();
        String url = extras.getString(StringTable.lookup(-47641039238231L));
        if (url == null) {
            // Tried only when the first key is absent or null.
            url = extras.getString(StringTable.lookup(-50553027064919L));
        }
        WebViewModel webViewModel = getViewModel();
        // Retries in WebLoadClient reload baseUrl, so it holds the caller's url.
        webViewModel.baseUrl = url;

        WebView webView = contentBinding.webView;
        // Attached before loadUrl, so the first load already goes through this client.
        webView.setWebViewClient(new WebLoadClient(webViewModel, this, webView));
        webView.setWebChromeClient(new WebChromeClient());
        WebSettings settings = webView.getSettings();
        // The payment pages need JavaScript and DOM storage, and LOAD_NO_CACHE makes every load
        // fetch from the network.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setBackgroundColor(AppUtils.getColor(R.color.web_view_background));
        webView.loadUrl(webViewModel.baseUrl);
        // Called just after the load starts.
        webViewModel.showLoadingState();
    }

    @Override
    public void initViewModel() {
        // getViewModel returns this field, so it must be filled before onCreate reaches
        // getViewModel.
        viewModel = new ViewModelProvider(this, new ViewModelFactory(this, getIntentExtras(), getClass())).get(WebViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        // This layout provides the webView and closeButton that onCreate uses.
        return R.layout.privacy_policy_layout;
    }

    @Override
    public WebViewModel getViewModel() {
        return viewModel;
    }
}
