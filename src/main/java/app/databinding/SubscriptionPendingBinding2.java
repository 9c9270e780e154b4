/*
 * Binds the subscription-pending screen: the subtitle shows the view model's observable title
 * inserted into the order_code string, and the button calls onBackPressed on the bound activity.
 * Each setter and the title listener set their own dirty bit. executeBindings uses mask 0xd for
 * the subtitle and attaches the click handler only on a full rebind. onClick reads the activity at
 * tap time, so a new activity needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BaseActivity;
import bindingadapters.ClickBindingAdapter;
import callback.ClickHandler;
import com.ixronia.vod.R;
import com.ixronia.vod.ui.view.subscription_result.subscription_result_pending.SubscriptionPendingActivity;
import subscription.SubscriptionViewModel;

public final class SubscriptionPendingBinding2 extends SubscriptionPendingBinding implements ClickHandler.ClickListener {
  /**
   * Gives mapBindings slots 3 and 4 for views without binding expressions; only the button,
   * subtitle and root are used here.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.buttonsContainer, 3);
    sViewsWithIds.put(R.id.titleTextView, 4);
  }

  @NonNull
  public final TextView subtitle;

  @Nullable
  public final ClickHandler mboundView1;

  /**
   * Bits: 0 viewModel.title, 1 activity, 2 viewModel, 3 full rebind; -1 shows pending work until
   * invalidateAll.
   */
  public long dirtyFlags = -1L;

  public SubscriptionPendingBinding2(@NonNull View rootdirtyFlags,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, rootdirtyFlags, ViewDataBinding.mapBindings(bindingComponent, rootdirtyFlags, 5, null, sViewsWithIds));
  }

  private SubscriptionPendingBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View rootdirtyFlags, Object[] bindings) {
    super(bindingComponent, rootdirtyFlags, (Button) bindings[2]);
    // The component must exist because executeBindings calls getViewBindings() on it.
    ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
    this.button.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.subtitle = (TextView) bindings[1];
    this.subtitle.setTag(null);
    setRootTag(rootdirtyFlags);
    mboundView1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed, since a full rebind covers bits 0 to 2.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
        setActivity((SubscriptionPendingActivity) variable);
    }
    else if (55 == variableId) {
        setViewModel((SubscriptionViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setActivity(@Nullable SubscriptionPendingActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
        // Bit 1 lies outside mask 0xd and is not bit 3, so a new activity changes no view; onClick
        // picks it up on the next tap.
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public final void setViewModel(@Nullable SubscriptionViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 holds the registration for viewModel.title made in executeBindings.
        return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    // Field id 0 is the change that ObservableField sends when its value is set.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    SubscriptionViewModel viewModel = this.viewModel;
    java.lang.String subtitleResourcesGetStringViewModelTitle = null;
    java.lang.String viewModelTitle = null;
    ObservableField<java.lang.String> viewModelTitle1 = null;

    // Mask 0xd combines bits 0, 2 and 3: a title change, a new view model or a full rebind, but
    // not a new activity.
    if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
            viewModelTitle1 = viewModel.title;
        }
        // Moves the listener to the title field of the current view model; with a null view model
        // it is released, and viewModelTitle stays null.
        updateRegistration(0, viewModelTitle1);

        if (viewModelTitle1 != null) {
            viewModelTitle = viewModelTitle1.get();
        }

        subtitleResourcesGetStringViewModelTitle = String.format(subtitle.getResources().getString(R.string.order_code), viewModelTitle);
    }
    // Example: the title is set and dirty is 0x1. Then 0x1 & 0xd is nonzero, so the subtitle is
    // reformatted, while 0x1 & 0x8 is 0, so the click listener is not attached again.
    if ((dirtyFlags & 0x8L) != 0) {
        this.mBindingComponent.getViewBindings().setClickListener(this.button, this.mboundView1);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        TextViewBindingAdapter.setText(this.subtitle, subtitleResourcesGetStringViewModelTitle);
    }
  }

  @Override
  public final void onClick(int sourceId, View view) {
    BaseActivity activity = this.activity;
    boolean activityJavaLangObjectNull = false;

    activityJavaLangObjectNull = (activity) != (null);
    // If no activity is set, the tap does nothing.
    if (activityJavaLangObjectNull) {
        activity.onBackPressed();
    }
  }
}
