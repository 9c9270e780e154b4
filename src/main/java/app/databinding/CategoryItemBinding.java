/*
 * Binds one category row: a CategoryGridRowModel supplies a RecyclerView adapter and an observable
 * title string for a TextView. Callers set the model through setVariable, which marks a dirty bit
 * and asks for a rebind; executeBindings later reads the model and pushes the values to the views.
 * The title field is registered as observable slot 0, so a later title change comes back through
 * onFieldChange and marks only the title bit. All bits live in mDirtyFlags, which each method here
 * reads or writes under the binding's own lock.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import bindingadapters.BindingAdapters2;
import app.model.category.CategoryGridRowModel;
import com.ixronia.player.data.models.Category;
import app.di.ItemAdapter;

public final class CategoryItemBinding extends RecyclerTitleBinding  {

    public CategoryItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings collects three views, read by the casts below as index 0 root layout, 1
        // title and 2 recycler; no views are looked up by id here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first executeBindings fills both views even if no model is
        // ever set; with no model, the adapter and the title are bound as null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the full-rebind bit 0x8 is inside both masks used in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x8L;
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
            this.mViewModel = (CategoryGridRowModel) variable;
            synchronized(this) {
                // 0x4 falls inside both masks 0xc and 0xd, so a new model re-reads the adapter and
                // the title.
                mDirtyFlags |= 0x4L;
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
        boolean changed = false;
        // Only slot 0, the title field registered in executeBindings, is listened to; other slots
        // report no change.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField field = (ObservableField) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that arrives during
            // binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryGridRowModel viewModel = mViewModel;
        ItemAdapter viewModelRowAdapter = null;
        java.lang.String viewModelTitleGet = null;

        // 0xd is title 0x1, model 0x4 and full 0x8, while 0xc leaves out the title bit; a
        // title-only change (flags 0x1) skips the adapter and only resets the text.
        if ((dirtyFlags & 0xdL) != 0) {
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.rowAdapter
                    viewModelRowAdapter = viewModel.rowAdapter;
                }
                ObservableField<java.lang.String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Re-registers slot 0 on the current title field, so a model swap moves the
                // listener to the new model's field; a null field leaves the slot with no
                // listener.
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((0xcL & dirtyFlags) != 0) {
            BindingAdapters2.setHorizontalAdapter(this.recyclerView, viewModelRowAdapter);
        }
        if ((0xdL & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.title
        0x4L: viewModel
        0x8L: full rebind
    flag mapping end*/
}
