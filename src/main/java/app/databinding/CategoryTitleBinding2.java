/*
 * Binds a model to a title label and a horizontal RecyclerView. setVariable stores the model and
 * sets bit 2, onFieldChange sets bit 0 when the registered title observable changes, and
 * executeBindings turns those bits into a label text update and an adapter update. Bit 3 requests
 * a full refresh, and all bits live in mDirtyFlags under the binding's own lock.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronia.player.BR;
import com.ixronia.player.data.models.Category;

import bindingadapters.BindingAdapters2;

public final class CategoryTitleBinding2 extends app.databinding.CategoryTitleBindingBase {

    public CategoryTitleBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots come back: slot 0 is the root ConstraintLayout, slot 1 the label TextView
        // and slot 2 the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CategoryTitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the binding tags marks the views as bound before invalidateAll queues the first
        // pass.
        this.recyclerView.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is part of both masks 0xd and 0xc, so this single bit refreshes the label
                // and the adapter.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            Category item = (Category) variable;
        }
        else if (55 == variableId) {
            this.model = (app.model.category.SmallGridViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            // A new model sets bit 2 and notifies property 55; any id other than 7 and 55 returns
            // false.
            notifyPropertyChanged(55);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle(object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(Object object, int fieldId) {
        // ObservableField.set notifies with BR._all, so every title change sets bit 0 and is
        // picked up on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared atomically so a title change during the pass is
            // kept for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitleGet = null;
        app.model.category.SmallGridViewModel model = this.model;
        app.di.ItemAdapter modelAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> modelTitle = null;

        if ((dirtyFlags & 0xdL) != 0) {


            // The adapter is a plain field, read only under mask 0xc (new model or full refresh);
            // a title change alone, bit 0, skips it.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (model != null) {
                        // read model.adapter
                        modelAdapter = model.adapter;
                    }
            }
            if (model != null) {
                // read model.title
                modelTitle = model.title;
            }
            // Re-registering follows the current model's title observable, and a null model
            // registers null, ending the old subscription.
            updateRegistration(0, modelTitle);


            // With no model or no title the label receives null text.
            if (modelTitle != null) {
                // read model.title.get()
                modelTitleGet = modelTitle.get();
            }
        }
        // The two setters are independent: a title-only change (0x1) passes mask 0xd but not 0xc,
        // so only the label is rewritten.
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters2.setHorizontalAdapter(this.recyclerView, modelAdapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, modelTitleGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.title
        flag 2 (0x4L): model
        flag 3 (0x8L): all bindings
    flag mapping end*/
}
