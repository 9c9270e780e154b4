/*
 * Binds an ItemViewModel to a poster tile: the cover loads the model's observed image URL, the
 * play button shows the model's placeholder resource, and two buttons both load the poster mark's
 * image but are shown by its vertical flag. setVariable and the LiveData callback record changes
 * as bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits, then
 * updates only the views they affect. Bit 1 is a URL change, bit 2 a new view model and bit 4 a
 * full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.PosterMark;
import com.ixronia.vod.R;

import app.di.ItemViewModel;
import app.ui.ImageBindingAdapter;
import bindingadapters.BindingAdapters2;

public final class PosterItemBinding3 extends ThumbnailBinding {
    /**
     * Lets mapBindings place the view with id view_overlay at slot 5 of the array it returns.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Touched only inside synchronized(this), so bits set by change callbacks are not lost while
     * executeBindings swaps the value to zero.
     */
    public long mDirtyFlags;

    public PosterItemBinding3(@NonNull View view, @Nullable DataBindingComponent component) {
        // Six slots: 0 is the root layout, 1 to 4 the image views passed to the superclass, 5 the
        // overlay view.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    private PosterItemBinding3(@Nullable DataBindingComponent component, @NonNull View view, Object[] objs) {
        super(component, view, (ImageView) objs[1], (AppCompatImageView) objs[4], (AppCompatImageView) objs[2], (AppCompatImageView) objs[3]);
        this.mDirtyFlags = -1L;
        ConstraintLayout layout = (ConstraintLayout) objs[5];
        this.cover.setTag(null);
        this.buttonPlay.setTag(null);
        ((ConstraintLayout) objs[0]).setTag(null);
        this.buttonAdd.setTag(null);
        this.buttonShare.setTag(null);
        setRootTag(view);
        // Replaces the -1 above with the full-refresh bit 4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemViewModel vm = this.vM;
        int placeholder;
        PosterMark posterMark;
        boolean hasPosterMark;
        String coverUrl;
        String image;
        // Mask 7 means any change, and the URL is re-read on each of them. Model fields are read
        // only under mask 6, so a URL-only change (flags 1) reloads just the cover. A null view
        // model yields placeholder 0 and a null mark image.
        if ((flags & 7L) != 0) {
            if ((flags & 6L) != 0) {
                Item item;
                if (vm != null) {
                    item = vm.item;
                    placeholder = vm.placeholderRes;
                } else {
                    item = null;
                    placeholder = 0;
                }
                if (item != null) {
                    posterMark = item.posterMark;
                } else {
                    posterMark = null;
                }
                image = posterMark != null ? posterMark.image : null;
                if (posterMark != null) {
                    hasPosterMark = true;
                } else {
                    hasPosterMark = false;
                }
                // Local-only bits: 16 and 64 mean a poster mark exists, 8 and 32 that it does not.
                // They gate the is_vertical read below and never reach mDirtyFlags.
                flags |= hasPosterMark ? 16L : 8L;
                flags |= hasPosterMark ? 64L : 32L;
            } else {
                posterMark = null;
                placeholder = 0;
                image = null;
                hasPosterMark = false;
            }
            LiveData<String> coverUrlData = vm != null ? vm.imageUrl : null;
            // Re-registered on each pass so slot 0 follows the current view model's imageUrl.
            updateLiveDataRegistration(0, coverUrlData);
            if (coverUrlData != null) {
                coverUrl = coverUrlData.getValue();
            } else {
                coverUrl = null;
            }
        } else {
            posterMark = null;
            placeholder = 0;
            image = null;
            hasPosterMark = false;
            coverUrl = null;
        }
        boolean isVertical;
        boolean showAdd;
        // 80 is 16|64, so is_vertical is read only when a mark exists, and safeUnbox turns null
        // into false. Example: true gives isVertical true and showAdd false, while null gives
        // false and true.
        if ((flags & 80) != 0) {
            isVertical = ViewDataBinding.safeUnbox(posterMark != null ? posterMark.is_vertical : null);
            if ((64 & flags) != 0) {
                showAdd = !isVertical;
            } else {
                showAdd = false;
            }
        } else {
            isVertical = false;
            showAdd = false;
        }
        // Without a poster mark both buttons stay hidden.
        long modelFlags = flags & 6;
        if (modelFlags != 0) {
            if (!hasPosterMark) {
                isVertical = false;
                showAdd = false;
            }
        } else {
            isVertical = false;
            showAdd = false;
        }
        if ((flags & 7L) != 0) {
            ImageBindingAdapter.loadImage(this.cover, coverUrl, 0, 0, 0, 0);
        }
        // Both buttons get the same image. With a mark, exactly one is visible because showAdd is
        // the negation of isVertical.
        if (modelFlags != 0) {
            BindingAdapters2.setImageResource(this.buttonPlay, placeholder);
            ImageBindingAdapter.loadImage(this.buttonAdd, image, 0, 0, 0, 0);
            BindingAdapters2.setVisibleIf(this.buttonAdd, showAdd, false);
            ImageBindingAdapter.loadImage(this.buttonShare, image, 0, 0, 0, 0);
            BindingAdapters2.setVisibleIf(this.buttonShare, isVertical, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            // Slot 0, the URL LiveData, is the only slot registered.
            return false;
        }
        return onChangeImageUrl((MutableLiveData) object, fieldId);
    }

    private boolean onChangeImageUrl(MutableLiveData<String> mutableLiveData, int fieldId) {
        // Field id 0 signals a whole-value change. It sets bit 1 so the next pass reloads only the
        // cover.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Other ids leave the binding untouched. A value that is not an ItemViewModel fails the
        // cast.
        if (55 != variableId) {
            return false;
        }
        this.vM = (ItemViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
        return true;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_overlay, 5);
    }
}
