/*
 * Binds a profiles section to a ProfilesViewModel2: a title, a layout that hides in edit mode, a
 * grid RecyclerView and three click targets. executeBindings registers the title, editMode and
 * columns observables in slots 0 to 2. A change to any of them comes back through onFieldChange,
 * which sets a dirty bit and requests a rebind. executeBindings takes a copy of the bits,
 * recomputes only the values whose masks match and updates each view under the same mask, so
 * untouched views keep their state. onClick routes clicks by source id and reads mItem only when
 * the click happens.
 */
package app.databinding;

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

import app.di.BaseItemViewModel;
import app.di.ItemAdapter;
import bindingadapters.BindingAdapters2;
import bindingadapters.ClickBindingAdapter;
import callback.OnClickListener;
import com.ixronia.vod.R;
import profiles.ProfilesViewModel2;

public final class PlayerControlsBinding5 extends RecyclerSectionBinding implements OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    @Nullable
    public final OnClickListener callback1;

    @Nullable
    public final OnClickListener callback2;

    @Nullable
    public final OnClickListener callback3;

    @NonNull
    public final LinearLayout linearLayout;

    // Bits: 0 title, 1 edit mode, 2 columns, 3 view model, 4 full rebind.
    public long dirtyFlags = -1L;

    static {
        // Slots 6 and 7 of the bindings array hold the profile_manage views, which are found by
        // id; they are mapped but never bound here.
        viewsWithIds.put(R.id.profile_manage, 6);
        viewsWithIds.put(R.id.profile_manage_avatar, 7);
    }

    public PlayerControlsBinding5(@NonNull View _root, @Nullable DataBindingComponent _bindingComponent) {
        // mapBindings fills 8 slots: slot 0 is the root ConstraintLayout, slot 1 the image, slot 2
        // linearLayout, slots 3 to 5 the two text views and the recycler, and slots 6 and 7 the
        // id-only views.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, null, viewsWithIds));
    }

    private PlayerControlsBinding5(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, Object[] bindings) {
        super(_bindingComponent, _root, (ImageView) bindings[1], (RecyclerView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        // Fails at construction when there is no binding component, because the click bindings in
        // executeBindings go through mBindingComponent.
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        this.image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.linearLayout = (LinearLayout) bindings[2];
        this.linearLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(_root);
        // The field names and source ids differ: callback1 carries id 2 and callback2 carries id
        // 1. executeBindings binds callback2 to image, callback1 to linearLayout and callback3 to
        // subtitle.
        this.callback1 = new OnClickListener(this, 2);
        this.callback2 = new OnClickListener(this, 1);
        this.callback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ProfilesViewModel2 viewModel;
        // Source 1 (image) turns edit mode off and calls refreshEditMode when it is on, and
        // otherwise clears the selected item. Source 2 (linearLayout) calls editProfiles, and
        // source 3 (subtitle) calls onProfileClicked(0). A null mItem or an unknown id does
        // nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3 && (viewModel = this.mItem) != null) {
                    viewModel.onProfileClicked(0);
                    return;
                }
                return;
            }
            ProfilesViewModel2 viewModel2 = this.mItem;
            if (viewModel2 != null) {
                viewModel2.editProfiles();
                return;
            }
            return;
        }
        ProfilesViewModel2 viewModel3 = this.mItem;
        if (viewModel3 != null) {
            ObservableBoolean observableBoolean = viewModel3.editMode;
            if (observableBoolean.get()) {
                observableBoolean.set(false);
                viewModel3.refreshEditMode();
                return;
            }
            viewModel3.clearSelectedItem();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is bit 4, the full-rebind bit. It matches every mask in executeBindings, so all
            // values are recomputed and all views are set.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 55 is accepted. Setting bit 3 makes the 0x19, 0x1a and 0x1c branches all rerun
        // against the new model.
        if (55 != variableId) {
            return false;
        }
        this.mItem = (ProfilesViewModel2) variable;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is title, 1 editMode and 2 columns.
        // Only fieldId 0, a change of the whole observable, sets a bit; any other id returns
        // false.
        switch (localFieldId) {
            case 0:
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                return onChangeEditMode(fieldId);
            case 2:
                return onChangeColumns(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProfilesViewModel2 viewModel = this.mItem;
        String title;
        boolean titleVisible;
        boolean notEditMode;
        int columns;
        ItemAdapter<BaseItemViewModel> adapter;
        // 0x19 is title, view model or full rebind; 0x1a is edit mode with the same two; 0x1c is
        // columns with the same two. Each value is computed and each view is set under one mask,
        // so a default assigned in a skipped branch never reaches a view.
        if ((0x1fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                ObservableField<String> titleField;
                if (viewModel != null) {
                    titleField = viewModel.title;
                } else {
                    titleField = null;
                }
                // Points slot 0 at the current model's title field, so later changes arrive as
                // slot 0. Passing null when there is no model drops the old registration.
                updateRegistration(0, titleField);
                if (titleField != null) {
                    title = titleField.get();
                } else {
                    title = null;
                }
                // Only an empty string hides the title: null gives true, "" gives false and "Kids"
                // gives true.
                titleVisible = !(title != null ? title.isEmpty() : false);
            } else {
                title = null;
                titleVisible = false;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                ObservableBoolean editMode;
                if (viewModel != null) {
                    editMode = viewModel.editMode;
                } else {
                    editMode = null;
                }
                updateRegistration(1, editMode);
                // A missing model or editMode counts as not in edit mode, so linearLayout shows;
                // editMode true hides it.
                notEditMode = !(editMode != null ? editMode.get() : false);
            } else {
                notEditMode = false;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                ObservableInt columnsField;
                if (viewModel != null) {
                    // The adapter is read only on this branch. With no view model, the adapter is
                    // null and columns is 0.
                    adapter = viewModel.adapter;
                    columnsField = viewModel.columns;
                } else {
                    columnsField = null;
                    adapter = null;
                }
                updateRegistration(2, columnsField);
                if (columnsField != null) {
                    columns = columnsField.get();
                } else {
                    columns = 0;
                }
            } else {
                columns = 0;
                adapter = null;
            }
        } else {
            title = null;
            titleVisible = false;
            notEditMode = false;
            columns = 0;
            adapter = null;
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // Listeners are attached only on a full rebind; they read mItem at click time, so a
            // new model needs no reattachment.
            mBindingComponent.getViewBindings().bindOnClick(this.image, this.callback2);
            mBindingComponent.getViewBindings().bindOnClick(this.linearLayout, this.callback1);
            mBindingComponent.getViewBindings().bindOnClick(this.subtitle, this.callback3);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            BindingAdapters2.setVisibleIf(this.linearLayout, notEditMode, false);
        }
        if ((0x1cL & dirtyFlags) != 0L) {
            // Adapter and column count are applied together, so both are set again when either
            // columns or the model changes.
            BindingAdapters2.setGridAdapter(this.recyclerView, adapter, columns);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.title, title);
            BindingAdapters2.setVisibleIf(this.title, titleVisible, false);
        }
    }

    /**
     * Handles slot 1, editMode: it sets bit 1 so the 0x1a branch recomputes the linearLayout
     * visibility.
     */
    public final boolean onChangeEditMode(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Handles slot 2, columns: it sets bit 2 so the 0x1c branch sets the grid adapter again.
     */
    public final boolean onChangeColumns(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }
}
