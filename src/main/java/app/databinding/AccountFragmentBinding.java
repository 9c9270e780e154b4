/*
 * Binds an account screen layout to an AccountViewModel: two text views, two buttons whose
 * visibility follows observable flags, a clickable title and a swipe-refresh container.
 * setVariable, onFieldChange and invalidateAll record pending work as bits in mDirtyFlags.
 * executeBindings then takes and clears those bits and updates only the views whose bits are set.
 * Each pass re-reads the view model's observables and re-registers listeners on them, so replacing
 * the view model moves the listeners to the new instance. Taps go through ClickHandler objects
 * whose source ids lead into _internalCallbackOnClick, which looks up the current view model at
 * tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import account.AccountViewModel;
import app.di.BaseViewModel2;
import bindingadapters.BindingAdapters2;
import bindingadapters.ClickBindingAdapter;
import callback.ClickHandler;
import com.google.android.material.R;
import com.ixronia.vod.ui.view.promo_code.PromoCodeActivity;
import com.ixronia.vod.ui.view.subscriptions.SubscriptionsListActivity;

/**
 * Fills the views declared by ListRefreshBinding from the binding slot array and handles their
 * taps itself, as the ClickListener that each of its three ClickHandler fields calls back into.
 */
public final class AccountFragmentBinding extends ListRefreshBinding implements ClickHandler.ClickListener {

    /**
     * Maps the ids of two views that have no binding tag to slots 6 and 7, which is why
     * mapBindings is asked for eight slots; those two slots are filled but never passed on to the
     * superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(com.ixronia.vod.R.id.status_image, 7);
    }
    /**
     * Source id 3; it is attached to mTitle, so a tap on the title reaches case 3 of
     * _internalCallbackOnClick and opens PromoCodeActivity.
     */
    @Nullable
    public final ClickHandler mPromoCodeCallback;
    /**
     * Source id 1, attached to mButton and routed to the view model's onButtonClick.
     */
    @Nullable
    public final ClickHandler mBackCallback;
    /**
     * Source id 2, attached to mOptionalButton and routed to opening SubscriptionsListActivity.
     */
    @Nullable
    public final ClickHandler mSubscriptionsCallback;

    public AccountFragmentBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Collects the tagged views and the two id-mapped views into an eight-slot array before
        // the private constructor casts them.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private AccountFragmentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The 5 is the number of observable listener slots, matching registrations 0 to 4 in
        // executeBindings; array slots 0 to 5 become the superclass views.
        super(bindingComponent, root, 5
            , (TextView) bindings[5]
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (SwipeRefreshLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
        );
        // Fails early when no binding component was supplied, since executeBindings calls
        // mBindingComponent.getViewBindings() to attach the click handlers.
        this.ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        // Clears the binding tags that mapBindings used to find each view.
        this.mTitle.setTag(null);
        this.mButton.setTag(null);
        this.mOptionalButton.setTag(null);
        this.mSwipeRefresh.setTag(null);
        this.mFirstText.setTag(null);
        this.mSecondText.setTag(null);
        setRootTag(root);
        // These source ids must match the case labels in _internalCallbackOnClick; a mismatch
        // would send a tap to the wrong action or to none.
        mPromoCodeCallback = new ClickHandler(this, 3);
        mBackCallback = new ClickHandler(this, 1);
        mSubscriptionsCallback = new ClickHandler(this, 2);
        // Schedules the first full pass; until it runs, no view shows view-model data and no click
        // handler is attached.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone passes every mask checked in
                // executeBindings, so any other pending bit would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 55 is accepted; any other id returns false and leaves state untouched,
        // and a value that is not an AccountViewModel fails the cast with ClassCastException.
        boolean variableSet = true;
        // 55 is the variable id of viewModel
        if (55 == variableId) {
            this.mViewModel = (AccountViewModel) variable;
            synchronized(this) {
                // Bit 0x20 is part of every data mask (0x61, 0x62, 0x64, 0x68, 0x70), so all
                // data-driven views refresh, but it is not 0x40, so the click handlers are not
                // attached again.
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
        }
        else {
            variableSet = false;
            return variableSet;
        }
        return true;
    }

    /**
     * Called when the observable registered in slot localFieldId reports a change; only fieldId 0,
     * a change of the whole value, sets that slot's bit and returns true so a rebind follows,
     * while unknown slots or other field ids return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to bit: 0 optionalHidden 0x1, 1 secondText 0x2, 2 firstText 0x4, 3 buttonHidden
        // 0x8, 4 refreshing 0x10.
        switch (localFieldId) {
            case 0 :
                // viewModel.optionalHidden changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeViewModelTitle(fieldId);
            case 2 :
                return onChangeViewModelSecondaryTitle(fieldId);
            case 3 :
                return onChangeViewModelButtonHidden(fieldId);
            case 4 :
                return onChangeViewModelLoading(fieldId);
        }
        return false;
    }
    /**
     * Handles slot 1, which executeBindings registers on viewModel.secondText; its bit 0x2 drives
     * mSecondText.
     */
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, registered on viewModel.firstText; bit 0x4 drives mFirstText.
     */
    public final boolean onChangeViewModelSecondaryTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, registered on viewModel.buttonHidden; bit 0x8 drives the visibility of mButton.
     */
    public final boolean onChangeViewModelButtonHidden(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, registered on viewModel.refreshing; bit 0x10 drives the swipe-refresh state and its
     * listener.
     */
    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass over the bits gathered since the last pass; for example after setVariable
     * alone the bits are 0x20, so every data block runs but the click block (0x40) does not.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a change arriving during this pass sets
        // fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelOptionalHidden = null;
        String viewModelTitleGet = null;
        SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;
        boolean viewModelOptionalHiddenGet = false;
        boolean optionalHiddenGet = false;
        ObservableField<String> viewModelTitle = null;
        ObservableBoolean viewModelLoading = null;
        ObservableField<String> viewModelSecondaryTitle = null;
        ObservableBoolean viewModelButtonHidden = null;
        // Read once so the whole pass works with one view model even if setVariable runs
        // meanwhile.
        AccountViewModel viewModel = mViewModel;
        String viewModelSecondaryTitleGet = null;
        boolean viewModelLoadingGet = false;
        boolean viewModelButtonHiddenGet = false;
        boolean buttonHiddenGet = false;

        // 0x7f covers all seven flags, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is optionalHidden (0x1), viewModel (0x20) and full invalidation (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    // With no view model the observable stays null, the read value stays false and
                    // optionalHiddenGet becomes true.
                    if (viewModel != null) {
                        // read viewModel.optionalHidden
                        viewModelOptionalHidden = viewModel.optionalHidden;
                    }
                    // Points slot 0's listener at the current observable; passing null drops the
                    // listener held on an earlier view model.
                    updateRegistration(0, viewModelOptionalHidden);


                    if (viewModelOptionalHidden != null) {
                        // read viewModel.optionalHidden.get()
                        viewModelOptionalHiddenGet = viewModelOptionalHidden.get();
                    }


                    // read !viewModel.optionalHidden.get()
                    optionalHiddenGet = !viewModelOptionalHiddenGet;
            }
            // 0x62 is secondText, viewModel or full invalidation.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondText
                        viewModelTitle = viewModel.secondText;
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.secondText.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // refreshListener is not observable. It is re-read only when the refreshing, viewModel or
            // invalidate bits are set.
            if ((dirtyFlags & 0x70L) != 0) {

                    // Listener and refreshing flag come from the same view model, so the pair
                    // handed to setRefreshListener always matches.
                    if (viewModel != null) {
                        // read viewModel.refreshListener
                        viewModelRefreshListener = viewModel.refreshListener;
                        // read viewModel.refreshing
                        viewModelLoading = viewModel.refreshing;
                    }
                    updateRegistration(4, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.refreshing.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
            // 0x64 is firstText, viewModel or full invalidation.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstText
                        viewModelSecondaryTitle = viewModel.firstText;
                    }
                    updateRegistration(2, viewModelSecondaryTitle);


                    if (viewModelSecondaryTitle != null) {
                        // read viewModel.firstText.get()
                        viewModelSecondaryTitleGet = viewModelSecondaryTitle.get();
                    }
            }
            // 0x68 is buttonHidden, viewModel or full invalidation; buttonHiddenGet becomes true
            // when buttonHidden is false or there is no view model.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonHidden
                        viewModelButtonHidden = viewModel.buttonHidden;
                    }
                    updateRegistration(3, viewModelButtonHidden);


                    if (viewModelButtonHidden != null) {
                        // read viewModel.buttonHidden.get()
                        viewModelButtonHiddenGet = viewModelButtonHidden.get();
                    }


                    // read !viewModel.buttonHidden.get()
                    buttonHiddenGet = !viewModelButtonHiddenGet;
            }
        }
        // The click handlers are final and read mViewModel only when tapped, so they are attached
        // only on full invalidation and keep working across view-model changes.
        if ((dirtyFlags & 0x40L) != 0) {
                this.mBindingComponent.getViewBindings().bindOnClick(this.mTitle, this.mPromoCodeCallback);
                this.mBindingComponent.getViewBindings().bindOnClick(this.mButton, this.mBackCallback);
                this.mBindingComponent.getViewBindings().bindOnClick(this.mOptionalButton, this.mSubscriptionsCallback);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Each write block uses the same mask as its read block, so the value passed here was
            // computed in this pass and is never a stale default.
            BindingAdapters2.setVisibleIf(this.mButton, buttonHiddenGet, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdapters2.setVisibleIf(this.mOptionalButton, optionalHiddenGet, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Listener and refreshing value go in one call, both read under the same 0x70 mask.
            BindingAdapters2.setRefreshListener(this.mSwipeRefresh, viewModelRefreshListener, viewModelLoadingGet);
        }
        // firstText feeds mFirstText, while secondText feeds mSecondText.
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.mFirstText, viewModelSecondaryTitleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.mSecondText, viewModelTitleGet);
        }
    }
    /**
     * Dispatches taps by source id; each case reads mViewModel at tap time and does nothing when
     * it is null, as for a tap before setVariable has run.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {


        switch(sourceId) {
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                BaseViewModel2 viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.startActivity(PromoCodeActivity.class, null);
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                AccountViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onButtonClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                BaseViewModel2 viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.startActivity(SubscriptionsListActivity.class, null);
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the invalidateAll in the constructor replaces it with 0x40
     * before any pass; every access in this class holds the lock on this instance.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.optionalHidden
        flag 1 (0x2L): viewModel.secondText
        flag 2 (0x4L): viewModel.firstText
        flag 3 (0x8L): viewModel.buttonHidden
        flag 4 (0x10L): viewModel.refreshing
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): all bindings invalidated
    flag mapping end*/
}
