/*
 * Binds the manage-subscription-bundles screen: a scroll view holding back and action buttons,
 * three clickable texts, two included layouts and a list. The constructor maps 17 view slots,
 * registers the two included bindings as children and creates one ClickHandler per clickable view,
 * each with its own source id. executeBindings attaches those handlers on a full rebind and shows
 * or hides the header from the size of the view model's categories LiveData. It then runs the
 * children's bindings. hasPendingBindings, invalidateAll and setLifecycleOwner also reach both
 * children. Clicks arrive in handleClick, which dispatches on the source id to the activity or the
 * view model.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindingadapters.ClickBindingAdapter;
import app.bundles.SubscriptionViewModel;
import app.bundles.SubscriptionsViewModel;
import callback.ClickHandler;
import com.ixronia.vod.R;
import com.ixronia.vod.ui.view.manage_bundles.ManageSubscriptionBundlesActivity;
import com.ixronia.vod.ui.view.privacy_policy.PrivacyPolicyActivity;
import com.ixronia.vod.ui.view.terms_and_conditions.TermsAndConditionsActivity;
import app.di.BaseActivity;
import app.di.BaseViewModel2;

import java.util.List;

public final class ManageSubscriptionBundlesBinding extends ManageBundlesBinding implements ClickHandler.ClickListener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts all-ones until invalidateAll. Bit 1 marks a change in local field 0, bit 2 a
     * categories change, bit 4 a change in local field 2, bit 8 a new activity, bit 16 a new view
     * model and bit 32 a full rebind. Bits 64 and 128 are set only on the local copy inside
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView messageText;
    @Nullable
    public final ClickHandler policyClickListener;
    @Nullable
    public final ClickHandler privacyClickListener;
    @Nullable
    public final ClickHandler retryClickListener;
    @Nullable
    public final ClickHandler termsClickListener;
    @Nullable
    public final ClickHandler backClickListener;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    static {
        // There are 17 slots in total. Slot 1's includes place the tabs layout at index 7 and the
        // switch row at index 8, and the constructor passes both bindings up to the parent.
        IncludedLayouts includedLayouts = new IncludedLayouts(17);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"bundle_category_tabs_layout", "item_switch_bundles"}, new int[]{7, 8}, new int[]{R.layout.bundle_category_tabs_layout, R.layout.item_switch_bundles});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.category_artwork, 9);
        VIEW_IDS.put(R.id.category_layout, 10);
        VIEW_IDS.put(R.id.category_title, 11);
        VIEW_IDS.put(R.id.category_desc, 12);
        VIEW_IDS.put(R.id.header_list_title, 13);
        VIEW_IDS.put(R.id.footer_msg, 14);
        VIEW_IDS.put(R.id.bundle_empty_msg, 15);
        VIEW_IDS.put(R.id.footer_layout, 16);
    }

    public ManageSubscriptionBundlesBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 17, INCLUDES, VIEW_IDS));
    }

    // Receives the views mapped from the layout, indexed as in VIEW_IDS and the includes.
    private ManageSubscriptionBundlesBinding(View view, DataBindingComponent bindingComponent, Object[] paths) {
        super(bindingComponent, view, (AppCompatImageView) paths[2], (Button) paths[3], (BaseTabsBinding) paths[7], (SwitchRowBinding) paths[8], (RecyclerView) paths[14]);
        ConstraintLayout constraintLayout = (ConstraintLayout) paths[10];
        ImageView imageView = (ImageView) paths[9];
        LinearLayout linearLayout = (LinearLayout) paths[16];
        TextView textView = (TextView) paths[11];
        TextView textView2 = (TextView) paths[13];
        TextView textView3 = (TextView) paths[15];
        TextView textView4 = (TextView) paths[12];
        // Needed because executeBindings calls getViewBindings on the component; a null component
        // fails here instead of at the first rebind.
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        this.back.setTag(null);
        this.actionButton.setTag(null);
        // Registering the included bindings as children lets this binding drive their rebinds.
        setContainedBinding(this.header);
        setContainedBinding(this.footer);
        ((ScrollView) paths[0]).setTag(null);
        ((ConstraintLayout) paths[1]).setTag(null);
        TextView titleView = (TextView) paths[4];
        this.titleText = titleView;
        titleView.setTag(null);
        TextView subtitleView = (TextView) paths[5];
        this.subtitleText = subtitleView;
        subtitleView.setTag(null);
        TextView messageView = (TextView) paths[6];
        this.messageText = messageView;
        messageView.setTag(null);
        setRootTag(view);
        // These ids are what handleClick dispatches on: 1 back, 2 action button (purchase), 3 title text, 4 subtitle
        // text, 5 message text.
        this.retryClickListener = new ClickHandler(this, 2);
        this.privacyClickListener = new ClickHandler(this, 4);
        this.termsClickListener = new ClickHandler(this, 5);
        this.policyClickListener = new ClickHandler(this, 3);
        this.backClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override // callback.ClickHandler.ClickListener
    public final void handleClick(int i, View view) {
        // Source ids 3 and 4 both open PrivacyPolicyActivity, 5 opens TermsAndConditionsActivity,
        // 2 starts a purchase and 1 presses back on the activity. Any other id is ignored, and
        // each path does nothing while its target is null.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i == 5) {
                            BaseViewModel2 viewModel = this.mViewModel;
                            if (viewModel != null) {
                                viewModel.createBundle(TermsAndConditionsActivity.class, null);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    BaseViewModel2 viewModel2 = this.mViewModel;
                    if (viewModel2 != null) {
                        viewModel2.createBundle(PrivacyPolicyActivity.class, null);
                        return;
                    }
                    return;
                }
                BaseViewModel2 viewModel3 = this.mViewModel;
                if (viewModel3 != null) {
                    viewModel3.createBundle(PrivacyPolicyActivity.class, null);
                    return;
                }
                return;
            }
            SubscriptionsViewModel subscriptionsViewModel = this.mViewModel;
            if (subscriptionsViewModel != null) {
                subscriptionsViewModel.startPurchase();
                return;
            }
            return;
        }
        // Back goes through the activity set by setActivity rather than the view model, so it does
        // not depend on a view model being bound.
        BaseActivity activity = this.mActivity;
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Override // app.databinding.ManageBundlesBinding
    public final void setActivity(@Nullable ManageSubscriptionBundlesActivity manageSubscriptionBundlesActivity) {
        this.mActivity = manageSubscriptionBundlesActivity;
        synchronized (this) {
            // Bit 8 is not among the masks executeBindings tests; handleClick reads mActivity at
            // click time, so no view needs to change for it.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Handles local field 2. Field id 0 is a whole-object change and sets bit 4; other field ids
     * return false and leave the binding clean.
     */
    public final boolean onListChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Handles local field 1, the categories LiveData registered in executeBindings. Bit 2 makes
     * the next executeBindings recompute the header's visibility.
     */
    public final boolean onSubscriptionChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        int i;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SubscriptionViewModel viewModel = this.mViewModel;
        int i2 = 0;
        // 50 is bits 2, 16 and 32: a categories change, a new view model or a full rebind. For
        // example, a list of three categories gives i = 1 and visibility 0 (VISIBLE). An empty or
        // null list, or a null view model, gives 8 (GONE).
        if ((j & 50) != 0) {
            LiveData categories = viewModel != null ? viewModel.categories : null;
            // Registering again at local id 1 moves the observer to the current view model's
            // LiveData, or drops it when categories is null.
            updateLiveDataRegistration(1, categories);
            int i3 = 0;
            List list = categories != null ? (List) categories.getValue() : null;
            if (list != null) {
                i3 = list.size();
            }
            if (i3 != 0) {
                i = 1;
            } else {
                i = 0;
            }
            if ((j & 50) != 0) {
                if (i != 0) {
                    j |= 128;
                } else {
                    j |= 64;
                }
            }
            if (i == 0) {
                i2 = 8;
            }
        }
        // Handlers are attached only on a full rebind; they are final and created once in the
        // constructor, so later rebinds have nothing to replace.
        if ((32 & j) != 0) {
            this.mBindingComponent.getViewBindings().setClickListener(this.back, this.backClickListener);
            this.mBindingComponent.getViewBindings().setClickListener(this.actionButton, this.retryClickListener);
            this.mBindingComponent.getViewBindings().setClickListener(this.titleText, this.policyClickListener);
            this.mBindingComponent.getViewBindings().setClickListener(this.subtitleText, this.privacyClickListener);
            this.mBindingComponent.getViewBindings().setClickListener(this.messageText, this.termsClickListener);
        }
        if ((j & 50) != 0) {
            this.header.getRoot().setVisibility(i2);
        }
        // The children run after this binding's own views are set, and they run on every pass,
        // since they keep their own dirty state.
        ViewDataBinding.executeBindingsOn(this.header);
        ViewDataBinding.executeBindingsOn(this.footer);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for the whole screen.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return this.footer.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        // The children are invalidated as well, so a full rebind also reaches the views inside
        // both included layouts.
        this.header.invalidateAll();
        this.footer.invalidateAll();
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            // Local field 0 carries a SwitchRowBinding's change notification; field id 0 sets bit
            // 1.
            return onLoadingErrorChanged((SwitchRowBinding) obj, i2);
        }
        if (i == 1) {
            return onSubscriptionChanged(i2);
        }
        if (i != 2) {
            return false;
        }
        return onListChanged(i2);
    }

    private boolean onLoadingErrorChanged(SwitchRowBinding switchRowBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // Passed to both children, so their LiveData observers follow the same lifecycle owner as
        // this binding's.
        super.setLifecycleOwner(owner);
        this.header.setLifecycleOwner(owner);
        this.footer.setLifecycleOwner(owner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Id 2 sets the activity and id 55 the view model; any other id returns false.
        if (2 == i) {
            setActivity((ManageSubscriptionBundlesActivity) obj);
            return true;
        } else if (55 != i) {
            return false;
        } else {
            this.mViewModel = (SubscriptionsViewModel) obj;
            synchronized (this) {
                // Bit 16 is part of mask 50, so a new view model re-registers categories and
                // recomputes header visibility on the next executeBindings.
                this.mDirtyFlags |= 16;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
            return true;
        }
    }
}
