/*
 * Binds a settings screen to an activity and a subscription view model. It wires seven fixed click
 * handlers, sets a step title, and shows or hides an included header depending on whether the
 * model's categories list has items. Variable setters and change callbacks only set dirtyFlags
 * bits under a lock and request a rebind; executeBindings later consumes the bits and also drives
 * the two included bindings. Clicks arrive through ClickHandler ids 1 to 7 and onClick routes them
 * to the model or the activity, which must already be set for a click to do anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.DeleteAccountDialog;
import app.bundles.SubscriptionViewModel;
import app.di.BaseViewModel2;

import bindingadapters.ClickBindingAdapter;

import callback.ClickHandler;

import com.ixronia.vod.R;
import com.ixronia.vod.ui.view.privacy_policy.PrivacyPolicyActivity;
import com.ixronia.vod.ui.view.subscriptions.SubscriptionsListActivity;
import com.ixronia.vod.ui.view.terms_and_conditions.TermsAndConditionsActivity;

import java.util.List;

public final class SettingsBinding extends SubscriptionsListBinding implements ClickHandler.ClickListener {

    /**
     * Twenty bound views; the view at index 1 contains the two included layouts, which are placed
     * at indices 10 and 11.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(20);

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /* Dirty bits: 1 switch row, 2 subscription list, 4 tabs layout, 8 activity, 16 model, 32 all. */
    public long dirtyFlags = -1L;

    @NonNull
    public final TextView privacyPolicyText;

    @NonNull
    public final TextView secondPrivacyPolicyText;

    @NonNull
    public final TextView termsText;

    @Nullable
    public final ClickHandler deleteAccountClick;

    @Nullable
    public final ClickHandler privacyPolicyClick;

    @Nullable
    public final ClickHandler backClick;

    @Nullable
    public final ClickHandler secondPrivacyPolicyClick;

    @Nullable
    public final ClickHandler termsClick;

    @Nullable
    public final ClickHandler purchaseClick;

    @Nullable
    public final ClickHandler logoutClick;

    static {
        sIncludes.setIncludes(1, new String[]{"bundle_category_tabs_layout", "item_switch_bundles"}, new int[]{10, 11},
                new int[]{R.layout.bundle_category_tabs_layout, R.layout.item_switch_bundles});
        // Maps view ids to binding indices 12 to 19 so mapBindings can find these views by id
        // rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_image, 12);
        sViewsWithIds.put(R.id.contentLayout, 13);
        sViewsWithIds.put(2131428996, 14);
        sViewsWithIds.put(2131428834, 15);
        sViewsWithIds.put(2131428738, 16);
        sViewsWithIds.put(2131428663, 17);
        sViewsWithIds.put(2131428816, 18);
        sViewsWithIds.put(R.id.footer_layout, 19);
    }

    public SettingsBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    private SettingsBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] mapBindings) {
        super(dataBindingComponent, view, (AppCompatImageView) mapBindings[4], (Button) mapBindings[5],
                (BaseTabsBinding) mapBindings[10], (SwitchRowBinding) mapBindings[11], (RecyclerView) mapBindings[17],
                (TextView) mapBindings[2], (TextView) mapBindings[3], (TextView) mapBindings[9]);
        // Views mapped by the layout that this binding does not reference.
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[13];
        ImageView imageView = (ImageView) mapBindings[12];
        LinearLayout linearLayout = (LinearLayout) mapBindings[19];
        TextView textView2 = (TextView) mapBindings[16];
        TextView textView4 = (TextView) mapBindings[18];
        TextView textView5 = (TextView) mapBindings[15];
        View view2 = (View) mapBindings[14];
        // executeBindings calls mBindingComponent.getViewBindings(), so a null component is
        // rejected here at construction rather than on the first bind.
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        this.backButton.setTag(null);
        this.actionButton.setTag(null);
        // Registers the two included bindings as children of this one.
        setContainedBinding(this.headerView);
        setContainedBinding(this.listHeader);
        ((ScrollView) mapBindings[0]).setTag(null);
        ((ConstraintLayout) mapBindings[1]).setTag(null);
        this.privacyPolicyText = (TextView) mapBindings[6];
        this.privacyPolicyText.setTag(null);
        this.secondPrivacyPolicyText = (TextView) mapBindings[7];
        this.secondPrivacyPolicyText.setTag(null);
        this.termsText = (TextView) mapBindings[8];
        this.termsText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(view);
        // Each handler carries the id that onClick switches on, one handler per clickable view.
        this.deleteAccountClick = new ClickHandler(this, 7);
        this.privacyPolicyClick = new ClickHandler(this, 4);
        this.backClick = new ClickHandler(this, 2);
        this.secondPrivacyPolicyClick = new ClickHandler(this, 5);
        this.termsClick = new ClickHandler(this, 6);
        this.purchaseClick = new ClickHandler(this, 3);
        this.logoutClick = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int i, View view) {
        // Every branch checks its target for null, so a click that comes before setVariable or
        // setActivity has supplied that target does nothing.
        switch (i) {
            case 1: {
                BaseViewModel2 baseViewModel2 = this.subscriptionModel;
                if (baseViewModel2 != null) {
                    baseViewModel2.showLogoutConfirmation();
                }
                break;
            }
            case 2: {
                SubscriptionsListActivity subscriptionsListActivity = this.activity;
                if (subscriptionsListActivity != null) {
                    subscriptionsListActivity.onBackPressed();
                }
                break;
            }
            case 3: {
                SubscriptionViewModel subscriptionViewModel = this.subscriptionModel;
                if (subscriptionViewModel != null) {
                    subscriptionViewModel.startPurchase();
                }
                break;
            }
            case 4: {
                BaseViewModel2 baseViewModel2 = this.subscriptionModel;
                if (baseViewModel2 != null) {
                    baseViewModel2.startActivity(PrivacyPolicyActivity.class, null);
                }
                break;
            }
            // Ids 4 and 5 open the same privacy policy screen from two different text views.
            case 5: {
                BaseViewModel2 baseViewModel2 = this.subscriptionModel;
                if (baseViewModel2 != null) {
                    baseViewModel2.startActivity(PrivacyPolicyActivity.class, null);
                }
                break;
            }
            case 6: {
                BaseViewModel2 baseViewModel2 = this.subscriptionModel;
                if (baseViewModel2 != null) {
                    baseViewModel2.startActivity(TermsAndConditionsActivity.class, null);
                }
                break;
            }
            case 7: {
                FragmentActivity fragmentActivity = this.activity;
                if (fragmentActivity != null) {
                    // The dialog is shown through the activity's support fragment manager under a
                    // fixed tag.
                    new DeleteAccountDialog().show(fragmentActivity.getSupportFragmentManager(), "DeleteAccountDialog");
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void setActivity(@Nullable SubscriptionsListActivity subscriptionsListActivity) {
        // Bit 8 marks the activity as changed, and property id 2 is reported to observers of this
        // binding.
        this.activity = subscriptionsListActivity;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called for local slot 2; only field id 0 marks bit 4 and returns true, which makes the
     * framework request a rebind.
     */
    public final boolean onChangeTabsLayout(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called for local slot 1, the categories LiveData; field id 0 marks bit 2.
     */
    public final boolean onChangeSubscriptionList(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        int i;
        synchronized (this) {
            // The bits are read and cleared together under the lock, so changes made during
            // binding are kept for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SubscriptionViewModel subscriptionViewModel = this.subscriptionModel;
        // Mask 50 is full rebind (32), model (16) and list (2), so the categories list is re-read
        // whenever any of them is set. Example: a model whose list holds 3 items gives visibility
        // 0 (VISIBLE); a null model or an empty list gives 8 (GONE).
        long j2 = j & 0x32L;
        if (j2 != 0L) {
            LiveData subscriptionEpoxyList = subscriptionViewModel != null ? subscriptionViewModel.categories : null;
            // Slot 1 now observes the current model's LiveData, so a new value triggers
            // onFieldChange with id 1; a null model drops the observation.
            updateLiveDataRegistration(1, subscriptionEpoxyList);
            List value = subscriptionEpoxyList != null ? (List) subscriptionEpoxyList.getValue() : null;
            boolean hasItems = (value != null ? value.size() : 0) != 0;
            if (j2 != 0L) {
                j |= hasItems ? 128L : 64L;
            }
            i = hasItems ? 0 : 8;
        } else {
            i = 0;
        }
        // Click bindings and the title never change, so they are applied only on a full rebind
        // (bit 32), which follows invalidateAll.
        if ((0x20L & j) != 0L) {
            mBindingComponent.getViewBindings().bindOnClick(this.backButton, this.backClick);
            mBindingComponent.getViewBindings().bindOnClick(this.actionButton, this.purchaseClick);
            mBindingComponent.getViewBindings().bindOnClick(this.privacyPolicyText, this.privacyPolicyClick);
            mBindingComponent.getViewBindings().bindOnClick(this.secondPrivacyPolicyText, this.secondPrivacyPolicyClick);
            mBindingComponent.getViewBindings().bindOnClick(this.termsText, this.termsClick);
            TextView textView = this.titleText;
            // The step string's placeholder is filled with the fixed text 2.
            TextViewBindingAdapter.setText(textView, String.format(textView.getResources().getString(R.string.step_s_of_2), "2"));
            mBindingComponent.getViewBindings().bindOnClick(this.subtitleText, this.logoutClick);
            mBindingComponent.getViewBindings().bindOnClick(this.countText, this.deleteAccountClick);
        }
        if ((j & 0x32L) != 0L) {
            this.headerView.getRoot().setVisibility(i);
        }
        // The included bindings are flushed on every pass, so their own pending changes are
        // applied along with this one.
        ViewDataBinding.executeBindingsOn(this.headerView);
        ViewDataBinding.executeBindingsOn(this.listHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if this binding has any bit set or either included binding still has work.
        return this.headerView.hasPendingBindings() || this.listHeader.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A full rebind replaces any partial bits, and the children are invalidated as well
            // because they bind themselves.
            this.dirtyFlags = 32L;
        }
        this.headerView.invalidateAll();
        this.listHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 holds the included switch row binding, slot 1 the categories LiveData and slot 2
        // the included tabs binding; any other slot is ignored.
        if (i == 0) {
            SwitchRowBinding switchRowBinding = (SwitchRowBinding) obj;
            if (i2 == 0) {
                synchronized (this) {
                    // Bit 1 lies outside both masks that executeBindings tests, so this change
                    // alone only leads to a pass that flushes the included bindings.
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
            return false;
        }
        if (i == 1) {
            MutableLiveData liveData = (MutableLiveData) obj;
            return onChangeSubscriptionList(i2);
        }
        if (i != 2) {
            return false;
        }
        BaseTabsBinding tabsLayoutBinding = (BaseTabsBinding) obj;
        return onChangeTabsLayout(i2);
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed down so the included bindings observe LiveData on the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerView.setLifecycleOwner(lifecycleOwner);
        this.listHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Variable id 2 is the activity and 55 the model; other ids return false so the caller
        // knows they were not handled.
        if (2 == i) {
            setActivity((SubscriptionsListActivity) obj);
        } else if (55 != i) {
            return false;
        } else {
            // Bit 16 makes the next pass re-read the categories list through mask 50.
            this.subscriptionModel = (SubscriptionViewModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
        }
        return true;
    }
}
