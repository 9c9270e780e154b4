/*
 * Binds an ItemViewModel to a poster card. The icon image follows the item's image-url LiveData,
 * and the left and right images show the item's poster mark image, with at most one of them
 * getting a true visibility condition according to the mark's is_vertical flag. setVariable sets
 * bit 1, the LiveData observer sets bit 0 and invalidateAll sets bit 2. executeBindings clears the
 * bits under the lock and refreshes the icon for any of them, but the poster-mark images only for
 * bits 1 and 2. Bits 0x8 to 0x40 exist only inside one executeBindings call, to choose which
 * derived values to compute.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingadapters.BindingAdapters2;
import app.ui.ImageBindingAdapter;
import app.di.ItemViewModel;

import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.PosterMark;
import com.ixronia.vod.R;

public final class PosterCardBinding12 extends ImageRowBinding  {

    /**
     * Views that have an id but no binding expression; the card is mapped to slot 4, so
     * mapBindings allocates five slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 4);
    }

    // Bit 0: image url, bit 1: item variable, bit 2: full rebind.
    public long dirtyFlags = -1L;

    public PosterCardBinding12(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    /**
     * Slot 0 is the root layout; slots 1 to 3 are the icon, left and right images given to the
     * base class.
     */
    private PosterCardBinding12(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // bindings[4] is the CardView, which has no field in the binding
        super(bindingComponent,view, (ImageView)bindings[1], (AppCompatImageView)bindings[2], (AppCompatImageView)bindings[3]);
        this.iconImage.setTag(null);

        ((ConstraintLayout)bindings[0]).setTag(null);
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        
        setRootTag(view);
        // Sets bit 2 so the first pass binds the icon and both poster-mark images.
        invalidateAll();
    }

    @Override public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemViewModel item = this.item;
        PosterMark itemPosterMark;
        boolean hasPosterMark;
        String data;
        String itemPosterMarkImage;

        if ((dirtyFlags & 0x7L) != 0) {
            // Poster-mark data is re-read only when the item variable changed or on a full rebind;
            // a plain image-url change (bit 0) leaves it null here and the mark images untouched.
            long itemFlags = dirtyFlags & 0x6L;
            if (itemFlags != 0) {
                Item posterItem;
                if (item != null) {
                    posterItem = item.item;
                } else {
                    posterItem = null;
                }
                if (posterItem != null) {
                    itemPosterMark = posterItem.posterMark;
                } else {
                    itemPosterMark = null;
                }
                itemPosterMarkImage = itemPosterMark != null ? itemPosterMark.image : null;
                hasPosterMark = itemPosterMark != null;
                if (itemFlags != 0) {
                    // With a mark, bits 0x10 and 0x40 request the orientation values below;
                    // without one, 0x8 and 0x20 are set and nothing reads is_vertical.
                    if (hasPosterMark) {
                        dirtyFlags = dirtyFlags | 0x10L | 0x40L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8L | 0x20L;
                    }
                }
            } else {
                itemPosterMark = null;
                itemPosterMarkImage = null;
                hasPosterMark = false;
            }
            LiveData itemImageUrl;
            if (item != null) {
                itemImageUrl = item.imageUrl;
            } else {
                itemImageUrl = null;
            }
            // Slot 0 observes the current item's image-url LiveData, which is re-read on every
            // pass that reaches here, including item swaps.
            updateLiveDataRegistration(0, itemImageUrl);
            data = itemImageUrl != null ? (String) itemImageUrl.getValue() : null;
        } else {
            itemPosterMark = null;
            itemPosterMarkImage = null;
            data = null;
            hasPosterMark = false;
        }

        boolean isVertical;
        boolean notVertical;
        if ((dirtyFlags & 0x50L) != 0) {
            // safeUnbox turns a null is_vertical into false.
            isVertical = ViewDataBinding.safeUnbox(itemPosterMark != null ? itemPosterMark.is_vertical : null);
            if ((dirtyFlags & 0x40L) != 0) {
                notVertical = !isVertical;
            } else {
                notVertical = false;
            }
        } else {
            isVertical = false;
            notVertical = false;
        }
        // Without a poster mark both flags end up false. Worked cases with a mark: is_vertical
        // true gives right true and left false; false or null gives left true and right false.
        long itemDirtyFlags = dirtyFlags & 0x6L;
        if (itemDirtyFlags != 0) {
            if (!hasPosterMark) {
                isVertical = false;
                notVertical = false;
            }
        } else {
            isVertical = false;
            notVertical = false;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            ImageBindingAdapter.imageUrl(this.iconImage, data, 0, 0, 0, 0);
        }
        // Both images load the same mark image; only their visibility conditions differ.
        if (itemDirtyFlags != 0) {
            ImageBindingAdapter.imageUrl(this.leftImage, itemPosterMarkImage, 0, 0, 0, 0);
            BindingAdapters2.setVisibleIf(this.leftImage, notVertical, false);
            ImageBindingAdapter.imageUrl(this.rightImage, itemPosterMarkImage, 0, 0, 0, 0);
            BindingAdapters2.setVisibleIf(this.rightImage, isVertical, false);
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only registration slot 0, the image-url LiveData, exists; its observer reports field id
        // 0.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData itemImageUrl = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet;
        // Variable id 55 holds the item; bit 1 is inside every mask, so swapping the item
        // refreshes all three images.
        if (55 == variableId) {
            this.item = (ItemViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
