/*
 * Binds a RecyclerView to the adapter of an AvatarsViewModel through
 * BindingAdapters2.setGridAdapter. The only input is the viewModel variable: setVariable stores it
 * and sets 0x1, invalidateAll sets 0x2, and executeBindings reads viewModel.adapter whenever
 * either bit is pending. The adapter is read once per pass and is not observed. A new adapter on
 * the view model therefore shows only after the variable is set again or the binding is
 * invalidated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.avatar.AvatarsViewModel;
import app.di.ItemAdapter;
import bindingadapters.BindingAdapters2;

public class ListBinding2 extends RecyclerViewModelBinding {

    public long mDirtyFlags;

    public ListBinding2(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        // Two slots: 0 is the root ConstraintLayout and 1 the RecyclerView passed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ListBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        // initialize fields
        this.mDirtyFlags = -1L;

        // initialize view holders
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 matches the 0x3 mask, so the first pass calls setGridAdapter even before
                // a view model is set.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
        final int localFieldId,
        final Object object,
        final int fieldId) {
        // Nothing is registered for observation, so field changes are ignored.
        return false;
    }


    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
            // 55 is the id of the viewModel variable
            if (55 == variableId) {
                this.viewModel = (AvatarsViewModel) variable;
                synchronized(this) {
                    // Setting 0x1 is enough for executeBindings to re-read the adapter from the
                    // new view model.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AvatarsViewModel viewModel = this.viewModel;
        ItemAdapter itemAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null viewModel passes a null adapter to setGridAdapter.
                if (viewModel != null) {
                    // read viewModel.adapter
                    itemAdapter = viewModel.adapter;
                }


                BindingAdapters2.setGridAdapter(this.recyclerView, itemAdapter, 7);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
