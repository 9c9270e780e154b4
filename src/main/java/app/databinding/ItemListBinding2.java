/*
 * Connects a profiles list screen to a ProfilesViewModel2: a title showing the edit label, a grid
 * RecyclerView, an icon and two clickable views. The model's editLabel, editing and largeColumns
 * observables are registered on listener slots 0 to 2. A change to one sets its dirty bit through
 * onFieldChange, and executeBindings then refreshes only the views that depend on it. setVariable
 * (0x8) and invalidateAll (0x10) refresh all of them. Clicks go through ClickHandler ids 1 to 3 to
 * onCallback, which reads listModel at click time and calls into the model.
 */
package app.databinding;

import bindingadapters.BindingAdapters2;
import com.ixronia.vod.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickHandler;
import bindingadapters.BindingAdapters;
import bindingadapters.ClickBindingAdapter;
import app.di.BaseItemViewModel;
import app.di.ItemAdapter;
import app.profiles.ProfilesViewModel2;

public final class ItemListBinding2 extends ItemListBinding implements ClickHandler.ClickListener {

    /**
     * Views located by id fill slots 6 and 7 of the eight-slot bindings array. Slots 0 to 5 hold
     * the root and the views passed to the superclass or kept as fields.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.title, 7);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView3;
    @NonNull
    public final TextView mboundView4;
    // listeners
    @Nullable
    public final ClickHandler mCallback3;
    @Nullable
    public final ClickHandler mCallback1;
    @Nullable
    public final ClickHandler mCallback2;

    public ItemListBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemListBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[2]
                , (RecyclerView) bindings[5]
                , null
                , (TextView) bindings[1]
        );
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.list.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // These ids match the cases in onCallback. executeBindings puts mCallback1 on icon,
        // mCallback2 on mboundView3 and mCallback3 on mboundView4.
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    // dispatches clicks by source id: 1 toggle, 2 mboundView3, 3 mboundView4
    @Override
    public final void onCallback(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // A fixed 0 is passed to onProfileClicked.
                ProfilesViewModel2 viewModel = this.listModel;
                if (viewModel != null) {
                    viewModel.onProfileClicked(0);
                }
                break;
            }
            case 2: {
                ProfilesViewModel2 viewModel = this.listModel;
                if (viewModel != null) {
                    viewModel.onEditPressed();
                }
                break;
            }
            case 1: {
                ProfilesViewModel2 viewModel = this.listModel;
                if (viewModel != null) {
                    // viewModel.editing
                    ObservableBoolean viewModelEditing = viewModel.editing;
                    // The icon acts as a toggle. When editing is on, it switches editing off and
                    // calls updateEditState. Otherwise it calls onEditPressed, the same call
                    // mboundView3 makes.
                    if (viewModelEditing.get()) {
                        // Editing is switched off before updateEditState runs. Through listener slot
                        // 1, this also makes mboundView3 visible again.
                        viewModelEditing.set(false);
                        viewModel.updateEditState();
                    }
                    else {
                        viewModel.onEditPressed();
                    }
                }
                break;
            }
        }
    }

    /**
     * Handles listener slot 2 (largeColumns). Only field id 0, a whole-object change, sets bit 0x4
     * and returns true.
     */
    public final boolean markColumnsDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles listener slot 1 (editing). Only field id 0 sets bit 0x2 and returns true; any other
     * id leaves the flags as they are.
     */
    public final boolean markToggleDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read into a local variable once, so every value below comes from the same
        // model reference.
        ProfilesViewModel2 viewModel = this.listModel;
        String viewModelEditLabelGet = null;
        boolean editLabel = false;
        boolean editingFalse = false;
        int numColumns = 0;
        ItemAdapter<BaseItemViewModel> viewModelAdapter = null;

        // 0x1f covers all five flags. Each block below runs when its own observable, the model
        // (0x8) or invalidateAll (0x10) is dirty. For example, 0x19 = 0x10 | 0x8 | 0x1 for
        // editLabel.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> viewModelEditLabel = null;

                    if (viewModel != null) {
                        // read viewModel.editLabel
                        viewModelEditLabel = viewModel.editLabel;
                    }
                    // The field is registered on slot 0, so later changes reach onFieldChange case
                    // 0. With no model, null is registered, which leaves the slot without a
                    // source.
                    updateRegistration(0, viewModelEditLabel);


                // A null field or a null value leaves editLabel true, so the title stays visible.
                // Only an empty label hides it. For example, "Edit" gives true and "" gives false.
                if (viewModelEditLabel != null) {
                    // read viewModel.editLabel.get()
                    viewModelEditLabelGet = viewModelEditLabel.get();
                }


                // read !(viewModel.editLabel.get().isEmpty())
                editLabel = !(viewModelEditLabelGet != null ? viewModelEditLabelGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableBoolean viewModelEditing = null;

                    if (viewModel != null) {
                        // read viewModel.editing
                        viewModelEditing = viewModel.editing;
                    }
                    // Slot 1 feeds markToggleDirty. With no model, editingFalse ends up true, so
                    // mboundView3 is shown.
                    updateRegistration(1, viewModelEditing);


                // read !(viewModel.editing.get())
                editingFalse = !(viewModelEditing != null ? viewModelEditing.get() : false);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableInt viewModelLargeColumns = null;

                    // The adapter is read here but not registered. A new adapter therefore reaches
                    // the list only when largeColumns changes, the model is replaced or everything
                    // is invalidated.
                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.largeColumns
                        viewModelLargeColumns = viewModel.largeColumns;
                    }
                    updateRegistration(2, viewModelLargeColumns);


                // With no model or no field, the column count stays 0 and is passed to
                // setGridAdapter as 0.
                if (viewModelLargeColumns != null) {
                    // read viewModel.largeColumns.get()
                    numColumns = viewModelLargeColumns.get();
                }
        }
        }
        // Click handlers are attached only on a full invalidate. They read listModel when clicked,
        // so replacing the model does not require attaching them again.
        if ((dirtyFlags & 0x10L) != 0) {
                this.mBindingComponent.getViewBindings().setOnClick(this.icon, mCallback1);
                this.mBindingComponent.getViewBindings().setOnClick(this.mboundView3, mCallback2);
                this.mBindingComponent.getViewBindings().setOnClick(this.mboundView4, mCallback3);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters2.setVisibleIf(this.mboundView3, editingFalse, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters2.setGridAdapter(this.list, viewModelAdapter, numColumns);
        }
        // The title's text and its visibility share the 0x19 mask, so both always update in the
        // same pass.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.title, viewModelEditLabelGet);
            BindingAdapters2.setVisibleIf(this.title, editLabel, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The initial -1 is overwritten so that only 0x10 is set. Every mask above includes
            // 0x10, so the first pass runs every block.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 (editLabel) sets 0x1 directly, and slots 1 and 2 go through the helpers. Unknown
        // slots and non-zero field ids return false.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return markToggleDirty(fieldId);
            case 2 :
                return markColumnsDirty(fieldId);
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 55 is accepted. The model is stored in listModel and bit 0x8 is set;
        // any other id returns false without changing state.
        if (55 == variableId) {
            this.listModel = (ProfilesViewModel2) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.editLabel
        flag 1 (0x2L): viewModel.editing
        flag 2 (0x4L): viewModel.largeColumns
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag mapping end*/
}
