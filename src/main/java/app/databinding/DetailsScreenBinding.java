/*
 * Binds one SeriesDetailsViewModel to a details screen built from a toolbar binding and five
 * included section bindings, and toggles six frame containers. A new model is pushed into every
 * child binding. The model's isLoading flag sets opposite visibility on frameTwo and frameThree.
 * Its clickEvent value is compared with one fixed id per frame to set the visibility of frameOne,
 * frameFour, frameFive and frameSix. Setters and observers only set bits in mDirtyFlags and
 * request a rebind, while executeBindings applies the flagged work. Invalidation, pending checks,
 * lifecycle owner and execution are each forwarded to all six children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingadapters.BindingAdapters2;
import com.ixronia.vod.R;
import seriesdetails.SeriesDetailsViewModel;

public final class DetailsScreenBinding extends FeatureToolbarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // The 14-entry table pairs a parent view index with the slot of the layout included under
        // it. Root 0 holds the tabs layout in slot 7, and frames 2 through 6 hold the episodes,
        // promos, description, crew and related layouts in slots 8 through 12.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(14);
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"tabs"}, new int[]{7}, new int[]{R.layout.tabs});
        INCLUDED_LAYOUTS.setIncludes(2, new String[]{"fragment_tab_episodes"}, new int[]{8}, new int[]{R.layout.fragment_tab_episodes});
        INCLUDED_LAYOUTS.setIncludes(3, new String[]{"fragment_tab_promos_of_episodes"}, new int[]{9}, new int[]{R.layout.fragment_tab_promos_of_episodes});
        INCLUDED_LAYOUTS.setIncludes(4, new String[]{"fragment_content_description"}, new int[]{10}, new int[]{R.layout.fragment_content_description});
        INCLUDED_LAYOUTS.setIncludes(5, new String[]{"fragment_crew_details_section"}, new int[]{11}, new int[]{R.layout.fragment_crew_details_section});
        INCLUDED_LAYOUTS.setIncludes(6, new String[]{"fragment_related"}, new int[]{12}, new int[]{R.layout.fragment_related});
        VIEW_IDS = new SparseIntArray();
        // Slot 13, the last of the 14, takes the extra icon view.
        VIEW_IDS.put(R.id.extra_icon, 13);
    }

    // Dirty bits: 1 tabs, 2 isLoading, 4 selectedTab, 8 FeatureModel, 16 invalidateAll
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout frameOne;
    @NonNull
    public final FrameLayout frameTwo;
    @Nullable
    public final ListItemBinding2 episodesTab;
    @NonNull
    public final FrameLayout frameThree;
    @Nullable
    public final ActionButtonBinding2 promosTab;
    @NonNull
    public final FrameLayout frameFour;
    @Nullable
    public final InfoTextsBinding descriptionSection;
    @NonNull
    public final FrameLayout frameFive;
    @Nullable
    public final ModelBinding crewSection;
    @NonNull
    public final FrameLayout frameSix;
    @Nullable
    public final RecyclerViewBinding2 relatedSection;

    public DetailsScreenBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private DetailsScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7, the included tabs layout, becomes the toolbar binding held by the superclass.
        super(bindingComponent, root, (DetailBinding2) bindings[7]);
        FrameLayout extraIcon = (FrameLayout) bindings[13];
        // Marking the toolbar as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.toolbar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        frameOne = (FrameLayout) bindings[1];
        frameOne.setTag(null);
        frameTwo = (FrameLayout) bindings[2];
        frameTwo.setTag(null);
        // Each included section is read from its slot and registered as a contained child right
        // after its host frame is captured.
        episodesTab = (ListItemBinding2) bindings[8];
        setContainedBinding(episodesTab);
        frameThree = (FrameLayout) bindings[3];
        frameThree.setTag(null);
        promosTab = (ActionButtonBinding2) bindings[9];
        setContainedBinding(promosTab);
        frameFour = (FrameLayout) bindings[4];
        frameFour.setTag(null);
        descriptionSection = (InfoTextsBinding) bindings[10];
        setContainedBinding(descriptionSection);
        frameFive = (FrameLayout) bindings[5];
        frameFive.setTag(null);
        crewSection = (ModelBinding) bindings[11];
        setContainedBinding(crewSection);
        frameSix = (FrameLayout) bindings[6];
        frameSix.setTag(null);
        relatedSection = (RecyclerViewBinding2) bindings[12];
        setContainedBinding(relatedSection);
        setRootTag(root);
        // Sets the invalidate bit here and in all six children, then schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void setFeatureModel(@Nullable SeriesDetailsViewModel FeatureModel) {
        this.mFeatureModel = FeatureModel;
        synchronized (this) {
            // Bit 8 lies in every mask used in executeBindings. A new model therefore re-reads the
            // loading flag and the selected tab, and is pushed into the children.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * Only the whole-value change id 0 counts. Returning true makes the library schedule a rebind.
     */
    public final boolean onChangeFeatureModelIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Follows the same rule as the loading flag, marking bit 4 for the tab value.
     */
    public final boolean onChangeFeatureModelSelectedTab(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and zeroed in one locked step, so a change arriving mid-pass
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SeriesDetailsViewModel FeatureModel = this.mFeatureModel;
        boolean FeatureModelIsLoadingIsLoadingGet = false;
        boolean frameTwoVisible = false;
        boolean frameOneVisible = false;
        boolean frameFourVisible = false;
        boolean frameFiveVisible = false;
        boolean frameSixVisible = false;

        // 0x1e covers bits 2, 4, 8 and 16. Bit 1 from the tabs slot is in no mask here, so on its
        // own it only leads to the child bindings being executed at the end.
        if ((dirtyFlags & 0x1eL) != 0L) {
            // 0x1a is bits 2, 8 and 16: loading changed, a new model, or a full invalidate.
            if ((dirtyFlags & 0x1aL) != 0L) {
                ObservableBoolean FeatureModelIsLoading;
                if (FeatureModel != null) {
                    // read FeatureModel.isLoading
                    FeatureModelIsLoading = FeatureModel.isLoading;
                } else {
                    FeatureModelIsLoading = null;
                }
                // Observer slot 1 follows the current isLoading field and matches case 1 in
                // onFieldChange. A null model leaves the flag false, so frameTwo gets true and
                // frameThree gets false.
                updateRegistration(1, FeatureModelIsLoading);
                if (FeatureModelIsLoading != null) {
                    // read FeatureModel.isLoading.get()
                    FeatureModelIsLoadingIsLoadingGet = FeatureModelIsLoading.get();
                }
                // read !FeatureModel.isLoading.get()
                frameTwoVisible = !FeatureModelIsLoadingIsLoadingGet;
            }
            // 0x1c is bits 4, 8 and 16, the selected-tab subset.
            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData FeatureModelSelectedTab;
                if (FeatureModel != null) {
                    // read FeatureModel.clickEvent
                    FeatureModelSelectedTab = FeatureModel.clickEvent;
                } else {
                    FeatureModelSelectedTab = null;
                }
                // LiveData slot 2 matches case 2 in onFieldChange and only delivers updates while
                // a lifecycle owner is set.
                updateLiveDataRegistration(2, FeatureModelSelectedTab);
                // read safeUnbox(FeatureModel.clickEvent.getValue())
                int selectedTabId = ViewDataBinding.safeUnbox(FeatureModelSelectedTab != null ? (Integer) FeatureModelSelectedTab.getValue() : null);
                // Each flag is true only when the tab id equals that frame's target. Example: a
                // value equal to R.id.flBack sets frameSixVisible and leaves the frameOne and
                // frameFour flags false. The value 0 matches none of the four targets.
                frameFiveVisible = selectedTabId == 2131427726;
                frameFourVisible = selectedTabId == R.id.ivBack;
                frameSixVisible = selectedTabId == R.id.flBack;
                frameOneVisible = selectedTabId == R.id.seasonsTextView;
            }
        }

        // 0x18 is bits 8 and 16, so the children receive the model only when it is replaced or
        // everything is invalidated, not on loading or tab changes.
        if ((dirtyFlags & 0x18L) != 0L) {
            this.toolbar.setViewModel(FeatureModel);
            episodesTab.setViewModel(FeatureModel);
            promosTab.setItem(FeatureModel);
            descriptionSection.setViewModel(FeatureModel);
            crewSection.setModel(FeatureModel);
            relatedSection.setViewModel(FeatureModel);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            // The four tab-driven frames are refreshed together whenever the tab value or the
            // model may have changed.
            BindingAdapters2.setVisibleIf(frameOne, frameOneVisible, false);
            BindingAdapters2.setVisibleIf(frameFour, frameFourVisible, false);
            BindingAdapters2.setVisibleIf(frameFive, frameFiveVisible, false);
            BindingAdapters2.setVisibleIf(frameSix, frameSixVisible, false);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // frameTwo and frameThree always receive opposite flags: loading true passes false to
            // frameTwo and true to frameThree, and loading false does the reverse.
            BindingAdapters2.setVisibleIf(frameTwo, frameTwoVisible, false);
            BindingAdapters2.setVisibleIf(frameThree, FeatureModelIsLoadingIsLoadingGet, false);
        }
        // Children are executed on every pass, whatever bits were set, so their own pending
        // changes are flushed together with this one.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(episodesTab);
        executeBindingsOn(promosTab);
        executeBindingsOn(descriptionSection);
        executeBindingsOn(crewSection);
        executeBindingsOn(relatedSection);
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own flags are checked first under the lock, then each child in turn. The
        // first pending one returns true.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (episodesTab.hasPendingBindings()) {
            return true;
        }
        if (promosTab.hasPendingBindings()) {
            return true;
        }
        if (descriptionSection.hasPendingBindings()) {
            return true;
        }
        if (crewSection.hasPendingBindings()) {
            return true;
        }
        if (relatedSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        this.toolbar.invalidateAll();
        episodesTab.invalidateAll();
        promosTab.invalidateAll();
        descriptionSection.invalidateAll();
        crewSection.invalidateAll();
        relatedSection.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 marks bit 1 for a whole-object change on the tabs binding. Other property
                // ids are ignored.
                DetailBinding2 tabsBinding = (DetailBinding2) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            case 1 :
                ObservableBoolean isLoading = (ObservableBoolean) object;
                return onChangeFeatureModelIsLoading(fieldId);
            case 2 :
                MutableLiveData selectedTab = (MutableLiveData) object;
                return onChangeFeatureModelSelectedTab(fieldId);
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, which its LiveData observers need in order to receive
        // updates.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        episodesTab.setLifecycleOwner(lifecycleOwner);
        promosTab.setLifecycleOwner(lifecycleOwner);
        descriptionSection.setLifecycleOwner(lifecycleOwner);
        crewSection.setLifecycleOwner(lifecycleOwner);
        relatedSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only id 55 is handled. A value of another type fails the cast.
        if (55 == variableId) {
            setFeatureModel((SeriesDetailsViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
