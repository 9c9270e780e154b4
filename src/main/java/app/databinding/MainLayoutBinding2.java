/*
 * Binds a ContentDetailsViewModel to a screen that includes an action bar layout and four frames,
 * each frame holding one included layout. Only the frame whose id matches the view model's
 * clickEvent value is shown. The item is handed to every included binding, and executeBindings,
 * hasPendingBindings, invalidateAll and setLifecycleOwner each forward to the five children, so
 * they behave as one unit. Dirty bits are 0x1 for a change from the action bar binding, 0x2 for a
 * clickEvent update, 0x4 for a new item and 0x8 for invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.contentdetails.ContentDetailsViewModel;
import bindingadapters.BindingAdapters2;
import com.ixronia.vod.R;

public final class MainLayoutBinding2 extends SingleModelBinding {
    public long dirtyFlags;
    /**
     * Describes the include tags: index 0 is the root, with the tabs layout at slot 5, and indexes
     * 1 to 4 are the four frames, each with one layout at slots 6 to 9.
     */
    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * frameOne holds the fragment_tab_promos layout, whose binding is mboundView11; frameTwo to
     * frameFour hold mboundView12 to mboundView14 in the same order.
     */
    @NonNull
    public final FrameLayout frameOne;
    @Nullable
    public final RecyclerPanelBinding2 mboundView11;
    @NonNull
    public final FrameLayout frameTwo;
    @Nullable
    public final InfoTextsBinding mboundView12;
    @NonNull
    public final FrameLayout frameThree;
    @Nullable
    public final ModelBinding mboundView13;
    @NonNull
    public final FrameLayout frameFour;
    @Nullable
    public final RecyclerViewBinding2 mboundView14;

    static {
        // Eleven slots: 0 to 4 are the root and the frames, 5 to 9 the included bindings, and 10
        // the view from viewIdMap.
        includedLayouts = new IncludedLayouts(11);
        MainLayoutBinding2.includedLayouts.setIncludes(0, new String[] { "tabs" }, new int[] { 5 }, new int[] { R.layout.tabs });
        MainLayoutBinding2.includedLayouts.setIncludes(1, new String[] { "fragment_tab_promos" }, new int[] { 6 }, new int[] { R.layout.fragment_tab_promos });
        MainLayoutBinding2.includedLayouts.setIncludes(2, new String[] { "fragment_content_description" }, new int[] { 7 }, new int[] { R.layout.fragment_content_description });
        MainLayoutBinding2.includedLayouts.setIncludes(3, new String[] { "fragment_crew_details_section" }, new int[] { 8 }, new int[] { R.layout.fragment_crew_details_section });
        MainLayoutBinding2.includedLayouts.setIncludes(4, new String[] { "fragment_related" }, new int[] { 9 }, new int[] { R.layout.fragment_related });
        viewIdMap = new SparseIntArray();
        MainLayoutBinding2.viewIdMap.put(R.id.extra_icon, 10);
    }

    public MainLayoutBinding2(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, MainLayoutBinding2.includedLayouts, MainLayoutBinding2.viewIdMap));
    }

    // Bindings are mapped once and handed over, so the super call can use them.
    private MainLayoutBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 5 is the tabs include, and it becomes actionBar in the base class.
        super(bindingComponent, root, (DetailBinding2)bindings[5]);
        final FrameLayout boundView10 = (FrameLayout)bindings[10];
        this.dirtyFlags = -1L;
        // Each included binding is marked as contained by this one, so its rebind requests are
        // handled through this binding.
        this.setContainedBinding(this.actionBar);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        (this.frameOne = (FrameLayout)bindings[1]).setTag((Object)null);
        this.mboundView11 = (RecyclerPanelBinding2)bindings[6];
        this.setContainedBinding((ViewDataBinding)this.mboundView11);
        (this.frameTwo = (FrameLayout)bindings[2]).setTag((Object)null);
        this.mboundView12 = (InfoTextsBinding)bindings[7];
        this.setContainedBinding((ViewDataBinding)this.mboundView12);
        (this.frameThree = (FrameLayout)bindings[3]).setTag((Object)null);
        this.mboundView13 = (ModelBinding)bindings[8];
        this.setContainedBinding((ViewDataBinding)this.mboundView13);
        (this.frameFour = (FrameLayout)bindings[4]).setTag((Object)null);
        this.mboundView14 = (RecyclerViewBinding2)bindings[9];
        this.setContainedBinding((ViewDataBinding)this.mboundView14);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Bit 0x4 both pushes the item to the included bindings and re-registers on its clickEvent in
     * the next pass.
     */
    @Override
    public final void setItem(@Nullable final ContentDetailsViewModel item) {
        this.mItem = item;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * Sets 0x2 when the clickEvent LiveData reports a change; only field id 0 counts.
     */
    public final boolean markViewModelDirty(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ContentDetailsViewModel item = this.mItem;
        // 0xE is 0x2 | 0x4 | 0x8, so a clickEvent update, a new item or invalidateAll rereads the
        // selection, while 0x1 alone skips it.
        final long tabChanged = dirtyFlags & 0xEL;
        boolean showFrameOne;
        boolean showFrameTwo;
        boolean showFrameThree;
        boolean showFrameFour;
        if (tabChanged != 0L) {
            final LiveData<Integer> clickEvent;
            if (item != null) {
                clickEvent = item.clickEvent;
            } else {
                clickEvent = null;
            }
            // LiveData is observed through the binding's lifecycle owner, so selection changes
            // arrive only once setLifecycleOwner has been called.
            this.updateLiveDataRegistration(1, clickEvent);
            // A null LiveData or a null value unboxes to 0, which matches none of the four ids, so
            // every frame gets false. For example, a value equal to R.id.ivBack gives true only
            // for frameTwo.
            final int selectedId = ViewDataBinding.safeUnbox(clickEvent != null ? clickEvent.getValue() : null);
            showFrameThree = selectedId == 2131427726;
            showFrameTwo = selectedId == R.id.ivBack;
            showFrameOne = selectedId == R.id.fullScreenVideo;
            showFrameFour = selectedId == R.id.flBack;
        } else {
            showFrameThree = false;
            showFrameFour = false;
            showFrameTwo = false;
            showFrameOne = false;
        }
        // 0xC means a new item or invalidateAll; a clickEvent update alone does not touch the
        // children.
        if ((dirtyFlags & 0xCL) != 0x0L) {
            // The children get the item before executeBindingsOn below, so they bind it in this
            // same pass.
            this.actionBar.setViewModel(item);
            this.mboundView11.setItem(item);
            this.mboundView12.setViewModel(item);
            this.mboundView13.setModel(item);
            this.mboundView14.setViewModel(item);
        }
        if (tabChanged != 0L) {
            BindingAdapters2.setVisibleIf(this.frameOne, showFrameOne, false);
            BindingAdapters2.setVisibleIf(this.frameTwo, showFrameTwo, false);
            BindingAdapters2.setVisibleIf(this.frameThree, showFrameThree, false);
            BindingAdapters2.setVisibleIf(this.frameFour, showFrameFour, false);
        }
        // Runs each child's pending bindings whatever the dirty bits were. Bit 0x1 appears in no
        // mask above, so an action bar change gets here only to flush the children.
        ViewDataBinding.executeBindingsOn((ViewDataBinding)this.actionBar);
        ViewDataBinding.executeBindingsOn((ViewDataBinding)this.mboundView11);
        ViewDataBinding.executeBindingsOn((ViewDataBinding)this.mboundView12);
        ViewDataBinding.executeBindingsOn((ViewDataBinding)this.mboundView13);
        ViewDataBinding.executeBindingsOn((ViewDataBinding)this.mboundView14);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding or any of the five children still has dirty bits.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.actionBar.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView12.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView13.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 selects both the frame step and the item step, and each child is invalidated as
            // well, so the whole screen rebinds.
            this.dirtyFlags = 8L;
        }
        this.actionBar.invalidateAll();
        this.mboundView11.invalidateAll();
        this.mboundView12.invalidateAll();
        this.mboundView13.invalidateAll();
        this.mboundView14.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 1: {
                final MutableLiveData liveData = (MutableLiveData)object;
                return this.markViewModelDirty(fieldId);
            }
            case 0: {
                // Slot 0 is the included action bar binding; a field id 0 change from it sets 0x1.
                final DetailBinding2 detailBinding2 = (DetailBinding2)object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
    }

    /**
     * The owner is forwarded so that the children's LiveData registrations observe with the same
     * lifecycle as this one.
     */
    @Override
    public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actionBar.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
        this.mboundView12.setLifecycleOwner(lifecycleOwner);
        this.mboundView13.setLifecycleOwner(lifecycleOwner);
        this.mboundView14.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Only variable id 55 is taken, and it is routed through setItem so the dirty bit and
        // notification match a direct call.
        if (55 == variableId) {
            this.setItem((ContentDetailsViewModel)variable);
            return true;
        }
        return false;
    }
}
