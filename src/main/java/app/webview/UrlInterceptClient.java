/*
 * Sends every page load of the checkout web view through CheckoutViewModel.handleRedirect.
 * Returning true stops the WebView from loading by itself, so any page that loads does so only
 * through handleRedirect's loadUrl call.
 */
package app.webview;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlInterceptClient extends WebViewClient {
    public final CheckoutViewModel viewModel;

    public UrlInterceptClient(CheckoutViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        CheckoutViewModel.handleRedirect(viewModel, view, url);

        return true;
    }

    /**
     * Request-based overload called on API 21 and later; it passes the URL string on to the same
     * handler.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        final String url = request.getUrl().toString();

        CheckoutViewModel.handleRedirect(viewModel, view, url);

        return true;
    }
}
