/*
 * Binds a HorizontalCategoryRow to a nested RecyclerView by handing the row's itemList adapter to
 * BindingAdapters2.setNestedAdapter. setVariable stores the row and sets dirty bit 0x2,
 * invalidateAll sets 0x4, and executeBindings clears the bits under the lock and rebinds when
 * either bit is set. No observable fields are registered, so onFieldChange never marks anything,
 * and a change inside the row shows only when the row is set again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import bindingadapters.BindingAdapters2;
import com.ixronia.player.data.models.Category;
import app.di.ItemAdapter;
import app.home.rows.HorizontalCategoryRow;

public final class ListSectionBinding extends RecyclerListBinding4  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // This view has an id but no binding tag, so it is found by id and put at index 2.
        sViewsWithIds.put(2131428922, 2);
    }

    public ListSectionBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: the root layout, the recycler, and the view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ListSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        TextView titleView = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (7 == variableId) {
            // the item is only type-checked, it is not kept
            Category item = (Category) variable;
        }
        else if (55 == variableId) {
            this.viewModel = (HorizontalCategoryRow) variable;
            synchronized(this) {
                // 0x2 is inside the 0x6 mask, so setting a new row rebinds the adapter.
                mDirtyFlags |= 0x2L;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemAdapter viewModelItemList = null;
        HorizontalCategoryRow viewModel = this.viewModel;

        // 0x6 covers both defined bits; with no row set, a null adapter is still passed on.
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
                // read viewModel.itemList
                viewModelItemList = viewModel.itemList;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters2.setNestedAdapter(this.recyclerView, viewModelItemList);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: viewModel
        0x4L: full rebind
    flag mapping end*/
}
