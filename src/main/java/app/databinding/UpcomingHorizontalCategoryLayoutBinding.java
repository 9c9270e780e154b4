/*
 * Shows a VerticalCategoryRow's itemList in the list RecyclerView. setVariable with id 55 stores
 * the row and sets dirty bit 0x1, and invalidateAll sets 0x2. On either bit, executeBindings hands
 * the recycler and the itemList to setNestedAdapter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import bindingadapters.BindingAdapters2;
import app.di.ItemAdapter;
import app.home.rows.VerticalCategoryRow;

/**
 * Binding of upcoming_horizontal_category_layout: puts the itemList of a VerticalCategoryRow on
 * the recycler through setNestedAdapter.
 */
public final class UpcomingHorizontalCategoryLayoutBinding extends RecyclerListBinding12 {

    public UpcomingHorizontalCategoryLayoutBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Two slots: 0 is the root layout, 1 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private UpcomingHorizontalCategoryLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the RecyclerView, which the superclass keeps as list.
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            this.viewModel = (VerticalCategoryRow) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Notifies listeners on property id 55, the same id setVariable accepts.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and zeroes the flags under the lock, so a change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemAdapter viewModelItemList = null;
        VerticalCategoryRow viewModel = this.viewModel;

        // Mask 0x3 covers both bits: after construction the flags are 0x2, and after setVariable
        // they are 0x1. Either way 0x3 & flags is nonzero, so the adapter is reset.
        if ((dirtyFlags & 0x3L) != 0) {

            // With no row set, viewModelItemList stays null and setNestedAdapter receives null.
            if (viewModel != null) {
                // read viewModel.itemList
                viewModelItemList = viewModel.itemList;
            }
            BindingAdapters2.setNestedAdapter(this.list, viewModelItemList);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel
        0x2L: full rebind
    flag mapping end*/
}
