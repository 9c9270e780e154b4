package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.bundles.SubscriptionItemViewModel;

/**
 * Base binding of subscription_item_layout: the plan's icon and image, the error row and the
 * plan texts. The view model is set through setVariable.
 */
public abstract class SubscriptionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView secondary;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView prefix;

  @NonNull
  public final TextView strike;

  @Bindable
  public SubscriptionItemViewModel mData;

  protected SubscriptionItemBinding(Object _bindingComponent, View _root, ImageView icon,
      ImageView image, LinearLayout errorLayout, TextView description, TextView subtitle,
      TextView secondary, TextView name, TextView prefix, TextView strike) {
    // Ten observed fields of the view model, registration slots 0 to 9.
    super(_bindingComponent, _root, 10);
    this.icon = icon;
    this.image = image;
    this.errorLayout = errorLayout;
    this.description = description;
    this.subtitle = subtitle;
    this.secondary = secondary;
    this.name = name;
    this.prefix = prefix;
    this.strike = strike;
  }
}
