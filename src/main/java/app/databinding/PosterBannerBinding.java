/*
 * Binds an ItemViewModel to a banner poster with three icons. The poster loads from the imageUrl
 * LiveData, the first icon shows the model's placeholder resource, and the second and third icons
 * show the poster mark image with visibility split by orientation. Setters and the LiveData
 * callback OR bits into mDirtyFlags and request a rebind; executeBindings snapshots the bits and
 * updates only the views whose inputs changed.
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

import app.di.ItemViewModel;
import app.ui.ImageBindingAdapter;
import bindingadapters.BindingAdapters2;
import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.PosterMark;

public final class PosterBannerBinding extends ThreeIconBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {

        // A view with no binding expressions is found by raw resource id and stored in slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427650, 5);
    }

    public PosterBannerBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots are mapped; there are no included layouts, hence the null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private PosterBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            );
        // Clearing tags removes the markers that mapBindings used to find each view.
        this.posterView.setTag(null);
        this.firstIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the catch-all: masks 0x7 and 0x6 both include it, so a full pass
                // reloads every view.
                mDirtyFlags = 0x4L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 55, the item model, is accepted; bit 0x2 marks it replaced and triggers
        // the mark and placeholder updates.
        if (55 == variableId) {
            this.imageModel = (ItemViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        // Slot 0 is the imageUrl LiveData registered in executeBindings; only a fieldId of 0
        // dirties bit 0x1, which reloads just the poster.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps changes made during the pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemViewModel imageModel = this.imageModel;
        int imageModelPlaceholderRes;
        PosterMark imageModelItemPosterMark;
        boolean imageModelItemPosterMarkNotNull;
        String imageModelImageUrlValue;
        String imageModelItemPosterMarkImage;
        if ((dirtyFlags & 0x7L) != 0) {
            // Item, mark and placeholder resource are re-read only when the model was replaced or
            // everything invalidated; a null model gives placeholder 0 and no mark.
            if ((dirtyFlags & 0x6L) != 0) {
                Item imageModelItem;
                if (imageModel != null) {
                    imageModelItem = imageModel.item;
                    imageModelPlaceholderRes = imageModel.placeholderRes;
                } else {
                    imageModelItem = null;
                    imageModelPlaceholderRes = 0;
                }
                if (imageModelItem != null) {
                    imageModelItemPosterMark = imageModelItem.posterMark;
                } else {
                    imageModelItemPosterMark = null;
                }
                imageModelItemPosterMarkImage = imageModelItemPosterMark != null ? imageModelItemPosterMark.image : null;
                imageModelItemPosterMarkNotNull = imageModelItemPosterMark != null;
                // mark which orientation values have to be read below
                if (imageModelItemPosterMarkNotNull) {
                    // 0x10 gates reading is_vertical and 0x40 its negation; both are set only when
                    // a mark exists.
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            } else {
                imageModelItemPosterMark = null;
                imageModelPlaceholderRes = 0;
                imageModelItemPosterMarkImage = null;
                imageModelItemPosterMarkNotNull = false;
            }
            // The imageUrl LiveData is re-read on any dirty bit, since an emission, a new model or
            // a full invalidation can each change its value.
            LiveData<String> imageModelImageUrl;
            if (imageModel != null) {
                imageModelImageUrl = imageModel.imageUrl;
            } else {
                imageModelImageUrl = null;
            }
            // Re-registering slot 0 keeps the observer on the current model's LiveData; getValue
            // is null until it first emits.
            updateLiveDataRegistration(0, imageModelImageUrl);
            if (imageModelImageUrl != null) {
                imageModelImageUrlValue = imageModelImageUrl.getValue();
            } else {
                imageModelImageUrlValue = null;
            }
        } else {
            imageModelItemPosterMark = null;
            imageModelPlaceholderRes = 0;
            imageModelItemPosterMarkImage = null;
            imageModelItemPosterMarkNotNull = false;
            imageModelImageUrlValue = null;
        }
        boolean imageModelItemPosterMarkIs_vertical;
        boolean ImageModelIsNotVertical;
        // With a mark, safeUnbox maps a null is_vertical to false; for example is_vertical true
        // shows the third icon and hides the second.
        if ((dirtyFlags & 0x50L) != 0) {
            imageModelItemPosterMarkIs_vertical = ViewDataBinding.safeUnbox(imageModelItemPosterMark != null ? imageModelItemPosterMark.is_vertical : null);
            if ((dirtyFlags & 0x40L) != 0) {
                ImageModelIsNotVertical = !imageModelItemPosterMarkIs_vertical;
            } else {
                ImageModelIsNotVertical = false;
            }
        } else {
            imageModelItemPosterMarkIs_vertical = false;
            ImageModelIsNotVertical = false;
        }
        long posterMarkFlags = dirtyFlags & 0x6L;
        // Without a mark both orientation flags are false, hiding both mark icons; when 0x6 is
        // clear the icons are left as they are.
        if (posterMarkFlags != 0) {
            if (!imageModelItemPosterMarkNotNull) {
                imageModelItemPosterMarkIs_vertical = false;
            }
            if (!imageModelItemPosterMarkNotNull) {
                ImageModelIsNotVertical = false;
            }
        } else {
            imageModelItemPosterMarkIs_vertical = false;
            ImageModelIsNotVertical = false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // The poster reloads on any dirty bit, including LiveData emissions.
                ImageBindingAdapter.loadImage(this.posterView, imageModelImageUrlValue, 
                0,  0,  0,  0);
        }
        if (posterMarkFlags != 0) {
                // Icon updates run only when the model was replaced or everything invalidated.
                BindingAdapters2.setImageResource(this.firstIcon, 
                imageModelPlaceholderRes);

                ImageBindingAdapter.loadImage(this.secondIcon, imageModelItemPosterMarkImage, 
                0,  0,  0,  0);

                BindingAdapters2.setVisibleIf(this.secondIcon, ImageModelIsNotVertical, 
                false);

                ImageBindingAdapter.loadImage(this.thirdIcon, imageModelItemPosterMarkImage, 
                0,  0,  0,  0);

                BindingAdapters2.setVisibleIf(this.thirdIcon, imageModelItemPosterMarkIs_vertical, 
                false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
