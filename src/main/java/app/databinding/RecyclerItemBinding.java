/*
 * Binds a RecyclerView inside a root ConstraintLayout for a view-state model, passing an adapter
 * and a visibility state to shared binding adapters. Observer slot 0 sets bit 0x1, the view-model
 * variable sets 0x2 and invalidateAll sets 0x4. executeBindings clears the bits and reruns the
 * view updates whose masks they hit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ItemAdapter;
import bindingadapters.BindingAdapters2;
import app.listing.ViewStateModel;

public final class RecyclerItemBinding extends RecyclerViewBinding {

    // status bits
    public long mDirtyFlags = -1;

    public RecyclerItemBinding(@NonNull View
                                       root, @Nullable DataBindingComponent
                                       bindingComponent) {
        // With no id table, both slots of the two-slot array come from binding tags: slot 0 is the
        // root and slot 1 the RecyclerView.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, null));
    }

    private RecyclerItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent,
                                Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0, an ObservableBoolean, is handled: fieldId 0 for a whole-value change sets
        // bit 0x1, and other slots or ids return false.
        if (localFieldId != 0) {
            return false;
        }
        ObservableBoolean observable = (ObservableBoolean) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object
            variable) {
        boolean variableSet = true;
        // Id 55 sets bit 0x2, notifies property listeners and requests a rebind; any other id
        // returns false.
        if (55 == variableId) {
            ViewStateModel viewModel = (ViewStateModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemAdapter viewModelRecyclerItemAdapter = null;

        // Mask 0x7 covers all three bits, while 0x6 leaves out 0x1, so a change in slot 0 alone
        // reruns the visibility update but not the adapter update.
        if ((dirtyFlags & 0x7L) != 0) {
            // Passing null clears any listener held in slot 0.
            updateRegistration(0, (Observable) null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters2.setHorizontalAdapter(this.recyclerView, viewModelRecyclerItemAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters2.setVisibleIf(this.recyclerView, false, false);
        }
    }
}
