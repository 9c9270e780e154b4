/*
 * Binds a crew section to a CrewViewModel: the title view shows the model's name, and the crew
 * list is turned into views inside the flexbox. Whether the list has entries is passed to
 * setVisibleIf for both the flexbox and the title. Changes reach mDirtyFlags through setVariable
 * (0x4) or onFieldChange (0x1 crew list, 0x2 name). executeBindings consumes the bits and touches
 * only the views whose masks match, with 0x8 forcing a full pass.
 */
package app.databinding;

public final class CrewSectionBinding extends TagBarBinding  {

    public long mDirtyFlags = -1L;

    public CrewSectionBinding(@androidx.annotation.NonNull android.view.View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Three views are bound, with no include or id-only views to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private CrewSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 0 is the root layout, 1 the title text and 2 the flexbox that receives the crew
        // views.
        super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.google.android.flexbox.FlexboxLayout) bindings[2], (android.widget.TextView) bindings[1]);
        this.mRootLayout.setTag(null);
        this.mTagsLayout.setTag(null);
        this.mTitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask in executeBindings, so this forces all reads and view
                // updates.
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
            if (55 == variableId) {
                this.viewModel = (app.contentdetails.CrewViewModel) variable;
                synchronized(this) {
                    // 0x4 is also in every mask, so a new model refreshes both the crew list and
                    // the name.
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
        // Slot 0 watches the crew list and slot 1 the name field, matching the registrations in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCrewItems((androidx.databinding.ObservableArrayList<com.ixronia.player.data.models.CrewItem>) object, fieldId);
            case 1 :
                androidx.databinding.ObservableField<java.lang.String> viewModelName = (androidx.databinding.ObservableField<java.lang.String>) object;
                return onChangeViewModelName(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCrewItems(androidx.databinding.ObservableArrayList<com.ixronia.player.data.models.CrewItem> ViewModelCrewItems, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            // Marking the list bit also makes the next pass rebuild the flexbox contents.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public boolean onChangeViewModelName(int fieldId) {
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
            // Snapshot and clear under the lock, so changes made during this pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGet = null;
        boolean viewModelCrewItemsEmpty = false;
        app.contentdetails.CrewViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableArrayList<com.ixronia.player.data.models.CrewItem> viewModelCrewItems = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.crewItems
                    viewModelCrewItems = viewModel.crewItems;
                }
                // Re-registers slot 0 on the current list, so changes to a new model's list are
                // observed.
                updateRegistration(0, viewModelCrewItems);


                if (viewModelCrewItems != null) {
                    // read viewModel.crewItems.empty
                    viewModelCrewItemsEmpty = viewModelCrewItems.isEmpty();
                }


                // read !viewModel.crewItems.empty
                viewModelCrewItemsEmpty = !viewModelCrewItemsEmpty;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                // Slot 1 follows the current name field.
                updateRegistration(1, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            bindingadapters.BindingAdapters2.setVisibleIf(this.mTagsLayout, viewModelCrewItemsEmpty, false);
            // Runs on every crew, model or full-refresh change and receives the current list,
            // which is null when no model is set.
            com.ixronia.vod.ui.view.content_details.ContentDetailsActivity.addCrewViews(this.mTagsLayout, viewModelCrewItems);
            bindingadapters.BindingAdapters2.setVisibleIf(this.mTitleView, viewModelCrewItemsEmpty, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A name change alone (0x2) reaches only this call, leaving the crew views as they
            // are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, viewModelNameGet);
        }
    }
}
