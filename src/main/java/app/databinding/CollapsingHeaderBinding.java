/*
 * Binds an ItemListViewModel to a RecyclerView laid out as a grid. setVariable stores the view
 * model and sets bit 1, and invalidateAll sets bit 2. When either bit is set, executeBindings
 * reads the model's span count and adapter and passes them to BindingAdapters2.setGridAdapter. No
 * observable is registered, so onFieldChange always reports no change, and the grid refreshes only
 * when the view model is replaced or all bindings are invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bindingadapters.BindingAdapters2;
import app.itemlist.ItemListViewModel;
import app.di.ItemAdapter;
import app.di.ItemViewModel;
import com.ixronia.vod.R;

public final class CollapsingHeaderBinding extends RecyclerListBinding8 {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.app_bar, 2);
        sViewsWithIds.put(2131427662, 3);
        sViewsWithIds.put(2131427623, 4);
        sViewsWithIds.put(2131427649, 5);
        sViewsWithIds.put(2131428100, 6);
        sViewsWithIds.put(2131427741, 7);
        sViewsWithIds.put(2131428781, 8);
    }

    public CollapsingHeaderBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        // mapBindings fills nine slots: index 0 is the CoordinatorLayout, index 1 the
        // RecyclerView, and indexes 2 to 8 come from the id table above.
        this(view, component, ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds));
    }

    private CollapsingHeaderBinding(View view, DataBindingComponent component, Object[] objArr) {
        super(component, view, (RecyclerView) objArr[1]);
        ((CoordinatorLayout) objArr[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 55 is accepted; any other id returns false and leaves the flags as they
        // are.
        if (55 != variableId) {
            return false;
        }
        this.viewModel = (ItemListViewModel) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        int spanCount;
        ItemAdapter<ItemViewModel> adapter;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemListViewModel viewModel = this.viewModel;
        // Mask 3 combines both dirty bits. Example: after invalidateAll with no view model set,
        // flags is 2 and changed is 2, so setGridAdapter receives a null adapter and span count 0.
        long changed = flags & 3;
        if (changed != 0 && viewModel != null) {
            spanCount = viewModel.spanCount;
            adapter = viewModel.itemAdapter;
        } else {
            spanCount = 0;
            adapter = null;
        }
        if (changed != 0) {
            BindingAdapters2.setGridAdapter(this.recyclerView, adapter, spanCount);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
