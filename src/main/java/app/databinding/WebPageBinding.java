/*
 * Holds the views of a web page screen (a close button, a title text and a web view) for concrete
 * subclasses to bind; it reserves no observable slots.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final WebView webView;

    public WebPageBinding(Object _bindingComponent, View _root,
        AppCompatImageView closeButton, TextView titleText, WebView webView) {
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.webView = webView;
    }
}
