/*
 * Connects a WebView to its WebViewModel. On page start and on link navigation it shows the
 * loading state, and when a page finishes it stops loading. When there is no network, a resource
 * or page load is halted and the view is blanked instead of continuing. A failed load also halts
 * and blanks the view, ends loading and passes a server-error message to the view model. The retry
 * action from that message reloads the model's baseUrl, and the cancel action clears the selected
 * item.
 */
package app.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixronia.vod.R;

import app.errordialog.ActionCallback;
import app.network.NetworkUtils;
import app.text.StringTable;

import bindingadapters.AppUtils;

public final class WebLoadClient extends WebViewClient {

    public final WebViewModel viewModel;

    public final Context context;
    public final WebView webView;

    public WebLoadClient(WebViewModel viewModel, Context context, WebView webView) {
        super();
        this.viewModel = viewModel;
        this.context = context;
        this.webView = webView;
    }


    @Override
    public void onLoadResource(WebView view, String url) {
        // Connectivity is checked again for each resource, so a page that started online stops at
        // its next resource request once the network drops.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            // Exceptions from stopping or blanking the view are printed and ignored, so a failure
            // here does not escape the callback.
            try {
                view.stopLoading();
                view.clearView();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            super.onLoadResource(view, url);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // This is the only callback here that ends loading after a successful page.
        viewModel.stopLoading();
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            try {
                view.stopLoading();
                view.clearView();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            super.onPageStarted(view, url, favicon);
        }
        // This log call runs whether or not the network check passed.
        Log.e(StringTable.lookup(-48092010804311L), StringTable.lookup(-48117780608087L));
    }


    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Log.e(StringTable.lookup(-47958866818135L), StringTable.lookup(-47984636621911L));

        try {
            view.stopLoading();
            view.clearView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewModel.stopLoading();
        // The first argument is true only when the device is offline, so handleResult can tell a
        // lost connection apart from a server failure. The message is the server_error string with
        // no format arguments.
        viewModel.handleResult(!NetworkUtils.isNetworkAvailable(context), AppUtils.getFormattedString(R.string.server_error, new Object[0]), new ActionCallback() {
            @Override
            public void retry() {
                // Retry reloads baseUrl, not the URL of the failed request, and then shows the
                // loading state again.
                viewModel.showAccountError();
                webView.loadUrl(viewModel.baseUrl);
                viewModel.showLoadingState();
            }

            @Override
            public void cancel() {
                viewModel.showAccountError();
                viewModel.clearSelectedItem();
            }
        });

    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        try {
            view.stopLoading();
            view.clearView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewModel.stopLoading();
        // This overload always passes false for the offline flag, so connectivity is not checked.
        viewModel.handleResult(false, AppUtils.getFormattedString(R.string.server_error, new Object[0]), new ActionCallback() {
            @Override
            public void retry() {
                viewModel.showAccountError();
                webView.loadUrl(viewModel.baseUrl);
                viewModel.showLoadingState();
            }

            @Override
            public void cancel() {
                viewModel.showAccountError();
                viewModel.clearSelectedItem();
            }
        });
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        // HTTP error responses only halt and blank the view. The view model is not told about
        // them.
        view.stopLoading();
        view.clearView();
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        view.stopLoading();
        view.clearView();
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Log.e(StringTable.lookup(-47825722831959L), StringTable.lookup(-47851492635735L));
        viewModel.showLoadingState();
        // Returning false lets the WebView load the new URL itself, after the loading state is
        // shown.
        return false;
    }

}
