/*
 * Binds a poster card to an ItemViewModel: an image with a load callback, a progress bar,
 * horizontal and vertical poster-mark images, and a title. The model is set through setVariable,
 * and its LiveData and ObservableBoolean members are registered in slots 0 to 5, so each change
 * routes through onFieldChange to its own dirty bit. executeBindings snapshots and clears the
 * flags, then derives extra bits from current values to decide which secondary reads are needed.
 * It then updates only the affected views; progress-bar and mark visibility each depend on two
 * sources, so their masks combine several bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.PosterMark;
import com.ixronia.vod.R;

import bindingadapters.BillingCallback;
import bindingadapters.BindingAdapters2;
import app.ui.ImageBindingAdapter;
import app.di.ItemViewModel;

public final class PosterCardBinding8 extends StatusIconBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The card view has no expression but still needs a slot in the bindings array; its index
        // 6 is why mapBindings is asked for 7 entries.
        sViewsWithIds.put(R.id.card, 6);
    }

    /**
     * Bits 0x1 to 0x20 follow registration slots 0 to 5, 0x40 is the model variable and 0x80 a
     * full refresh. Bits from 0x100 up are set only on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    public PosterCardBinding8(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PosterCardBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (AppCompatImageView) bindings[1], (ProgressBar) bindings[4],
            (AppCompatImageView) bindings[2],
            (AppCompatImageView) bindings[3],
            (TextView) bindings[5]
        );
        // Tags are cleared after lookup so the bound views no longer carry the layout's binding
        // tags.
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.horizontalMarkView.setTag(null);
        this.verticalMarkView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 128 is 0x80, which every mask below includes, so all views are rewritten.
                mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 55 is accepted; any other id returns false and leaves the bindings
        // untouched.
        if (55 == variableId) {
            this.status = (ItemViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot number passed to updateLiveDataRegistration or
        // updateRegistration in executeBindings; returning true lets the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onStatusProgressPercent(fieldId);
            case 1 :
                return onStatusHasError(fieldId);
            case 2 :
                return onStatusIsWatched(fieldId);
            case 3 :
                return onStatusImageCallback(fieldId);
            case 4 :
                return onStatusImageUrl(fieldId);
            case 5 :
                return onStatusTitle(fieldId);
        }
        return false;
    }
    private boolean onStatusProgressPercent(int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a whole-value change, marks the flag; other field ids are ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onStatusHasError(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onStatusIsWatched(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onStatusImageCallback(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onStatusImageUrl(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onStatusTitle(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemViewModel status = this.status;
        PosterMark posterMark = null;
        boolean hasPosterMark = false;
        int statusProgressPercentGetValue = 0;
        boolean hasProgress = false;
        BillingCallback statusImageCallbackGet = null;
        String statusImageUrlGet = null;
        int statusHasErrorVisibility = 0;
        String posterMarkImage = null;
        String statusTitleGet = null;

        // 0xff is any of the eight stored bits; if none is set, the whole read phase is skipped.
        if ((dirtyFlags & 0xffL) != 0) {
            // The poster mark comes from the item's plain fields, not from an observable, so it is
            // re-read only when the model is set or on a full refresh (0xc0).
            if ((dirtyFlags & 0xc0L) != 0) {
                    Item statusItem = null;
                    if (status != null) {
                        statusItem = status.item;
                    }

                    if (statusItem != null) {
                        posterMark = statusItem.posterMark;
                    }

                    if (posterMark != null) {
                        posterMarkImage = posterMark.image;
                    }

                    hasPosterMark = posterMark != null;
                if((dirtyFlags & 0xc0L) != 0) {
                    if(hasPosterMark) {
                            // These derived bits let the vertical check below (mask 0x8800) run
                            // only when a mark exists.
                            dirtyFlags = dirtyFlags | 0x800L | 0x8000L;
                    }
                    else {
                            dirtyFlags = dirtyFlags | 0x400L | 0x4000L;
                    }
                }
            }
            // 0xc5 adds isWatched (0x4) to progress (0x1): progress-bar visibility needs both, so
            // a change in either recomputes hasProgress.
            if ((dirtyFlags & 0xc5L) != 0) {
                    LiveData<Integer> statusProgressPercent = null;
                    if (status != null) {
                        statusProgressPercent = status.progressPercent;
                    }
                updateLiveDataRegistration(0, statusProgressPercent);

                    // safeUnbox maps a missing value to 0, so a null percent gives hasProgress
                    // false; a value of 35 gives true and sets 0x2000.
                    statusProgressPercentGetValue = ViewDataBinding.safeUnbox(statusProgressPercent != null ? statusProgressPercent.getValue() : null);

                    hasProgress = statusProgressPercentGetValue > 0;
                if((dirtyFlags & 0xc5L) != 0) {
                    if(hasProgress) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    ObservableBoolean statusHasError = null;
                    if (status != null) {
                        statusHasError = status.hasError;
                    }
                updateRegistration(1, statusHasError);
                boolean statusHasErrorGet = false;
                if (statusHasError != null) {
                    statusHasErrorGet = statusHasError.get();
                }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(statusHasErrorGet) {
                            // The derived error bits record the branch taken for this pass only;
                            // they live in the local copy and are never written back to
                            // mDirtyFlags.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // The title view is made visible only while hasError is true and gone
                    // otherwise; this is applied at the end under the same 0xc2 mask.
                    statusHasErrorVisibility = ((statusHasErrorGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xd8 covers imageCallback (0x8) and imageUrl (0x10) together because setImageUrl
            // takes both, so a change in either re-sends the pair.
            if ((dirtyFlags & 0xd8L) != 0) {
                    LiveData<BillingCallback> statusImageCallback = null;
                    LiveData<String> statusImageUrl = null;
                    if (status != null) {
                        statusImageCallback = status.imageCallback;
                        statusImageUrl = status.imageUrl;
                    }
                updateLiveDataRegistration(3, statusImageCallback);
                updateLiveDataRegistration(4, statusImageUrl);

                if (statusImageCallback != null) {
                    statusImageCallbackGet = statusImageCallback.getValue();
                }
                if (statusImageUrl != null) {
                    statusImageUrlGet = statusImageUrl.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    LiveData<String> statusTitle = null;
                    if (status != null) {
                        statusTitle = status.title;
                    }
                updateLiveDataRegistration(5, statusTitle);
                if (statusTitle != null) {
                    statusTitleGet = statusTitle.getValue();
                }
            }
        }
        boolean notWatched = false;
        // isWatched is read and its observer registered only when progress is above zero; with
        // progress 0, bit 0x1000 is set instead and this block is skipped.
        if ((dirtyFlags & 0x2000L) != 0) {
                LiveData<Boolean> statusIsWatched = null;
                if (status != null) {
                    statusIsWatched = status.isWatched;
                }
            updateLiveDataRegistration(2, statusIsWatched);

                // A null watched value unboxes to false, so an unknown state counts as not
                // watched.
                notWatched = !ViewDataBinding.safeUnbox(statusIsWatched != null ? statusIsWatched.getValue() : null);
        }
        boolean isVertical = false;
        boolean notVertical = false;
        if ((dirtyFlags & 0x8800L) != 0) {
                // A null is_vertical unboxes to false, which selects the horizontal mark.
                isVertical = ViewDataBinding.safeUnbox(posterMark != null ? posterMark.is_vertical : null);
            if((dirtyFlags & 0x8000L) != 0) {
                    notVertical = !isVertical;
            }
        }
        // without a poster mark neither mark view is shown
        if ((dirtyFlags & 0xc0L) == 0 || !hasPosterMark) {
            isVertical = false;
            notVertical = false;
        }
        // the progress bar is shown only for started items that are not watched yet
        if ((dirtyFlags & 0xc5L) == 0 || !hasProgress) {
            notWatched = false;
        }
        if ((dirtyFlags & 0xd8L) != 0) {
            BindingAdapters2.setImageUrl(this.imageView, statusImageUrlGet, statusImageCallbackGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The bar value follows only the percent (0xc1), while its visibility in the next step
            // also depends on isWatched.
            BindingAdapters2.setProgress(this.progressBar, statusProgressPercentGetValue);
        }
        if ((dirtyFlags & 0xc5L) != 0) {
            // For example, percent 40 with isWatched false gives notWatched true; percent 0 forces
            // false in the step above.
            BindingAdapters2.setVisibleIf(this.progressBar, notWatched, false);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Both mark views load the same image, and only the flags pick one. is_vertical true
            // passes true for the vertical view and false for the horizontal one; with no mark,
            // both get false.
            ImageBindingAdapter.loadImage(this.horizontalMarkView, posterMarkImage, 0, 0, 0, 0);
            BindingAdapters2.setVisibleIf(this.horizontalMarkView, notVertical, false);
            ImageBindingAdapter.loadImage(this.verticalMarkView, posterMarkImage, 0, 0, 0, 0);
            BindingAdapters2.setVisibleIf(this.verticalMarkView, isVertical, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.titleView.setVisibility(statusHasErrorVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The title text follows the title LiveData (0x20) or a new model.
            TextViewBindingAdapter.setText(this.titleView, statusTitleGet);
        }
    }
}
