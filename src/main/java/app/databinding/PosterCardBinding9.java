/*
 * Binds a poster card from an item view model: a main image, a start icon, an end icon and a text
 * label. The image and the label follow two LiveData values that executeBindings registers. The
 * poster mark on the item is read only when the item is set or everything is invalidated. The mark
 * decides which icon shows: both icons load the same mark image, and the mark's vertical flag
 * picks the end icon over the start icon.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingadapters.BindingAdapters2;
import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.PosterMark;
import com.ixronia.vod.R;
import app.di.ItemViewModel;
import app.ui.ImageBindingAdapter;

public final class PosterCardBinding9 extends ImageLabelBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bit 1 means the image URL changed, 2 the title changed, 4 a new item and 8 a full rebind.
     * Bits 16 to 128 are set only on the local copy in executeBindings, to record whether a poster
     * mark exists.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.poster_container, 5);
    }

    public PosterCardBinding9(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Six slots: 0 is the root, 1 the image, 2 the label, 3 the start icon, 4 the end icon and
        // 5 the card container from VIEW_IDS.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
    }

    // Receives the views mapped from the layout, indexed as in VIEW_IDS.
    private PosterCardBinding9(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (TextView) bindings[2]);
        CardView cardView = (CardView) bindings[5];
        this.image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.startIcon.setTag(null);
        this.endIcon.setTag(null);
        this.label.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Called for local field 1, the title LiveData. Field id 0 is a whole-value change and sets
     * bit 2, so the label is rebound.
     */
    public final boolean onPosterStateChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        String markImage;
        String imageUrlValue;
        String labelValue;
        PosterMark posterMark;
        boolean hasPosterMark;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ItemViewModel aaVar = this.mItem;
        boolean showStartIcon = false;
        // 12 covers the item and full-rebind bits, 13 adds the image bit and 14 the title bit. A
        // LiveData change therefore redoes only its own view, while a new item redoes all of them.
        if ((15 & flags) != 0) {
            if ((12 & flags) != 0) {
                Item item = aaVar != null ? aaVar.item : null;
                if (item != null) {
                    posterMark = item.posterMark;
                } else {
                    posterMark = null;
                }
                markImage = posterMark != null ? posterMark.image : null;
                hasPosterMark = posterMark != null;
                if ((flags & 12) != 0) {
                    if (hasPosterMark) {
                        // With a mark, bits 32 and 128 enable the vertical-flag read below;
                        // without one, bits 16 and 64 lead to both icons being hidden.
                        flags = flags | 32 | 128;
                    } else {
                        flags = flags | 16 | 64;
                    }
                }
            } else {
                posterMark = null;
                hasPosterMark = false;
                markImage = null;
            }
            if ((flags & 13) != 0) {
                LiveData imageUrl = aaVar != null ? aaVar.imageUrl : null;
                // Local id 0 follows the current item's imageUrl, so a new item moves the observer
                // and onImageUrlChanged sees that item's updates.
                updateLiveDataRegistration(0, imageUrl);
                imageUrlValue = imageUrl != null ? (String) imageUrl.getValue() : null;
            } else {
                imageUrlValue = null;
            }
            if ((flags & 14) != 0) {
                LiveData title = aaVar != null ? aaVar.title : null;
                updateLiveDataRegistration(1, title);
                labelValue = title != null ? (String) title.getValue() : null;
            } else {
                labelValue = null;
            }
        } else {
            posterMark = null;
            markImage = null;
            hasPosterMark = false;
            imageUrlValue = null;
            labelValue = null;
        }
        boolean isVertical = false;
        if ((160 & flags) != 0) {
            // safeUnbox turns a null is_vertical into false. For example, is_vertical true hides
            // the start icon and shows the end icon, while false or null does the reverse; having
            // no mark at all hides both.
            isVertical = ViewDataBinding.safeUnbox(posterMark != null ? posterMark.is_vertical : null);
            if ((128 & flags) != 0) {
                showStartIcon = !isVertical;
            }
        }
        // Outside mask 12 the icons are not touched, so resetting the flags there only keeps the
        // locals defined.
        if ((flags & 12) != 0) {
            if (!hasPosterMark) {
                isVertical = false;
            }
            if (!hasPosterMark) {
                showStartIcon = false;
            }
        } else {
            isVertical = false;
            showStartIcon = false;
        }
        if ((13 & flags) != 0) {
            // Runs for an image URL change, a new item or a full rebind; a null item passes a null
            // URL.
            ImageBindingAdapter.loadImage(this.image, imageUrlValue, 0, 0, 0, 0);
        }
        if ((flags & 12) != 0) {
            ImageBindingAdapter.loadImage(this.startIcon, markImage, 0, 0, 0, 0);
            BindingAdapters2.setVisibleIf(this.startIcon, showStartIcon, false);
            ImageBindingAdapter.loadImage(this.endIcon, markImage, 0, 0, 0, 0);
            BindingAdapters2.setVisibleIf(this.endIcon, isVertical, false);
        }
        // A null item or null title sets null text on the label.
        if ((flags & 14) != 0) {
            TextViewBindingAdapter.setText(this.label, labelValue);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the imageUrl LiveData and 1 the title LiveData, matching the registrations
        // in executeBindings.
        if (localFieldId == 0) {
            return onImageUrlChanged((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onPosterStateChanged(fieldId);
    }

    private boolean onImageUrlChanged(MutableLiveData imageUrl, int fieldId) {
        // Only a whole-value change (field id 0) sets bit 1, which rebinds just the main image.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (55 != variableId) {
            return false;
        }
        this.mItem = (ItemViewModel) variable;
        synchronized (this) {
            // Bit 4 is in masks 12, 13 and 14, so a new item refreshes every view on the card.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
        return true;
    }
}
