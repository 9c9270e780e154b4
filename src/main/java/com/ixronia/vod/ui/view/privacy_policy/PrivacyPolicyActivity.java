/*
 * Shows a web page inside a WebView, with a close button and a title. onCreate wires the binding's
 * views, configures the WebView, loads the view model's baseUrl and then puts the view model into
 * its loading state. WebLoadClient receives the same view model and WebView. The generic type
 * arguments let contentBinding and getViewModel be used without casts.
 */
package com.ixronia.vod.ui.view.privacy_policy;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.ixronia.vod.R;

import app.di.BaseActivity;
import app.databinding.WebPageBinding;
import app.network.ViewModelFactory;
import bindingadapters.AppUtils;
import app.web.WebLoadClient;
import app.web.WebViewModel;

public class PrivacyPolicyActivity extends BaseActivity<WebPageBinding, WebViewModel> {
    public WebViewModel viewModel;

    @Override
    public final boolean isAddProfileScreen() {
        return false;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        contentBinding.closeButton.setOnClickListener(v -> onBackPressed());

        // The title comes from getScreenTag, which is not final, so a subclass that overrides it
        // changes this title too.
        contentBinding.titleText.setText(getScreenTag());

        WebViewModel webViewModel = getViewModel();
        WebView webView = contentBinding.webView;
        webView.setWebViewClient(new WebLoadClient(webViewModel, this, webView));
        webView.setWebChromeClient(new WebChromeClient());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setSupportZoom(true);
        settings.setDomStorageEnabled(true);
        // LOAD_NO_CACHE sends every load to the network instead of using the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Lets page script open windows through window.open without a user gesture.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setBackgroundColor(AppUtils.getColor(R.color.web_view_background));
        webView.loadUrl(webViewModel.baseUrl);
        webViewModel.showLoadingState();
    }

    @Override
    public void initViewModel() {
        viewModel = new ViewModelProvider(this, new ViewModelFactory(this, getIntentExtras(), getClass())).get(WebViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.privacy_policy_layout;
    }

    @Override
    public String getScreenTag() {
        return AppUtils.getString(R.string.privacy_policy);
    }

    @Override
    public WebViewModel getViewModel() {
        return viewModel;
    }
}
