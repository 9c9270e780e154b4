/*
 * Binds an AccountViewModel to a scroll view holding a nested RecyclerView and hands the view
 * model's menuAdapter to the list. Setting the view model marks bit 0x1 and invalidateAll marks
 * the full-rebind bit 0x2. executeBindings reads and clears both under the lock and reattaches the
 * adapter when either is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import account.AccountViewModel;
import bindingadapters.BindingAdapters2;
import app.di.ItemAdapter;
import com.ixronia.vod.R;

public final class RecyclerPanelBinding3 extends RecyclerBinding {
    /**
     * Gives the untagged status_image view slot 2 in the three-slot bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_image, 2);
    }

    // 0x1: viewModel changed, 0x2: full rebind
    public long dirtyFlags = -1L;

    public RecyclerPanelBinding3(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RecyclerPanelBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (RecyclerView) bindings[1]
        );
        ImageView imageView = (ImageView) bindings[2];
        this.recyclerView.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (55 == variableId) {
            // Only id 55 is accepted, marking bit 0x1; other ids return false.
            this.mViewModel = (AccountViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemAdapter menuAdapter = null;
        AccountViewModel viewModel = this.mViewModel;

        // Any pending bit recomputes the adapter; a null view model leaves menuAdapter null, and
        // that null is still passed to setNestedAdapter.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                menuAdapter = viewModel.menuAdapter;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters2.setNestedAdapter(this.recyclerView, menuAdapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No observables are registered here, so field changes never trigger a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
