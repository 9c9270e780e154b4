/*
 * Binds a ProfilesViewModel2 to a header and a RecyclerView grid. setVariable stores the model and
 * marks it dirty, and onFieldChange marks a bit when one of the three observables registered in
 * the last pass changes. executeBindings later reads the model, re-registers those observables and
 * pushes their values into the views. Clicks on the icon, the slot-2 LinearLayout and the subtitle
 * reach onClick and call back into the model. Changing model.editing there feeds back through
 * onFieldChange into the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import bindingadapters.BindingAdapters2;
import bindingadapters.ClickBindingAdapter;
import app.di.BaseItemViewModel;
import app.di.ItemAdapter;
import callback.ClickHandler;
import app.profiles.ProfilesViewModel2;

/**
 * Binds a ProfilesViewModel2 to the header views and the list. Dirty bits: 0x1 editLabel, 0x2
 * listModel.editing, 0x4 largeColumns, 0x8 the listModel variable, 0x10 a full rebind. Every update
 * mask includes 0x8 and 0x10, so a new model or invalidateAll refreshes every view.
 */
public final class PlayerControlsBinding8 extends ItemListBinding implements ClickHandler.ClickListener {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so every bit counts as pending before the constructor's invalidateAll narrows
     * the mask to 0x10.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView2;
    @Nullable
    public final ClickHandler mCallback3;
    @Nullable
    public final ClickHandler mCallback1;
    @Nullable
    public final ClickHandler mCallback2;

    static {
        sViewsWithIds.put(2131427649, 6);
        sViewsWithIds.put(2131428002, 7);
    }

    public PlayerControlsBinding8(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings
    private PlayerControlsBinding8(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (RecyclerView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        final ConstraintLayout root2 = ((ConstraintLayout) bindings[6]);
        final AppCompatImageView appCompatImageView0 = ((AppCompatImageView) bindings[7]);
        // Throws during construction when no DataBindingComponent was given. Without this check
        // the failure would come later in executeBindings, which calls
        // mBindingComponent.getViewBindings() to attach the click handlers.
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = ((LinearLayout) bindings[2]);
        this.mboundView2.setTag(null);
        this.list.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickHandler(this, 3);
        this.mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        // Queues the first full binding pass; no view shows model data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 55 is the only one stored. Any other id returns false, so the caller can
        // tell the variable was not consumed.
        if (55 == variableId) {
            this.listModel = (ProfilesViewModel2) variable;
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            // Tells this binding's property listeners that the model changed; requestRebind then
            // schedules executeBindings with bit 0x8 set.
            notifyPropertyChanged(55);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is
        // editLabel, 1 is listModel.editing and 2 is listModel.largeColumns. Only fieldId 0, the
        // whole-value change that an observable's set() reports, marks a bit. Other property ids
        // return false and schedule no rebind.
        switch (localFieldId) {
            case 0 : {
                ObservableField<?> editLabel = (ObservableField<?>) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1 : {
                ObservableBoolean editing = (ObservableBoolean) object;
                return onIsLoadingChanged(fieldId);
            }
            case 2 : {
                ObservableInt progress = (ObservableInt) object;
                return onProgressChanged(fieldId);
            }
        }
        return false;
    }

    /**
     * Marks bit 0x2 for local field 1, so the next pass re-reads listModel.editing and updates
     * only mboundView2's visibility.
     */
    public final boolean onIsLoadingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 0x4 for local field 2, so the next pass re-reads largeColumns together with the
     * adapter and rebinds the grid.
     */
    public final boolean onProgressChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int _id, View callbackArg) {
        switch(_id) {
            case 1 : {
                // localize variables for thread safety
                // listModel != null
                boolean listModelJavaLangObjectNull = false;
                // listModel
                ProfilesViewModel2 listModel = this.listModel;

                listModelJavaLangObjectNull = (listModel) != (null);
                if (listModelJavaLangObjectNull) {
                    // listModel.editing
                    ObservableBoolean listModelEditing = listModel.editing;
                    // listModel.editing.get()
                    boolean listModelEditingGet = listModelEditing.get();

                    // While editing, the icon leaves edit mode. Setting editing to false notifies
                    // local field 1, so a later pass reapplies mboundView2's visibility with
                    // notEditing true. Outside edit mode the icon clears the selected item
                    // instead.
                    if (listModelEditingGet) {
                        listModelEditing.set(false);
                        listModel.updateEditState();
                    } else {
                        listModel.clearSelectedItem();
                    }
                }
                break;
            }
            case 2 : {
                // localize variables for thread safety
                // listModel != null
                boolean listModelJavaLangObjectNull = false;
                // listModel
                ProfilesViewModel2 listModel = this.listModel;

                listModelJavaLangObjectNull = (listModel) != (null);
                if (listModelJavaLangObjectNull) {
                    listModel.onEditPressed();
                }
                break;
            }
            case 3 : {
                // localize variables for thread safety
                // listModel != null
                boolean listModelJavaLangObjectNull = false;
                // listModel
                ProfilesViewModel2 listModel = this.listModel;

                listModelJavaLangObjectNull = (listModel) != (null);
                if (listModelJavaLangObjectNull) {
                    listModel.onProfileClicked(0);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock. A change reported while the views are
        // being updated therefore sets a fresh bit and schedules another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean editLabelNotEmpty = false;
        boolean notEditing = false;
        ProfilesViewModel2 listModel = this.listModel;
        int progressGet = 0;
        ItemAdapter<BaseItemViewModel> listModelAdapter = null;
        String editLabelGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: a new label text sets only 0x1. 0x1 & 0x19 is nonzero, but 0x1 & 0x1a and
            // 0x1 & 0x1c are zero, so only the title text and its visibility are rewritten.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> editLabel = null;
                if (listModel != null) {
                    // read listModel.editLabel
                    editLabel = listModel.editLabel;
                }

                // Points local field 0 at the current model's editLabel. With a null model it
                // passes null, which drops the old registration so the previous model's label no
                // longer triggers rebinds.
                updateRegistration(0, editLabel);

                if (editLabel != null) {
                    // read listModel.editLabel.get()
                    editLabelGet = editLabel.get();
                }

                // a missing label counts as not empty
                editLabelNotEmpty = !(editLabelGet != null ? editLabelGet.isEmpty() : false);
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableBoolean listModelEditing = null;
                if (listModel != null) {
                    // read listModel.editing
                    listModelEditing = listModel.editing;
                }

                updateRegistration(1, listModelEditing);

                // A null model or null editing reads as false, so notEditing is true; editing set
                // to true makes it false.
                notEditing = !(listModelEditing != null ? listModelEditing.get() : false);
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableInt listModelProgress = null;
                if (listModel != null) {
                    // The adapter is a plain field. It is re-read only with largeColumns, a new model
                    // or a full rebind.
                    listModelAdapter = listModel.adapter;
                    // largeColumns is the observable registered in slot 2, and its int value
                    // becomes the second argument to setGridAdapter.
                    listModelProgress = listModel.largeColumns;
                }

                updateRegistration(2, listModelProgress);

                if (listModelProgress != null) {
                    progressGet = listModelProgress.get();
                }
            }
        }

        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // The click handlers are final, so they are attached only on a full rebind, never on a
            // model or field change.
            mBindingComponent.getViewBindings().setOnClick(this.icon, mCallback1);
            mBindingComponent.getViewBindings().setOnClick(this.mboundView2, mCallback2);
            mBindingComponent.getViewBindings().setOnClick(this.subtitle, mCallback3);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters2.setVisibleIf(this.mboundView2, notEditing, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // listModelAdapter and progressGet keep their defaults, null and 0, when listModel is
            // null.
            BindingAdapters2.setGridAdapter(this.list, listModelAdapter, progressGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // With a null model, editLabelGet stays null and editLabelNotEmpty is true. The title
            // then gets null text while its visibility is set from true.
            TextViewBindingAdapter.setText(this.title, editLabelGet);
            BindingAdapters2.setVisibleIf(this.title, editLabelNotEmpty, false);
        }
    }
}
