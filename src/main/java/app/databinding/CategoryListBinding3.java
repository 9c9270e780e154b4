/*
 * Binds a row model to a horizontally scrolling RecyclerView. setVariable stores the model and
 * marks it dirty, and executeBindings later reads the model's visible observable and row adapter
 * and passes them to BindingAdapters2. All pending work is held in the mDirtyFlags bit set,
 * guarded by synchronizing on the binding: bit 0 means visible changed, bit 2 means the model was
 * replaced and bit 3 means refresh everything. updateRegistration subscribes to the visible
 * observable, so its changes come back through onFieldChange and set bit 0.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronia.player.BR;
import com.ixronia.player.data.models.Category;

import bindingadapters.BindingAdapters2;

public final class CategoryListBinding3 extends RecyclerBinding3 {

    public CategoryListBinding3(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills two slots: slot 0 is the root ConstraintLayout and slot 1 the
        // RecyclerView handed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private CategoryListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the layout tags marks these views as bound, and invalidateAll then queues the
        // first full pass.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because bit 3 lies inside every mask
                // executeBindings tests, so every view gets refreshed.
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
            this.mModel = (app.model.category.LiveCategoryRowModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            // Bit 2 makes the next pass reread both the adapter and the visible observable; ids
            // other than 7 and 55 fall through to false, telling the caller the variable is not
            // supported here.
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
                return onChangeModelVisible(object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelVisible(Object object, int fieldId) {
        // Only whole-object notifications count, and ObservableBoolean.set notifies with BR._all,
        // so each toggle sets bit 0.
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
            // Snapshot and clear under the lock so changes arriving during this pass set fresh
            // bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean modelVisible = null;
        app.di.ItemAdapter modelRowAdapter = null;
        boolean modelVisible1 = false;
        app.model.category.LiveCategoryRowModel model = this.mModel;

        // 0xd covers bits 0, 2 and 3: visible changed, new model, or full refresh.
        if ((dirtyFlags & 0xdL) != 0) {


            // rowAdapter is a plain field with no observer, so it is reread only for a new model
            // or a full refresh (mask 0xc); a visible toggle alone, bit 0, leaves the adapter
            // untouched.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (model != null) {
                        // read model.rowAdapter
                        modelRowAdapter = model.rowAdapter;
                    }
            }
            if (model != null) {
                // read model.visible
                modelVisible = model.visible;
            }
            // Registering again on each pass moves the listener to the current model's observable;
            // with a null model null is registered, which drops the old subscription.
            updateRegistration(0, modelVisible);


            if (modelVisible != null) {
                // read model.visible.get()
                modelVisible1 = modelVisible.get();
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // The observable itself, not its unboxed value, is handed to the snap helper.
            BindingAdapters2.setSnapHelper(this.recyclerView, modelVisible);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters2.setHorizontalAdapter(this.recyclerView, modelRowAdapter);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.visible
        flag 2 (0x4L): model
        flag 3 (0x8L): all bindings
    flag mapping end*/
}
