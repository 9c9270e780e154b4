// Stand-in for the Open Measurement SDK, Brightcove build (not served by any registry): calls the measurement script in a session's web view.
package com.iab.omid.library.brightcove.bridge;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * The measurement script is not rebuilt: a session has no web view, and a call without one is
 * dropped, as the SDK does.
 */
public final class JsBridge {
    private JsBridge() {
    }

    public static void callMethod(WebView webView, String method, Object... params) {
        if (webView == null) {
            return;
        }
        StringBuilder script = new StringBuilder("javascript: if(window.omidBridge!==undefined){omidBridge.").append(method).append('(');
        for (int i = 0; i < params.length; i++) {
            if (i > 0) {
                script.append(',');
            }
            Object param = params[i];
            script.append(param instanceof String ? JSONObject.quote((String) param) : String.valueOf(param));
        }
        script.append(")}");
        webView.loadUrl(script.toString());
    }
}
