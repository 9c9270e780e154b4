/*
 * Shows an item's details in six labels and a crew list from a DetailsViewModel. setModel stores
 * the model and sets bit 3; the startYear, durationText and status observables are registered
 * under local ids 0, 1 and 2, and onFieldChange turns their changes into bits 0 to 2.
 * executeBindings reads only the groups whose bits are set, then picks singular or plural wording
 * for labelFour by adding bit 5 or bit 6 to its local copy of the flags, bits that never reach
 * mDirtyFlags. Bit 4 stands for a full refresh and sits inside every mask.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronia.player.BR;
import com.ixronia.player.R;

import bindingadapters.BindingAdapters2;

public final class ItemDetailBinding5 extends DetailBinding3 {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two view ids that carry no binding expression are mapped to slots 8 and 9 of the
        // ten-slot array mapBindings returns.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view2, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }

    public ItemDetailBinding5(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ItemDetailBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[1],
                (RecyclerView) bindings[7], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[2]);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelThree.setTag(null);
        this.recyclerView.setTag(null);
        this.labelFour.setTag(null);
        this.labelFive.setTag(null);
        this.labelSix.setTag(null);
        setRootTag(root);
        // The first invalidateAll queues a full pass so every label is filled before the first
        // draw.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is in masks 0x18, 0x19, 0x1a and 0x1c, so this alone refreshes every view
                // group.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            // Delegating to setModel keeps both entry points setting the same bit and notifying
            // the same property.
            setModel((app.errors.DetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable app.errors.DetailsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 3 is in all four group masks, so replacing the model rereads the item, year,
            // duration text and status.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 is startYear, 1 is durationText, 2 is
        // status.
        switch (localFieldId) {
            case 0 :
                return onChangeModelStartYear(object, fieldId);
            case 1 :
                return onChangeModelSecondaryText(fieldId);
            case 2 :
                return onChangeModelCount(fieldId);
        }
        return false;
    }
    private boolean onChangeModelStartYear(Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public boolean onChangeModelSecondaryText(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public boolean onChangeModelCount(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock so a change arriving mid-pass sets new bits and is
            // handled in a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelStartYearGet = null;
        com.ixronia.player.data.models.Item modelItem = null;
        java.lang.String modelItemGenresString = null;
        androidx.databinding.ObservableField<java.lang.String> modelStartYear = null;
        java.lang.String modelStartYearJavaLangObjectNull = null;
        java.lang.String modelItemName = null;
        java.lang.String modelItemTypeName = null;
        app.errors.DetailsViewModel model = this.mModel;
        java.lang.Integer modelStatusGet = null;
        boolean modelItemInstanceofSeries = false;
        app.di.ItemAdapter<app.contentdetails.CrewViewModel> modelCrewAdapter = null;
        java.lang.String labelFourCountSingle = null;
        androidx.databinding.ObservableField<java.lang.String> modelSecondaryText = null;
        boolean modelSecondaryTextNotEmpty = false;
        java.lang.String labelFourCountPlural = null;
        java.lang.String modelSecondaryTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelStatus = null;
        java.lang.String labelFourText = null;
        boolean isPlural = false;

        // 0x1f is bits 0 to 4, so any stored change enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {


            // item and crewAdapter are plain fields with no observer, reread only for a new model
            // or full refresh (mask 0x18).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (model != null) {
                        // read model.item
                        modelItem = model.item;
                        // read model.crewAdapter
                        modelCrewAdapter = model.crewAdapter;
                    }


                    // read model.item instanceof Series
                    modelItemInstanceofSeries = (modelItem) instanceof com.ixronia.player.data.models.Series;

                    // instanceof yields false for a null item, and the three texts stay null, so
                    // the labels are cleared.
                    if (modelItem != null) {
                        // The root view's context is passed so the item can resolve its type and
                        // genre strings from resources.
                        modelItemTypeName = modelItem.getTypeName(getRoot().getContext());
                        modelItemGenresString = modelItem.getGenresString(getRoot().getContext());
                        // read model.item.name
                        modelItemName = modelItem.name;
                    }
            }
            // Mask 0x19 is startYear, new model or full refresh; labelFive gets String.valueOf of
            // the year value.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.startYear
                        modelStartYear = model.startYear;
                    }
                    updateRegistration(0, modelStartYear);


                    if (modelStartYear != null) {
                        // read model.startYear.get()
                        modelStartYearGet = modelStartYear.get();
                    }


                    // read String.valueOf(model.startYear.get())
                    modelStartYearJavaLangObjectNull = java.lang.String.valueOf(modelStartYearGet);
            }
            // durationText is registered under local id 1, so its changes arrive through
            // onChangeModelSecondaryText.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.durationText
                        modelSecondaryText = model.durationText;
                    }
                    updateRegistration(1, modelSecondaryText);


                    if (modelSecondaryText != null) {
                        // read model.secondaryText.get()
                        modelSecondaryTextGet = modelSecondaryText.get();
                    }


                    // a missing text counts as not empty
                    modelSecondaryTextNotEmpty = !(modelSecondaryTextGet != null ? modelSecondaryTextGet.isEmpty() : false);
            }
            // Mask 0x1c is status, new model or full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.status
                        modelStatus = model.status;
                    }
                    updateRegistration(2, modelStatus);


                    if (modelStatus != null) {
                        // read model.status.get()
                        modelStatusGet = modelStatus.get();
                    }


                    // read safeUnbox(model.status.get()) > 1
                    isPlural = androidx.databinding.ViewDataBinding.safeUnbox(modelStatusGet) > 1;
                // Example: status 3 gives isPlural true and adds bit 6, so R.string.parts is
                // formatted with 3; status 1, or null, which safeUnbox turns into 0, adds bit 5
                // instead.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(isPlural) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // Only one of bits 5 and 6 is set in a pass, so only the chosen resource is
                // formatted; the status value is passed as the format argument.
                labelFourCountSingle = labelFour.getResources().getString(R.string.part, modelStatusGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

                labelFourCountPlural = labelFour.getResources().getString(R.string.parts, modelStatusGet);
        }

        if ((dirtyFlags & 0x1cL) != 0) {

                // The string that was not built stays null and is never chosen.
                labelFourText = ((isPlural) ? (labelFourCountPlural) : (labelFourCountSingle));
        }

        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOne, modelSecondaryTextGet);
            // An empty duration text gives false here; the third argument to setVisibleIf is
            // always false in this binding.
            BindingAdapters2.setVisibleIf(this.labelOne, modelSecondaryTextNotEmpty, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTwo, modelItemGenresString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelThree, modelItemName);
            BindingAdapters2.setVerticalAdapter(this.recyclerView, modelCrewAdapter);
            // labelFour is shown only when the item is a Series, and this is recomputed only under
            // mask 0x18.
            BindingAdapters2.setVisibleIf(this.labelFour, modelItemInstanceofSeries, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelSix, modelItemTypeName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The count text is rewritten on any status change, new model or full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFour, labelFourText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The start year text follows only mask 0x19, so a status or duration change leaves it
            // alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFive, modelStartYearJavaLangObjectNull);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.startYear
        flag 1 (0x2L): model.secondaryText
        flag 2 (0x4L): model.status
        flag 3 (0x8L): model
        flag 4 (0x10L): all bindings
        flag 5 (0x20L): safeUnbox(model.status.get()) <= 1
        flag 6 (0x40L): safeUnbox(model.status.get()) > 1
    flag mapping end*/
}
