/*
 * WebViewClient that hands every navigation to SubscriptionWebViewModel.handleUrl and ends the
 * model's loading state when a page finishes.
 */
package app.subscription.web;

import android.annotation.TargetApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PageEventClient extends WebViewClient {

    public final SubscriptionWebViewModel model;

    public PageEventClient(SubscriptionWebViewModel viewModel) {
        this.model = viewModel;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        model.stopLoading();
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, final String url) {
        model.handleUrl(view, url);
        // Returning true keeps the WebView from loading the URL itself; handleUrl decides whether
        // and how it is loaded.
        return true;
    }


    @TargetApi(21)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The API 21 request-based variant extracts the URL string and routes it exactly like the
        // older overload.
        String urlString = request.getUrl().toString();
        model.handleUrl(view, urlString);
        return true;
    }
}
