/*
 * Shows an AvatarsViewModel's adapter in a RecyclerView through BindingAdapters2.setGridAdapter.
 * setVariable stores the model and sets bit 0x1, invalidateAll sets 0x2, and executeBindings takes
 * and clears the bits under the lock, then hands over the adapter when either bit is set. Nothing
 * is registered as observable, so replacing the adapter inside the same model is not seen until
 * the model is set again.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.avatar.AvatarsViewModel;
import bindingadapters.BindingAdapters2;
import app.di.ItemAdapter;

public final class RecyclerPanelBinding extends RecyclerViewModelBinding  {

    public RecyclerPanelBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Two slots: index 0 is the root layout and index 1 is the recycler; no views are found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private RecyclerPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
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
            this.viewModel = (AvatarsViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        // No fields are registered in executeBindings, so there is nothing to react to here.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemAdapter viewModelAdapter = null;
        AvatarsViewModel viewModel = this.viewModel;

        // 0x3 covers both defined bits, so either a new model or a full rebind reaches the adapter
        // call.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.adapter
                viewModelAdapter = viewModel.adapter;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no model set, a null adapter is still passed, along with the fixed value 3.
            BindingAdapters2.setGridAdapter(this.recyclerView, viewModelAdapter, 3);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel
        0x2L: full rebind
    flag mapping end*/
}
