/*
 * Connects a card with an image, a progress bar and a flexbox of text labels to a BannerItemModel.
 * The model's position, marks, visible and imageUrl observables are each registered on their own
 * listener slot, 0 to 3. A change reaches onFieldChange, sets one dirty bit and leads to a rebind,
 * and executeBindings then recomputes only the views whose mask includes that bit. The flexbox
 * shows the marks only when marks is non-empty and visible is off. The progress bar shows only
 * when visible is on and position is above zero. setVariable (0x10) and invalidateAll (0x20) are
 * included in every mask.
 */
package app.databinding;

import com.ixronia.vod.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import app.model.category.BannerItemModel;
import bindingadapters.BindingAdapters2;
import app.ui.ImageBindingAdapter;

public final class ProgressCardBinding extends FlexboxBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view with id simpleflexboxlayout fills slot 4. Slots 0 to 3 hold the root, the
        // image, the flexbox and the progress bar.
        sViewsWithIds.put(R.id.simpleflexboxlayout, 4);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public ProgressCardBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ProgressCardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (FlexboxLayout) bindings[2], (ImageView) bindings[1], (ProgressBar) bindings[3]);
        this.flexbox.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Handles listener slot 3, which holds imageUrl. Only field id 0, a whole-object change, sets
     * bit 0x8 and returns true.
     */
    public final boolean markStatusDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles listener slot 1 (marks). Only field id 0 sets bit 0x2.
     */
    public final boolean markListDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles listener slot 2 (the model's visible field). Only field id 0 sets bit 0x4.
     */
    public final boolean markEnabledDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        ObservableInt indexObservable = null;
        BannerItemModel viewModel = this.mViewModel;
        ObservableArrayList<String> viewModelMarks = null;
        String viewModelImageUrlGet = null;
        int viewModelIndex = 0;
        boolean viewModelEnabledGet = false;
        boolean markssize0 = false;
        ObservableBoolean viewModelEnabled = null;
        int viewModelPlaceholder = 0;
        ObservableField<String> viewModelImageUrl = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 = 0x20 | 0x10 | 0x1: a full invalidate, a new model or a position change.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.index
                        indexObservable = viewModel.position;
                    }
                    updateRegistration(0, indexObservable);


                if (indexObservable != null) {
                    // read viewModel.index.get()
                    viewModelIndex = indexObservable.get();
                }
            }
            // 0x36 also includes the visible bit 0x4, because the flexbox's visibility depends on
            // both the marks and visible.
            if ((dirtyFlags & 0x36L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.marks
                        viewModelMarks = viewModel.marks;
                    }
                    updateRegistration(1, viewModelMarks);


                // read !(viewModel.marks.isEmpty())
                markssize0 = !(viewModelMarks != null ? viewModelMarks.isEmpty() : false);
                // The result is recorded in local bits only: 0x200 when marks is non-empty or the
                // field is null, 0x100 when it is empty. These bits never reach mDirtyFlags.
                if((dirtyFlags & 0x36L) != 0) {
                    if(markssize0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // 0x35 also includes the position bit 0x1, because the progress bar's visibility
            // depends on the position as well.
            if ((dirtyFlags & 0x35L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.visible;
                    }
                    updateRegistration(2, viewModelEnabled);


                if (viewModelEnabled != null) {
                    // read viewModel.enabled.get()
                    viewModelEnabledGet = viewModelEnabled.get();
                }
                // 0x80 records that visible is on and 0x40 that it is off. The 0x80 bit later
                // causes the position to be compared with zero.
                if((dirtyFlags & 0x35L) != 0) {
                    if(viewModelEnabledGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // placeholderRes is a plain int, so it updates only with a new model or a full
            // invalidate. imageUrl is tracked on slot 3.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.placeholder
                        viewModelPlaceholder = viewModel.placeholderRes;
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.imageUrl;
                    }
                    updateRegistration(3, viewModelImageUrl);


                if (viewModelImageUrl != null) {
                    // read viewModel.imageUrl.get()
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
        }
        }

        // For example, with non-empty marks and visible off, 0x200 is set and showFlexbox becomes
        // true. With visible on, it is false. With empty marks, it stays false.
        boolean showFlexbox = false;
        // If only marks changed (0x2), the visible block above was skipped. visible is therefore
        // read and registered here so showFlexbox uses its current value.
        if ((dirtyFlags & 0x200L) != 0) {



                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.visible;
                }
                updateRegistration(2, viewModelEnabled);


            if (viewModelEnabled != null) {
                // read viewModel.enabled.get()
                viewModelEnabledGet = viewModelEnabled.get();
            }
            if((dirtyFlags & 0x35L) != 0) {
                if(viewModelEnabledGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read !(viewModel.enabled.get())
                showFlexbox = !viewModelEnabledGet;
        }
        // the flexbox is shown only when there are marks and the model is not enabled
        if ((dirtyFlags & 0x36L) == 0 || !markssize0) {
            showFlexbox = false;
        }

        // For example, with visible on and position 3, 0x80 is set and 3 > 0, so the bar is shown.
        // Position 0 or visible off leaves showProgress false.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIndex = false;
        // This runs only when the visible block set 0x80. If only visible changed, the position
        // block was skipped, so the position is read here before the comparison.
        if ((dirtyFlags & 0x80L) != 0) {



            if (viewModel != null) {
                // read viewModel.index
                indexObservable = viewModel.position;
            }
            updateRegistration(0, indexObservable);


            if (indexObservable != null) {
                // read viewModel.index.get()
                viewModelIndex = indexObservable.get();
            }


            // read (viewModel.index.get()) > (0)
            androidxDatabindingViewDataBindingSafeUnboxViewModelIndex = (viewModelIndex) > (0);
        }
        // the progress bar is shown only when enabled and the index is positive
        boolean showProgress = (dirtyFlags & 0x35L) != 0 && viewModelEnabledGet ? androidxDatabindingViewDataBindingSafeUnboxViewModelIndex : false;

        if ((dirtyFlags & 0x36L) != 0) {
            BindingAdapters2.setVisibleIf(this.flexbox, showFlexbox, false);
        }
        // setTextViews rewrites the marks when the marks or the model change. A change to visible
        // alone does not rewrite them.
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapters2.setTextViews(this.flexbox, viewModelMarks, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ImageBindingAdapter.loadImage(this.imageView, viewModelImageUrlGet, viewModelPlaceholder, 0, 0, 0);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The bar's progress follows the position on every position change, even while the bar
            // is hidden.
            BindingAdapters2.setProgress(this.progressBar, viewModelIndex);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            BindingAdapters2.setVisibleIf(this.progressBar, showProgress, false);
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
            // The initial -1 is replaced with 0x20. Every mask above contains 0x20, so the first
            // pass binds every view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 (position) sets 0x1 directly. Slots 1 to 3 go to markListDirty, markEnabledDirty
        // and markStatusDirty. Other slots or field ids return false.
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
                return markListDirty(fieldId);
            case 2 :
                return markEnabledDirty(fieldId);
            case 3 :
                return markStatusDirty(fieldId);
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 55 is accepted, and other ids return false. The cast to BannerItemModel
        // throws ClassCastException for a value of another type.
        if (55 == variableId) {
            this.mViewModel = (BannerItemModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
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
        flag 0 (0x1L): index
        flag 1 (0x2L): marks
        flag 2 (0x4L): enabled
        flag 3 (0x8L): imageUrl
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag mapping end*/
}
