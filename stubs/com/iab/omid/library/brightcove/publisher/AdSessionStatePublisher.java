// Stand-in for the Open Measurement SDK, Brightcove build (not served by any registry): publishes a session's state and events to its measurement script.
package com.iab.omid.library.brightcove.publisher;

import android.webkit.WebView;

import com.iab.omid.library.brightcove.bridge.JsBridge;

/**
 * The measurement script's web view is not rebuilt, so getWebView is null and events are dropped
 * by JsBridge.
 */
public final class AdSessionStatePublisher {
    private WebView webView;

    public WebView getWebView() {
        return webView;
    }

    public void publishMediaEvent(String event) {
        JsBridge.callMethod(webView, "publishMediaEvent", event);
    }

    /**
     * Called when the measured view changes.
     */
    public void reset() {
        JsBridge.callMethod(webView, "reset");
    }

    public void destroy() {
        webView = null;
    }
}
