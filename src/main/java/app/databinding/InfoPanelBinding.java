/*
 * Abstract binding for an info panel that keeps a required image view and optional title, subtitle
 * and badge text views, next to a bindable ContentItemViewModel; it observes no fields itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.contentdetails.ContentItemViewModel;

public abstract class InfoPanelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Title, subtitle and badge are marked nullable, so code using them must check for null first.
   */
  @Nullable
  public final TextView title;

  @Nullable
  public final TextView subtitle;

  @Nullable
  public final TextView badge;

  @Bindable
  public ContentItemViewModel viewModel;

  public InfoPanelBinding(Object _bindingComponent, View _root,
      ImageView image, TextView title, TextView subtitle, TextView badge) {
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.badge = badge;
  }
}
