/*
 * Binds a CategoryRowModel to a row made of a title text, a clickable content layout and a
 * horizontal recycler view. The model's title observable is registered in slot 0 and drives
 * emptyText. Its rowAdapter, listener and category are plain reads, taken only when the model is
 * replaced or the binding is invalidated. Setters and onFieldChange add bits to mDirtyFlags and
 * request a rebind; executeBindings consumes the bits under the lock and touches only the views
 * whose mask they hit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixronia.player.data.models.Category;
import com.ixronia.vod.R;

public final class CategoryListBinding extends RecyclerEmptyBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The layoutTitle and titleRv views have no binding tag, so mapBindings locates them by id
        // into slots 4 and 5.
        sViewsWithIds.put(R.id.layoutTitle, 4);
        sViewsWithIds.put(R.id.titleRv, 5);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat contentLayout;

    public CategoryListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots: 0 is the parent, 1 emptyText, 2 contentLayout and 3 recyclerView; 4 and 5 are
        // found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CategoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        android.widget.ImageView layoutTitle = (android.widget.ImageView) bindings[4];
        android.widget.TextView titleRv = (android.widget.TextView) bindings[5];
        androidx.constraintlayout.widget.ConstraintLayout parentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings read, then links this binding to the root so it can be
        // found from the view.
        parentLayout.setTag(null);
        this.contentLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.contentLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x8, which lies in both 0xd and 0xc, so the first pass sets the text,
        // the click listener and the adapter.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Id 7 returns true, so the caller treats the variable as this layout's, yet no bit is set
        // and no rebind is requested.
        if (7 == variableId) {
            // the category variable is accepted but not kept by this binding
            Category category = (Category) variable;
        }
        else if (55 == variableId) {
            this.listModel = (app.model.category.CategoryRowModel) variable;
            synchronized(this) {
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
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the title observable; only fieldId 0 raises bit 0x1.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps a change that arrives mid-pass for
            // the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listModelTitleGet = null;
        app.model.category.CategoryRowModel listModel = this.listModel;
        androidx.databinding.ObservableField<java.lang.String> listModelTitle = null;
        app.di.ItemAdapter<app.di.ItemViewModel> listModelRowAdapter = null;
        app.model.category.ItemClickListener listModelListener = null;
        com.ixronia.player.data.models.Category listModelCategory = null;

        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {

                        if (listModel != null) {
                            // read listModel.title
                            listModelTitle = listModel.title;
                        }
                        // Moves slot 0's listener to the current title observable, or drops it
                        // when the model or its title is null.
                        updateRegistration(0, listModelTitle);


                        if (listModelTitle != null) {
                            // read listModel.title.get()
                            listModelTitleGet = listModelTitle.get();
                        }
                }
                // Mask 0xc leaves out the title bit, so title updates never reread these three
                // fields. Changing rowAdapter, listener or category on the same model shows up
                // only after setVariable or invalidateAll.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (listModel != null) {
                            // read listModel.rowAdapter
                            listModelRowAdapter = listModel.rowAdapter;
                            // read listModel.listener
                            listModelListener = listModel.listener;
                            // read listModel.category
                            listModelCategory = listModel.category;
                        }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null model hands a null listener, category and adapter to both adapters.
            bindingadapters.BindingAdapters2.setCategoryClickListener(this.contentLayout, listModelListener, listModelCategory);
            bindingadapters.BindingAdapters2.setHorizontalAdapter(this.recyclerView, listModelRowAdapter);
        }
        // Example: title.set("News") sets 0x1; 0x1 & 0xc is 0, so the listener and adapter stay,
        // while 0x1 & 0xd is nonzero, so emptyText becomes News.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, listModelTitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listModel.title
        flag 2 (0x4L): listModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
