/*
 * Abstract binding that holds a back button and a web view, and declares two bindable variables: a
 * CheckoutViewModel and the activity. A concrete subclass supplies setActivity and the binding
 * work.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixronia.vod.ui.view.login.apple_login.AppleLoginActivity;

import app.webview.CheckoutViewModel;

public abstract class AppleLoginBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final WebView webView;

  @Bindable
  public CheckoutViewModel viewModel;

  @Bindable
  public AppleLoginActivity activity;

  public AppleLoginBinding(Object _bindingComponent, View _root,
      AppCompatImageView backButton, WebView webView) {
    // The 1 gives ViewDataBinding a single local slot for an observable that the subclass
    // registers.
    super(_bindingComponent, _root, 1);
    this.backButton = backButton;
    this.webView = webView;
  }

  public abstract void setActivity(@Nullable AppleLoginActivity activity);
}
