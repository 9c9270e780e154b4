/*
 * Binds a ProfilesViewModel2 to a section with an image, a controls layout, a duration text, a
 * subtitle and a grid RecyclerView. setVariable stores the model, and onFieldChange records
 * changes to its observable title, editMode and itemSpan as dirty bits 0x1, 0x2 and 0x4; 0x8 marks
 * a new model and 0x10 a full invalidate. executeBindings reads only the groups whose bits are
 * set, re-registers those observables, then updates visibility, text, the grid adapter and, on a
 * full invalidate, the click handlers. Clicks return through onClick, keyed by the source id each
 * ClickHandler was built with.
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

import bindingadapters.BindingAdapters2;
import bindingadapters.ViewBindings;
import callback.ClickHandler;
import app.di.BaseItemViewModel;
import app.di.ItemAdapter;
import profiles.ProfilesViewModel2;

public final class PlayerControlsBinding6 extends RecyclerSectionBinding implements ClickHandler.ClickListener {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts with all bits set; the constructor's invalidateAll then leaves only 0x10, and that
     * bit is what makes the first pass attach the click handlers.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout controlsLayout;
    @NonNull
    public final TextView durationText;
    /**
     * Created once in the constructor and reused; the three handlers differ only in the source id
     * that onClick switches on.
     */
    @Nullable
    public final ClickHandler rewindListener;
    @Nullable
    public final ClickHandler forwardListener;
    @Nullable
    public final ClickHandler playListener;

    // views that have an id but no binding expression
    static {
        // Two id-only views fill slots 6 and 7 of the bindings array; no field keeps them.
        viewIds.put(2131427649, 6);
        viewIds.put(2131428002, 7);
    }

    public PlayerControlsBinding6(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // Collects 8 views: 0 root, 1 subtitle, 2 image, 3 controls layout, 4 duration text, 5
        // recycler view, and 6 and 7 the id-only views.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 8, null, viewIds));
    }

    private PlayerControlsBinding6(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // The parent receives the image, recycler view and subtitle from their slots and null for
        // its remaining view argument.
        super(bindingComponent, rootView, (ImageView) bindings[2], (RecyclerView) bindings[5], null, (TextView) bindings[1]);
        // executeBindings calls getViewBindings on the binding component, so the constructor
        // throws here when no component was supplied.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.controlsLayout = (LinearLayout) bindings[3];
        this.controlsLayout.setTag(null);
        this.durationText = (TextView) bindings[4];
        this.durationText.setTag(null);
        this.recyclerView.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(rootView);
        // The handlers exist before invalidateAll, because the first binding pass reads them to
        // attach clicks.
        rewindListener = new ClickHandler(this, 2);
        forwardListener = new ClickHandler(this, 3);
        playListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 2, the itemSpan ObservableInt; field id 0 sets bit 0x4 so the grid
     * adapter is rebound.
     */
    public final boolean onObservableIntChanged(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    /**
     * Handles local field 1, the editMode ObservableBoolean; field id 0 sets bit 0x2 so the
     * controls layout's visibility is recomputed.
     */
    public final boolean onObservableBooleanChanged(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls in executeBindings: 0 is the title, 1
        // is editMode and 2 is itemSpan.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return onObservableBooleanChanged(fieldId);
            case 2:
                return onObservableIntChanged(fieldId);
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (55 == variableId) {
            this.mItem = (ProfilesViewModel2) variable;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock, so a change that arrives mid-pass sets new
        // bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemAdapter<BaseItemViewModel> viewModelAdapter = null;
        ObservableField<String> viewModelTitle = null;
        ProfilesViewModel2 viewModel = this.mItem;
        ObservableInt viewModelItemSpan = null;
        boolean viewModelTitleEmpty = false;
        boolean viewModelEditModeNot = false;
        ObservableBoolean viewModelEditMode = null;
        int viewModelItemSpanGet = 0;
        String viewModelTitleGet = null;
        boolean editModeFieldGet = false;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x1|0x8|0x10, so the title group runs when the title changed, when the model
            // was replaced or when all was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(0, viewModelTitle);

                // A null title and a non-empty title both give viewModelTitleEmpty true; only an
                // empty string gives false, which later hides the subtitle.
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }

                // read !(viewModel.title.get().isEmpty())
                viewModelTitleEmpty = !(viewModelTitleGet != null ? viewModelTitleGet.isEmpty() : false);
            }
            // 0x1a is 0x2|0x8|0x10. With a null model or a null editMode the flag read stays
            // false, so viewModelEditModeNot is true and the controls stay visible.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.editMode
                    viewModelEditMode = viewModel.editMode;
                }
                updateRegistration(1, viewModelEditMode);

                if (viewModelEditMode != null) {
                    // read viewModel.editMode.get()
                    editModeFieldGet = viewModelEditMode.get();
                }

                // read !(viewModel.editMode.get())
                viewModelEditModeNot = !(editModeFieldGet);
            }
            // 0x1c is 0x4|0x8|0x10. Only itemSpan is registered, so a new adapter object inside
            // the model is picked up only when one of these bits is set.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.itemSpan
                    viewModelItemSpan = viewModel.itemSpan;
                }
                // With a null model, setGridAdapter receives a null adapter and a span of 0.
                updateRegistration(2, viewModelItemSpan);
                if (viewModelItemSpan != null) {
                    // read viewModel.itemSpan.get()
                    viewModelItemSpanGet = viewModelItemSpan.get();
                }
            }
        }
        // Click handlers are attached only on a full invalidate (0x10), since they never change
        // after construction.
        if ((dirtyFlags & 0x10L) != 0) {
            mBindingComponent.getViewBindings().setOnClick(this.image, this.playListener);
            mBindingComponent.getViewBindings().setOnClick(this.controlsLayout, this.rewindListener);
            mBindingComponent.getViewBindings().setOnClick(this.durationText, this.forwardListener);
        }
        // setVisibleIf receives the negated edit mode, so the controls layout follows !editMode.
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters2.setVisibleIf(this.controlsLayout, viewModelEditModeNot, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters2.setGridAdapter(this.recyclerView, viewModelAdapter, viewModelItemSpanGet);
        }
        // The subtitle's text and its visibility share mask 0x19 because both come from the same
        // title value.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, viewModelTitleGet);

            BindingAdapters2.setVisibleIf(this.subtitle, viewModelTitleEmpty, false);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Dispatches on the source id given to each ClickHandler: 2 calls editProfiles, 1 runs the
     * toggle below, and 3 calls onProfileClicked(0). Every case does nothing while no model is
     * bound.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ProfilesViewModel2 viewModel = this.mItem;
        switch (sourceId) {
            case 2: {
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel.editProfiles()
                    viewModel.editProfiles();
                }
                break;
            }
            case 1: {
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel.editMode
                    ObservableBoolean viewModelEditMode = viewModel.editMode;
                    // viewModel.editMode.get()
                    boolean viewModelEditModeGet = viewModelEditMode.get();

                    // The play button toggles edit mode. Leaving it sets editMode false and then
                    // calls refreshEditMode; entering it goes through editProfiles.
                    if (viewModelEditModeGet) {
                        // viewModel.editMode.set(false)
                        viewModelEditMode.set(false);
                        // viewModel.refreshEditMode()
                        viewModel.refreshEditMode();
                    } else {
                        // viewModel.editProfiles()
                        viewModel.editProfiles();
                    }
                }
                break;
            }
            case 3: {
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onProfileClicked(0)
                    viewModel.onProfileClicked(0);
                }
                break;
            }
        }
    }
}
