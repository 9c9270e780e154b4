/*
 * Binds a category header layout: a title text and a RecyclerView, both fed by a
 * LargeGridViewModel. Setting the model, or a change in its observable title, sets bits in
 * mDirtyFlags and schedules a rebind. executeBindings then clears the flags under the lock and
 * writes only the views whose bits are set. The adapter and the title are both read from the
 * model, so a null model passes a null adapter and a null title text.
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

import com.ixronia.player.data.models.Category;

import bindingadapters.BindingAdapters2;
import app.model.category.LargeGridViewModel;
import app.di.ItemAdapter;

public final class CategoryHeaderBinding extends RecyclerListBinding11 {

    /**
     * Dirty bits: 0x1 title field changed, 0x4 model replaced, 0x8 full refresh. It starts with
     * every bit set until the constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;

    public CategoryHeaderBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private CategoryHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks used in executeBindings (0xd and 0xc), so it forces
                // every view to be rewritten.
                mDirtyFlags = 8L;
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
        // Variable id 7 is reported as handled so the caller does not treat it as unknown, yet it
        // sets no flag and triggers no rebind.
        if (7 == variableId) {
            // the item is accepted but not bound by this layout
            Category item = (Category) variable;
        }
        else if (55 == variableId) {
            this.listModel = (LargeGridViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleProperty(fieldId);
        }
        return false;
    }
    private boolean onTitleProperty(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemAdapter listModelAdapter = null;
        String titleGet = null;
        ObservableField<String> title = null;
        LargeGridViewModel listModel = this.listModel;

        if ((dirtyFlags & 0xdL) != 0) {
                // Mask 0xc (model or full refresh) leaves out the title bit, so a title edit alone
                // does not reassign the adapter.
                if ((dirtyFlags & 0xcL) != 0 && listModel != null) {
                    listModelAdapter = listModel.adapter;
                }

                if (listModel != null) {
                    title = listModel.title;
                }
                // Re-registering moves the observer to the current model's title; with a null
                // model the old title stops being watched.
                updateRegistration(0, title);

                if (title != null) {
                    titleGet = title.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters2.setHorizontalAdapter(this.recyclerView, listModelAdapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleGet);
        }
    }
}
