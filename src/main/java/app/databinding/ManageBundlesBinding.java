/*
 * Abstract binding base for a screen with a back image, an action button, a RecyclerView and two
 * nested bindings. It holds a bindable activity and a SubscriptionsViewModel. A subclass
 * implements setActivity and writes the values into these views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bundles.SubscriptionsViewModel;
import com.ixronia.vod.ui.view.manage_bundles.ManageSubscriptionBundlesActivity;

public abstract class ManageBundlesBinding extends ViewDataBinding {
  @Bindable
  public ManageSubscriptionBundlesActivity mActivity;

  @Bindable
  public SubscriptionsViewModel mViewModel;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final Button actionButton;

  /**
   * This field holds a nested binding, not a view.
   */
  @NonNull
  public final BaseTabsBinding header;

  @NonNull
  public final SwitchRowBinding footer;

  @NonNull
  public final RecyclerView bundleList;

  public ManageBundlesBinding(Object _bindingComponent, View _root,
      AppCompatImageView back, Button actionButton, BaseTabsBinding header, SwitchRowBinding footer,
      RecyclerView bundleList) {
    // Three local observable slots are reserved, which a subclass can use to watch fields of the
    // view model.
    super(_bindingComponent, _root, 3);
    this.back = back;
    this.actionButton = actionButton;
    this.header = header;
    this.footer = footer;
    this.bundleList = bundleList;
  }

  /**
   * setActivity is the only abstract setter declared here.
   */
  public abstract void setActivity(
      @Nullable ManageSubscriptionBundlesActivity activity);
}
