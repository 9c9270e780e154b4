/*
 * Binds a CollectionRowModel to a category row made of a title text view and a horizontal
 * RecyclerView for the row's items. Setting the view model (bit 0x4) or a change of its title
 * observable (bit 0x1) marks dirtyFlags and requests a rebind. executeBindings uses masks so that
 * a title change alone rewrites the text without reattaching the adapter.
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
import app.model.category.CollectionRowModel;
import com.ixronia.player.data.models.Category;
import app.di.ItemAdapter;

public final class CategoryItemBinding2 extends RecyclerListBinding6 {
    // 0x1: title changed, 0x4: viewModel changed, 0x8: full rebind
    public long dirtyFlags = -1L;

    public CategoryItemBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills three slots: 0 is the root layout, 1 the title view and 2 the row
        // list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private CategoryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rowList.setTag(null);
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit 0x8 set and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            Category binding = (Category) variable;
        }
        else if (55 == variableId) {
            viewModel = (CollectionRowModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemAdapter rowAdapter = null;
        CollectionRowModel viewModel = this.viewModel;
        String title = null;
        ObservableField<String> ViewModelTitle = null;

        // 0xd covers title, viewModel and full rebind, while 0xc leaves out the title bit.
        // Example: a title change sets 0x1; 0x1 & 0xc is 0, so the adapter is left alone, while
        // 0x1 & 0xd is non-zero, so the text is refreshed.
        if ((dirtyFlags & 0xdL) != 0) {
                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                                rowAdapter = viewModel.rowAdapter;
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                                ViewModelTitle = viewModel.title;
                        }
                        // Slot 0 follows the current title observable so its changes reach
                        // onFieldChange; with a null view model the slot holds nothing.
                        updateRegistration(0, ViewModelTitle);


                        if (ViewModelTitle != null) {
                                title = ViewModelTitle.get();
                        }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null view model rowAdapter stays null and is still passed on here.
            BindingAdapters2.setHorizontalAdapter(this.rowList, rowAdapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    /**
     * Only slot 0, the title, is observed; fieldId 0 sets bit 0x1, and returning true makes the
     * base class request a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                ObservableField ViewModelTitle = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
}
