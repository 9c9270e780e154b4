/*
 * Binds five observable fields of an AccountViewModel onto five text views: name sets the first
 * view's text, the value flag shows or hides views 2 and 3, detail fills view 3, the label flag
 * shows or hides views 4 and 5, and title fills view 5. executeBindings registers each field in
 * its own slot, 0 to 4, and onFieldChange maps a change in slot n back to dirty bit 1<<n through
 * one helper per field. setVariable sets the model bit 0x20 and invalidateAll sets 0x40; each mask
 * in executeBindings includes both, so either one re-reads all five fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import account.AccountViewModel;

public final class DetailsInfoBinding extends SimpleViewModelBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The wrapper layout is found by id into index 6 and kept only as a constructor local.
        sViewsWithIds.put(com.ixronia.player.R.id.wrapper, 6);
    }
    // views
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;

    public DetailsInfoBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Seven slots: root 0, the five bound text views 1 to 5, and the wrapper 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DetailsInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        LinearLayoutCompat wrapper = (LinearLayoutCompat) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask below, so the first pass after construction sets all texts
                // and visibilities even with no model.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            this.viewModel = (AccountViewModel) variable;
            synchronized(this) {
                // 0x20 is also in every mask, so a new model refreshes every view and moves all
                // five slot registrations onto its fields.
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n is the field registered with updateRegistration(n, ...): 0 label, 1 detail, 2
        // value, 3 title, 4 name; each marks its own bit only when fieldId is 0.
        switch (localFieldId) {
            case 0 : {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                ObservableField field = (ObservableField) object;
                return onChangeViewModelDetail(fieldId);
            }
            case 2 : {
                ObservableField field = (ObservableField) object;
                return onChangeViewModelValue(fieldId);
            }
            case 3 : {
                ObservableField field = (ObservableField) object;
                return onChangeViewModelTitle(fieldId);
            }
            case 4 : {
                ObservableField field = (ObservableField) object;
                return onChangeViewModelName(fieldId);
            }
        }
        return false;
    }
    /**
     * Slot 4, name: bit 0x10 is picked up only by the 0x70 mask, so only the first view's text is
     * reset.
     */
    public final boolean onChangeViewModelName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, title: bit 0x8 is read under mask 0x68 and written to view 5's text.
     */
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, value: bit 0x4 drives the visibility of views 2 and 3 under mask 0x64.
     */
    public final boolean onChangeViewModelValue(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, detail: bit 0x2 resets view 3's text under mask 0x62.
     */
    public final boolean onChangeViewModelDetail(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets changes that arrive mid-pass
            // schedule another pass.
            mDirtyFlags = 0;
        }
        int viewModelLabelViewDetailTextViewVISIBLEViewDetailTextViewGONE = 0;
        int viewModelValueViewValueTextViewVISIBLEViewValueTextViewGONE = 0;
        java.lang.String viewModelDetailGet = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelNameGet = null;
        AccountViewModel viewModel = this.viewModel;

        // 0x7f is all seven defined bits, and each block below adds one field bit to 0x60; for
        // example, a label-only change (flags 0x1) enters only the 0x61 block.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                    ObservableField<java.lang.Boolean> viewModelLabel = null;
                    if (viewModel != null) {
                        // read viewModel.label
                        viewModelLabel = viewModel.label;
                    }
                    // Passing a null field here clears slot 0, so a model without a label field
                    // sends no label notifications.
                    updateRegistration(0, viewModelLabel);

                    // read viewModel.label.get()
                    boolean viewModelLabelGet = ViewDataBinding.safeUnbox(viewModelLabel != null ? viewModelLabel.get() : null);

                    if ((dirtyFlags & 0x61L) != 0) {
                        if(viewModelLabelGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                    // read viewModel.label.get() ? View.VISIBLE : View.GONE
                    viewModelLabelViewDetailTextViewVISIBLEViewDetailTextViewGONE = ((viewModelLabelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    ObservableField<java.lang.String> viewModelDetail = null;
                    if (viewModel != null) {
                        // read viewModel.detail
                        viewModelDetail = viewModel.detail;
                    }
                    updateRegistration(1, viewModelDetail);

                    if (viewModelDetail != null) {
                        // read viewModel.detail.get()
                        viewModelDetailGet = viewModelDetail.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    ObservableField<java.lang.Boolean> viewModelValue = null;
                    if (viewModel != null) {
                        // read viewModel.value
                        viewModelValue = viewModel.value;
                    }
                    // Example: value.get() returning null or false leads to GONE for views 2 and
                    // 3, and true leads to VISIBLE.
                    updateRegistration(2, viewModelValue);

                    // read viewModel.value.get()
                    boolean viewModelValueGet = ViewDataBinding.safeUnbox(viewModelValue != null ? viewModelValue.get() : null);

                    if ((dirtyFlags & 0x64L) != 0) {
                        if(viewModelValueGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                    // read viewModel.value.get() ? View.VISIBLE : View.GONE
                    viewModelValueViewValueTextViewVISIBLEViewValueTextViewGONE = ((viewModelValueGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    ObservableField<java.lang.String> viewModelTitle = null;
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(3, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    ObservableField<java.lang.String> viewModelName = null;
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(4, viewModelName);

                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // Name goes only to the first view; a null name passes null text.
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
        }
        // View 3 takes its visibility from value here and its text from detail below, so each can
        // change without touching the other; value false hides views 2 and 3 whatever detail
        // holds.
        if ((dirtyFlags & 0x64L) != 0) {
            this.mboundView2.setVisibility(viewModelValueViewValueTextViewVISIBLEViewValueTextViewGONE);
            this.mboundView3.setVisibility(viewModelValueViewValueTextViewVISIBLEViewValueTextViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelDetailGet);
        }
        // Views 4 and 5 share the label visibility, while view 5's text comes from title.
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView4.setVisibility(viewModelLabelViewDetailTextViewVISIBLEViewDetailTextViewGONE);
            this.mboundView5.setVisibility(viewModelLabelViewDetailTextViewVISIBLEViewDetailTextViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelTitleGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.label
        0x2L: viewModel.detail
        0x4L: viewModel.value
        0x8L: viewModel.title
        0x10L: viewModel.name
        0x20L: viewModel
        0x40L: full rebind
        0x80L / 0x100L: viewModel.label.get() false / true
        0x200L / 0x400L: viewModel.value.get() false / true
    flag mapping end*/
}
