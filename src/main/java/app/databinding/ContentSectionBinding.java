/*
 * Binds a section layout to a LargeGridViewModel: the header text shows the model's title, the
 * recycler view gets its adapter, and a container gets a click listener and a visibility that
 * follows the enabled LiveData. setVariable and onFieldChange record changes as bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and updates
 * only the views whose mask they hit. The bits are 0x1 title, 0x2 enabled, 0x8 view model and 0x10
 * full refresh.
 */
package app.databinding;

public final class ContentSectionBinding extends RecyclerHeaderBinding  {

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {

        // These views have ids but no expressions: the include gets slot 4 and the recycler view
        // slot 5 in the array that mapBindings fills, which is why six slots are requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.R.id.include, 4);
        sViewsWithIds.put(app.R.id.recycler_view, 5);
    }
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * Starts with every bit set; the constructor then narrows it to the full-refresh bit through
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ContentSectionBinding(@androidx.annotation.NonNull android.view.View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ContentSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots 0 to 3 come from tagged views in the layout: 0 is the root, 1 the header text, 2
        // the container and 3 the list.
        super(bindingComponent, root, (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.TextView) bindings[1]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.headerText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views show the initial model state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask checked in executeBindings, so the next pass rereads
                // and rebinds all values.
                mDirtyFlags = 16;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            if (7 == variableId) {
                // the item is not bound to any view; only its type is checked
                com.ixronia.player.data.models.Category item = (com.ixronia.player.data.models.Category) variable;
            }
            else if (55 == variableId) {
                this.viewModel = (app.model.category.LargeGridViewModel) variable;
                synchronized(this) {
                    // Bit 0x8 is in every mask, since a new model may differ in all of its fields.
                    mDirtyFlags |= 0x8L;
                }
                notifyPropertyChanged(55);
                super.requestRebind();
            }
        else {
            // An unknown id returns false so the caller can tell the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 for the title, 1 for the enabled
        // LiveData. Returning true lets ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnabled = (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object;
                return onChangeViewModelEnabled(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The LiveData itself is not inspected; its value is read again in executeBindings.
     */
    public boolean onChangeViewModelEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a change arriving during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.di.ItemAdapter<app.di.ItemViewModel> viewModelAdapter = null;
        java.lang.String viewModelTitleGet = null;
        int viewModelEnabledViewVISIBLEViewGONE = 0;
        app.model.category.LargeGridViewModel viewModel = this.viewModel;
        app.model.category.ItemClickListener viewModelListener = null;
        java.lang.Boolean viewModelEnabledGet = null;
        com.ixronia.player.data.models.Category viewModelCategory = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        if ((dirtyFlags & 0x1bL) != 0) {



                // Adapter, listener and category are read whenever any bit in 0x1b is set, but
                // they reach the views only under 0x18.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.listener
                    viewModelListener = viewModel.listener;
                    // read viewModel.category
                    viewModelCategory = viewModel.category;
                }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Moves the slot 0 listener to the current title observable, dropping the one from
                // a previous model.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.enabled;
                }
                updateLiveDataRegistration(1, viewModelEnabled);


                if (viewModelEnabled != null) {
                    // read viewModel.enabled.getValue()
                    viewModelEnabledGet = viewModelEnabled.getValue();
                }


                // read safeUnbox(viewModel.enabled.getValue())
                boolean viewModelEnabledViewVISIBLEViewGONE1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledGet);
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelEnabledViewVISIBLEViewGONE1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(viewModel.enabled.getValue()) ? View.VISIBLE : View.GONE
                viewModelEnabledViewVISIBLEViewGONE = ((viewModelEnabledViewVISIBLEViewGONE1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView0.setVisibility(viewModelEnabledViewVISIBLEViewGONE);
        }
        // Example: a title change alone sets 0x1, and 0x1 & 0x18 is zero, so the listener and
        // adapter are not reset.
        if ((dirtyFlags & 0x18L) != 0) {

            bindingadapters.BindingAdapters2.setCategoryClickListener(this.mboundView0, viewModelListener, viewModelCategory);
            bindingadapters.BindingAdapters2.setHorizontalAdapter(this.recyclerView, viewModelAdapter);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs on the title, model or full-refresh bits; with no model or title, null text is
            // passed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, viewModelTitleGet);
        }
    }
}
