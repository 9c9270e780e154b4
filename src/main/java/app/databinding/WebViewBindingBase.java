/*
 * Abstract data-binding base that holds a SubscriptionWebViewModel variable and a WebView for
 * subclasses to bind, with one observable slot reserved through the superclass constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.subscription.web.SubscriptionWebViewModel;

public abstract class WebViewBindingBase extends ViewDataBinding {

    @Bindable
    public SubscriptionWebViewModel viewModel;

    @NonNull
    public final WebView webView;

    public WebViewBindingBase(Object _bindingComponent, View _root, WebView webView) {
        super(_bindingComponent, _root, 1);
        this.webView = webView;
    }
}
