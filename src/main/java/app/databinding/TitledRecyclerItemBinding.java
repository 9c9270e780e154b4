/*
 * Binds a titled list row to a CategoryRowViewModel, putting its title into emptyText and its
 * adapter into the recycler view. A new model sets bit 0x4 through setVariable, and a title change
 * sets 0x1 through onFieldChange; 0x8 means a full refresh. executeBindings consumes the bits,
 * rebinding the text for any of them but the adapter only for a model change or a full refresh.
 */
package app.databinding;

public final class TitledRecyclerItemBinding extends RecyclerPanelBinding4  {

    public long mDirtyFlags = -1L;

    public TitledRecyclerItemBinding(@androidx.annotation.NonNull android.view.View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Three views are bound, with no include or id-only views to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private TitledRecyclerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Array slot 0 is the root ConstraintLayout, 1 the text view and 2 the recycler view.
        super(bindingComponent, root, (androidx.recyclerview.widget.RecyclerView) bindings[2], (android.widget.TextView) bindings[1]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks checked later, so the first pass fills both views.
                mDirtyFlags = 8;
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
                // 0x4 falls inside both masks, so a new model updates adapter and title together.
                this.viewModel = (app.model.category.CategoryRowViewModel) variable;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, holding the title observable, is watched; any other slot gives false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset under the lock, so a change during binding is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model.category.CategoryRowViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitleGet = null;
        app.di.ItemAdapter viewModelAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Re-points the slot 0 listener at the current title, or removes it when the model
                // is null.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // For a title-only change, 0x1 & 0xc is zero, so the recycler view keeps its current
        // adapter.
        if ((dirtyFlags & 0xcL) != 0) {

            bindingadapters.BindingAdapters2.setHorizontalAdapter(this.recyclerView, viewModelAdapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Null text is passed when either the model or its title is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, viewModelTitleGet);
        }
    }
}
