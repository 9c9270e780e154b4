/*
 * Binds ContentDetailsViewModel.crewGroupAdapter to a RecyclerView. setModel stores the model,
 * sets bit 0x1 and requests a rebind. executeBindings then reads the adapter from the current
 * model and hands it to BindingAdapters2.setAbstractAdapter. No observer is registered, so a later
 * change to the model's adapter field is only picked up when setModel or invalidateAll runs again.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.contentdetails.ContentDetailsViewModel;
import app.di.ItemAdapter;
import bindingadapters.BindingAdapters2;

public final class RecyclerListBindingImpl extends ModelBinding  {

    @NonNull
    public final RecyclerView mboundView1;

    public RecyclerListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Two slots: 0 is the root ConstraintLayout and 1 is the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private RecyclerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 here and bit 0x1 from setModel both fall in mask 0x3.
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
                // A non-ContentDetailsViewModel object for id 55 throws ClassCastException; null
                // is accepted.
                setModel((ContentDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setModel(@Nullable ContentDetailsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because executeBindings registers no observers.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemAdapter modelCrewGroupAdapter = null;
        ContentDetailsViewModel model = mModel;

        // Example: with no model, the adapter stays null and null is passed to setAbstractAdapter.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    modelCrewGroupAdapter = model.crewGroupAdapter;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters2.setAbstractAdapter(this.mboundView1, modelCrewGroupAdapter);
        }
    }
    // Bit flags marking which bindings must be re-evaluated
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
