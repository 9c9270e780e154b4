/*
 * Fills a subscription settings layout from one view model: plan title and price lines, an
 * auto-renew container, two icons from a day count, date, status and action texts, and
 * stream-limit texts for the current and renewal bundles. The view model is a plain variable
 * marked by bit 0x80, while seven of its observable fields are tracked in slots 0–6 with bits 0x1
 * to 0x40. setViewModel, invalidateAll (bit 0x100) and the change callbacks only mark bits and
 * schedule a rebind. executeBindings snapshots the mask, recomputes just the values whose mask
 * matches, registers each observable as it reads it, then writes only the matching views. Bits
 * above 0x100 are set during that pass to record which branch a value took, and later steps of the
 * same pass test some of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.subscription.SubscriptionSummary;
import bindingadapters.BindingAdapters2;

import com.ixronia.vod.R;
import com.ixronia.vod.data.model.RenewalBundle;
import com.ixronia.vod.data.model.SubscriptionBundle;
import com.ixronia.vod.ui.tv.settings.fragment.subscription.TvSubscriptionViewModel;

public final class TvSubscriptionBinding2 extends TvSubscriptionBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.planPrice, 15);
    sViewsWithIds.put(R.id.statusText, 16);
  }

  /**
   * All bits stay set until invalidateAll replaces them with 0x100, so hasPendingBindings reports
   * true from the start; every read and write holds the instance lock.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final TextView planTitle;

  @NonNull
  public final LinearLayout planContainer2;

  @NonNull
  public final AppCompatImageView planIcon;

  @NonNull
  public final TextView planPrice;

  @NonNull
  public final AppCompatImageView renewIcon;

  @NonNull
  public final TextView renewText;

  @NonNull
  public final TextView statusText;

  public TvSubscriptionBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent
      ) {
    // 17 is the length of the mapped array, indexes 0–16.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }

  // Takes the views mapped once from the layout so they can be handed to the superclass constructor.
  private TvSubscriptionBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[7], (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[11], (TextView) bindings[2], (TextView) bindings[9]
        );
    // Each mapped view's tag is cleared once its reference is held; setRootTag then attaches this
    // binding to the root.
    this.planContainer.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.planTitle = (TextView) bindings[1];
    this.planTitle.setTag(null);
    this.planContainer2 = (LinearLayout) bindings[12];
    this.planContainer2.setTag(null);
    this.planIcon = (AppCompatImageView) bindings[13];
    this.planIcon.setTag(null);
    this.planPrice = (TextView) bindings[14];
    this.planPrice.setTag(null);
    this.renewIcon = (AppCompatImageView) bindings[5];
    this.renewIcon.setTag(null);
    this.renewText = (TextView) bindings[6];
    this.renewText.setTag(null);
    this.statusText = (TextView) bindings[8];
    this.statusText.setTag(null);
    this.nameView.setTag(null);
    this.priceView.setTag(null);
    this.periodView.setTag(null);
    this.featuresView.setTag(null);
    this.trialView.setTag(null);
    this.buttonView.setTag(null);
    setRootTag(root);
    // Schedules the first pass, in which every value is recomputed.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x100 alone suffices because every mask tested in executeBindings (0x181, 0x180, 0x182,
        // 0x184, 0x188, 0x190, 0x1a0, 0x1c0) contains it.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet;
    // Only variable id 55 is accepted; any other id returns false, telling the caller this binding
    // has no such variable.
    if (55 == variableId) {
      setViewModel((TvSubscriptionViewModel) variable);
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable TvSubscriptionViewModel ViewModel) {
    // The view model itself is not observed: it is stored and marked with 0x80. Its observable
    // fields are registered to slots 0–6 only when executeBindings next reads them, so until that
    // pass, changes in the new model's fields raise no callbacks.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    switch (localFieldId) {
      case 0 : {
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
            changed = true;
          }
        }
        return changed;
      }
      case 1 :
        return onChangeLocked(fieldId);
      case 2 :
        return onChangeStatusLabel(fieldId);
      case 3 :
        return onChangeSlotCount(fieldId);
      case 4 :
        return onChangePriceLabel(fieldId);
      case 5 :
        return onChangeDateLabel(fieldId);
      case 6 :
        return onChangeDurationLabel(fieldId);
      default :
        return false;
    }
  }

  /**
   * The handlers for slots 1–6 share one pattern, each ORing in bit 1 << slot whatever its name
   * says; this one serves slot 1, autoRenewEnabled.
   */
  public final boolean onChangeLocked(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeStatusLabel(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeSlotCount(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangePriceLabel(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeDateLabel(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeDurationLabel(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // The mask is copied and zeroed under the lock, so a change arriving mid-pass sets a bit for
    // the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TvSubscriptionViewModel viewModel = mViewModel;
    int renewalSingleStream;
    int subscriptionSingleStream;
    String dateLabel;
    String priceViewText;
    int daysLeftValue;
    short renewalStreamLimit;
    boolean autoRenewDisabled;
    Integer subscriptionStreamLimit;
    String statusDateText;
    String priceLabel;
    String planTitleText;
    boolean renewable;
    int subscriptionStreamLimitValue;
    String statusLabel;
    String actionLabel;

    if ((dirtyFlags & 0x1ffL) != 0) {
        // Stream limits come from the view model's two bundle fields, which are plain fields, so
        // they are recomputed only on 0x80, 0x100 or the language bit 0x1.
        long bundleFlags = dirtyFlags & 0x181L;
        if (bundleFlags != 0) {
            SubscriptionBundle viewModelSubscriptionBundle;
            RenewalBundle viewModelRenewalBundle;
            if (viewModel != null) {
                viewModelSubscriptionBundle = viewModel.subscriptionBundle;
                viewModelRenewalBundle = viewModel.renewalBundle;
            }
            else {
                viewModelSubscriptionBundle = null;
                viewModelRenewalBundle = null;
            }
            if (viewModelSubscriptionBundle != null) {
                subscriptionStreamLimit = viewModelSubscriptionBundle.concurrentStreamLimit;
            }
            else {
                subscriptionStreamLimit = null;
            }
            if (viewModelRenewalBundle != null) {
                // A null renewal bundle gives limit 0, and a null subscription bundle gives a null
                // Integer that safeUnbox turns into 0; a 0 limit is neither 1 nor 2, so it later
                // selects the plural format.
                renewalStreamLimit = viewModelRenewalBundle.getConcurrentStreamLimit();
            }
            else {
                renewalStreamLimit = 0;
            }
            subscriptionStreamLimitValue = ViewDataBinding.safeUnbox(subscriptionStreamLimit);
            if (renewalStreamLimit == 1) {
                renewalSingleStream = 1;
            }
            else {
                renewalSingleStream = 0;
            }
            // These bits record whether each limit equals 1: 0x100000 or 0x80000 for the renewal
            // limit, and 0x400000 or 0x200000 for the subscription limit. Later steps test only
            // 0x80000 and 0x200000, to look for a limit of 2.
            if (bundleFlags != 0) {
                if (renewalSingleStream != 0) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if (subscriptionStreamLimitValue == 1) {
                subscriptionSingleStream = 1;
            }
            else {
                subscriptionSingleStream = 0;
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (subscriptionSingleStream != 0) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        else {
            subscriptionStreamLimit = null;
            renewalStreamLimit = 0;
            subscriptionStreamLimitValue = 0;
            subscriptionSingleStream = 0;
            renewalSingleStream = 0;
        }
        // Plan texts read renewable and planName, also plain fields refreshed only on 0x80 or
        // 0x100. renewable picks current_plan or you_subscribed_to for planTitle, and planName is
        // appended after a space to the renewal price and renewal info strings.
        long planFlags = dirtyFlags & 0x180L;
        if (planFlags != 0) {
            String viewModelPlanName;
            if (viewModel != null) {
                renewable = viewModel.renewable;
                viewModelPlanName = viewModel.planName;
            }
            else {
                renewable = false;
                viewModelPlanName = null;
            }
            if (planFlags != 0) {
                dirtyFlags |= renewable ? 0x40000L : 0x20000L;
            }
            planTitleText = this.planTitle.getResources().getString(renewable ? R.string.current_plan : R.string.you_subscribed_to);
            priceViewText = this.priceView.getResources().getString(R.string.next_renewal_price) + " " + viewModelPlanName;
            statusDateText = this.statusText.getResources().getString(R.string.renewal_info) + " " + viewModelPlanName;
        }
        else {
            statusDateText = null;
            planTitleText = null;
            renewable = false;
            priceViewText = null;
        }
        if ((dirtyFlags & 0x182L) != 0) {
            ObservableField<Boolean> viewModelAutoRenewEnabled;
            if (viewModel != null) {
                viewModelAutoRenewEnabled = viewModel.autoRenewEnabled;
            }
            else {
                viewModelAutoRenewEnabled = null;
            }
            updateRegistration(1, viewModelAutoRenewEnabled);
            // A null observable or null value unboxes to false, so autoRenewDisabled is true
            // unless autoRenewEnabled holds Boolean.TRUE.
            autoRenewDisabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(viewModelAutoRenewEnabled != null
                    ? viewModelAutoRenewEnabled.get() : null)));
        }
        else {
            autoRenewDisabled = false;
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ObservableField<String> viewModelPriceText;
            if (viewModel != null) {
                viewModelPriceText = viewModel.priceText;
            }
            else {
                viewModelPriceText = null;
            }
            // Each observable is registered in its slot at the moment it is read, replacing the
            // earlier registration; with no view model, null is passed and the slot is cleared.
            updateRegistration(2, viewModelPriceText);
            if (viewModelPriceText != null) {
                priceLabel = viewModelPriceText.get();
            }
            else {
                priceLabel = null;
            }
        }
        else {
            priceLabel = null;
        }
        long actionFlags = dirtyFlags & 0x1c0L;
        // renewalOrInactive is 1 when the summary has a renewal or its bundleStatus holds 0, and 0
        // otherwise, including a null status or no view model. It selects expires_on or
        // next_renewal as the format for actionText's value. bundleStatus is read without
        // registration, so its changes reach nameView only alongside a change to actionText, the
        // view model or invalidateAll.
        if (actionFlags != 0) {
            int renewalOrInactive;
            ObservableField<String> viewModelActionText;
            if (viewModel != null) {
                SubscriptionSummary viewModelSubscriptionInfo = viewModel.subscriptionInfo;
                if (!viewModelSubscriptionInfo.hasRenewal) {
                    Integer viewModelSubscriptionInfoBundleStatusGet = viewModelSubscriptionInfo.bundleStatus.get();
                    if (viewModelSubscriptionInfoBundleStatusGet == null || viewModelSubscriptionInfoBundleStatusGet.intValue() != 0) {
                        renewalOrInactive = 0;
                    }
                    else {
                        renewalOrInactive = 1;
                    }
                }
                else {
                    renewalOrInactive = 1;
                }
                viewModelActionText = viewModel.actionText;
            }
            else {
                renewalOrInactive = 0;
                viewModelActionText = null;
            }
            updateRegistration(6, viewModelActionText);
            if (actionFlags != 0) {
                dirtyFlags |= renewalOrInactive != 0 ? 0x4000L : 0x2000L;
            }
            actionLabel = String.format(this.nameView.getResources().getString(renewalOrInactive != 0 ? R.string.expires_on : R.string.next_renewal),
                    viewModelActionText != null ? viewModelActionText.get() : null);
        }
        else {
            actionLabel = null;
        }
        if ((dirtyFlags & 0x188L) != 0) {
            ObservableField<Integer> viewModelDaysLeft;
            if (viewModel != null) {
                viewModelDaysLeft = viewModel.daysLeft;
            }
            else {
                viewModelDaysLeft = null;
            }
            updateRegistration(3, viewModelDaysLeft);
            // A missing daysLeft observable or value unboxes to 0, and both icon bindings then
            // receive that 0.
            daysLeftValue = ViewDataBinding.safeUnbox(viewModelDaysLeft != null ? viewModelDaysLeft.get() : null);
        }
        else {
            daysLeftValue = 0;
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ObservableField<String> viewModelDateText;
            if (viewModel != null) {
                viewModelDateText = viewModel.dateText;
            }
            else {
                viewModelDateText = null;
            }
            updateRegistration(4, viewModelDateText);
            if (viewModelDateText != null) {
                dateLabel = viewModelDateText.get();
            }
            else {
                dateLabel = null;
            }
        }
        else {
            dateLabel = null;
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            ObservableField<String> viewModelStatusText;
            if (viewModel != null) {
                viewModelStatusText = viewModel.statusText;
            }
            else {
                viewModelStatusText = null;
            }
            updateRegistration(5, viewModelStatusText);
            if (viewModelStatusText != null) {
                statusLabel = viewModelStatusText.get();
            }
            else {
                statusLabel = null;
            }
        }
        else {
            statusLabel = null;
        }
    }
    else {
        statusLabel = null;
        actionLabel = null;
        statusDateText = null;
        autoRenewDisabled = false;
        subscriptionStreamLimit = null;
        renewalStreamLimit = 0;
        renewable = false;
        planTitleText = null;
        subscriptionStreamLimitValue = 0;
        dateLabel = null;
        daysLeftValue = 0;
        priceViewText = null;
        subscriptionSingleStream = 0;
        renewalSingleStream = 0;
        priceLabel = null;
    }
    // Runs only when the renewal limit is not 1 (0x80000). It sets 0x400 when the limit is exactly
    // 2, and together with the subscription's 0x1000 that bit gates the language read below.
    long renewalFlags = dirtyFlags & 0x80000L;
    int renewalDualStream;
    if (renewalFlags != 0) {
        if (renewalStreamLimit == 2) {
            renewalDualStream = 1;
        }
        else {
            renewalDualStream = 0;
        }
        if (renewalFlags != 0) {
            dirtyFlags |= renewalDualStream != 0 ? 0x400L : 0x200L;
        }
    }
    else {
        renewalDualStream = 0;
    }
    long subscriptionFlags = dirtyFlags & 0x200000L;
    int subscriptionDualStream;
    if (subscriptionFlags != 0) {
        if (subscriptionStreamLimitValue == 2) {
            subscriptionDualStream = 1;
        }
        else {
            subscriptionDualStream = 0;
        }
        if (subscriptionFlags != 0) {
            dirtyFlags |= subscriptionDualStream != 0 ? 0x1000L : 0x800L;
        }
    }
    else {
        subscriptionDualStream = 0;
    }
    // Starts as the "ar" language check and ends as the format choice for the subscription limit.
    boolean subscriptionAltFormat;
    // Language is read and registered in slot 0 only on passes where either limit is exactly 2
    // (0x400 or 0x1000); on other passes slot 0 keeps whatever registration an earlier pass made.
    if ((dirtyFlags & 0x1400L) != 0) {
        ObservableField<String> viewModelLanguage;
        if (viewModel != null) {
            viewModelLanguage = viewModel.language;
        }
        else {
            viewModelLanguage = null;
        }
        updateRegistration(0, viewModelLanguage);
        String viewModelLanguageGet;
        if (viewModelLanguage != null) {
            viewModelLanguageGet = viewModelLanguage.get();
        }
        else {
            viewModelLanguageGet = null;
        }
        if (viewModelLanguageGet != null) {
            subscriptionAltFormat = viewModelLanguageGet.equals("ar");
        }
        else {
            subscriptionAltFormat = false;
        }
    }
    else {
        subscriptionAltFormat = false;
    }
    boolean renewalAltFormat;
    // The renewal choice takes the language result only when the renewal limit is 2; the
    // subscription choice keeps it only when its own limit is 2, and otherwise drops to false.
    if ((dirtyFlags & 0x80000L) != 0 && renewalDualStream != 0) {
        renewalAltFormat = subscriptionAltFormat;
    }
    else {
        renewalAltFormat = false;
    }
    if ((dirtyFlags & 0x200000L) == 0 || subscriptionDualStream == 0) {
        subscriptionAltFormat = false;
    }
    long limitFlags = dirtyFlags & 0x181L;
    String renewalLimitText;
    String subscriptionLimitText;
    // Final choice: a limit of 1 forces stream_limit_single, a limit of 2 uses it only when
    // language equals "ar", and any other limit uses stream_limit_plural. Example: subscription
    // limit 2 with language "ar" passes through 0x200000 and 0x1000 and gets the single string,
    // while renewal limit 3 gets plural. The limit is then formatted into the chosen string.
    if (limitFlags != 0) {
        if (renewalSingleStream != 0) {
            renewalAltFormat = true;
        }
        if (subscriptionSingleStream != 0) {
            subscriptionAltFormat = true;
        }
        if (limitFlags != 0) {
            dirtyFlags |= renewalAltFormat ? 0x1000000L : 0x800000L;
        }
        if ((dirtyFlags & 0x181L) != 0) {
            dirtyFlags |= subscriptionAltFormat ? 0x10000L : 0x8000L;
        }
        String renewalFormat = renewalAltFormat ? this.featuresView.getResources().getString(R.string.stream_limit_single) : this.featuresView.getResources().getString(R.string.stream_limit_plural);
        String subscriptionFormat = subscriptionAltFormat ? this.periodView.getResources().getString(R.string.stream_limit_single) : this.periodView.getResources().getString(R.string.stream_limit_plural);
        renewalLimitText = String.format(renewalFormat, Short.valueOf(renewalStreamLimit));
        subscriptionLimitText = String.format(subscriptionFormat, subscriptionStreamLimit);
    }
    else {
        subscriptionLimitText = null;
        renewalLimitText = null;
    }
    // View writes reuse each value's mask, so a view is touched only when its value was recomputed
    // on this pass, and defaults from skipped branches never reach the views.
    if ((dirtyFlags & 0x180L) != 0) {
        BindingAdapters2.setVisibleIf(this.planContainer, renewable, false);
        TextViewBindingAdapter.setText(this.planTitle, planTitleText);
        TextViewBindingAdapter.setText(this.statusText, statusDateText);
        TextViewBindingAdapter.setText(this.priceView, priceViewText);
    }
    if ((dirtyFlags & 0x182L) != 0) {
        BindingAdapters2.setVisibleIf(this.planContainer2, autoRenewDisabled, false);
    }
    if ((dirtyFlags & 0x188L) != 0) {
        BindingAdapters2.setImageResource(this.planIcon, daysLeftValue);
        BindingAdapters2.setImageResource(this.renewIcon, daysLeftValue);
    }
    if ((dirtyFlags & 0x190L) != 0) {
        TextViewBindingAdapter.setText(this.planPrice, dateLabel);
        TextViewBindingAdapter.setText(this.renewText, dateLabel);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {
        TextViewBindingAdapter.setText(this.nameView, actionLabel);
    }
    // periodView receives the subscription limit text and featuresView the renewal limit text,
    // both refreshed under 0x181.
    if ((dirtyFlags & 0x181L) != 0) {
        TextViewBindingAdapter.setText(this.periodView, subscriptionLimitText);
        TextViewBindingAdapter.setText(this.featuresView, renewalLimitText);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
        TextViewBindingAdapter.setText(this.trialView, statusLabel);
    }
    if ((dirtyFlags & 0x184L) != 0) {
        TextViewBindingAdapter.setText(this.buttonView, priceLabel);
    }
  }
}
