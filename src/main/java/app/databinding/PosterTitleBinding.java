/*
 * Binds an ItemViewModel to a poster tile with a title. The poster image is set from the imageUrl
 * and imageCallback LiveData together, two icons show the poster mark image split by orientation,
 * and the title text follows the title LiveData while the hasError flag controls its visibility.
 * Setters and observable callbacks OR bits into mDirtyFlags and request a rebind; executeBindings
 * snapshots them, re-reads only the dirty inputs, re-registers their observers and updates the
 * matching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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

import app.di.ItemViewModel;
import app.ui.ImageBindingAdapter;
import bindingadapters.BillingCallback;
import bindingadapters.BindingAdapters2;
import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.PosterMark;
import com.ixronia.vod.R;

public final class PosterTitleBinding extends PosterIconsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {

        sViewsWithIds = new SparseIntArray();
        // The card view is located by id into slot 5.
        sViewsWithIds.put(R.id.card, 5);
    }

    public PosterTitleBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots are mapped with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private PosterTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clearing tags removes the markers that mapBindings used to find each view.
        this.posterView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.playIcon.setTag(null);
        this.infoIcon.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the catch-all: every update mask below contains it, so a full pass
                // refreshes all views.
                mDirtyFlags = 0x20L;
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
        // Only id 55, the item model, is accepted; bit 0x10 marks it replaced and is part of every
        // update mask.
        if (55 == variableId) {
            this.imageModel = (ItemViewModel) variable;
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to observables registered in executeBindings: 0 hasError, 1 imageCallback, 2
        // imageUrl, 3 title. Only a fieldId of 0 dirties a slot; returning true asks the base
        // class for a rebind.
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
                return onChangeImageModelImageCallback(fieldId);
            case 2 :
                return onChangeImageModelImageUrl(fieldId);
            case 3 :
                return onChangeImageModelTitle(fieldId);
        }
        return false;
    }
    /**
     * Bit 0x2 reloads the poster, since the callback is passed alongside the URL.
     */
    public final boolean onChangeImageModelImageCallback(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reloads the poster through the same 0x36 mask.
     */
    public final boolean onChangeImageModelImageUrl(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads the title LiveData and re-sets the text.
     */
    public final boolean onChangeImageModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock keeps changes made during the pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemViewModel imageModel = this.imageModel;
        PosterMark imageModelItemPosterMark;
        boolean imageModelItemPosterMarkNotNull;
        int titleTextVisibility;
        BillingCallback imageModelImageCallback_Value;
        String imageModelImageUrl_Value;
        String imageModelTitle_Value;
        String imageModelItemPosterMarkImage;
        if ((dirtyFlags & 0x3fL) != 0) {
            // Mark data is re-read only on model replacement (0x10) or full invalidation (0x20);
            // each step of item.posterMark.image is null-checked.
            if ((dirtyFlags & 0x30L) != 0) {
                Item imageModelItem;
                if (imageModel != null) {
                    imageModelItem = imageModel.item;
                } else {
                    imageModelItem = null;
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
                    // 0x200 gates reading is_vertical and 0x800 its negation; both are set only
                    // when a mark exists.
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            } else {
                imageModelItemPosterMark = null;
                imageModelItemPosterMarkImage = null;
                imageModelItemPosterMarkNotNull = false;
            }
            // Example: hasError true gives VISIBLE; false, or a null observable, gives GONE.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableBoolean imageModelHasError;
                if (imageModel != null) {
                    imageModelHasError = imageModel.hasError;
                } else {
                    imageModelHasError = null;
                }
                // Re-registering slot 0 moves the listener to the current model's hasError; null
                // drops it.
                updateRegistration(0, imageModelHasError);
                boolean imageModelHasErrorGet;
                if (imageModelHasError != null) {
                    imageModelHasErrorGet = imageModelHasError.get();
                } else {
                    imageModelHasErrorGet = false;
                }
                dirtyFlags |= imageModelHasErrorGet ? 0x80L : 0x40L;
                titleTextVisibility = imageModelHasErrorGet ? View.VISIBLE : View.GONE;
            } else {
                // This 0 is never applied: the visibility is set only under the same 0x31 mask,
                // which always computes it above.
                titleTextVisibility = 0;
            }
            // Callback and URL are read together because the poster adapter takes both, so either
            // LiveData emitting refreshes the poster with the other's current value.
            if ((dirtyFlags & 0x36L) != 0) {
                LiveData<BillingCallback> imageModelImageCallback;
                LiveData<String> imageModelImageUrl;
                if (imageModel != null) {
                    imageModelImageCallback = imageModel.imageCallback;
                    imageModelImageUrl = imageModel.imageUrl;
                } else {
                    imageModelImageCallback = null;
                    imageModelImageUrl = null;
                }
                updateLiveDataRegistration(1, imageModelImageCallback);
                updateLiveDataRegistration(2, imageModelImageUrl);
                imageModelImageCallback_Value = imageModelImageCallback != null ? imageModelImageCallback.getValue() : null;
                if (imageModelImageUrl != null) {
                    imageModelImageUrl_Value = imageModelImageUrl.getValue();
                } else {
                    imageModelImageUrl_Value = null;
                }
            } else {
                imageModelImageCallback_Value = null;
                imageModelImageUrl_Value = null;
            }
            // The title is re-read on its own emission or a model change; getValue is null before
            // the first emission.
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<String> imageModelTitle;
                if (imageModel != null) {
                    imageModelTitle = imageModel.title;
                } else {
                    imageModelTitle = null;
                }
                updateLiveDataRegistration(3, imageModelTitle);
                if (imageModelTitle != null) {
                    imageModelTitle_Value = imageModelTitle.getValue();
                } else {
                    imageModelTitle_Value = null;
                }
            } else {
                imageModelTitle_Value = null;
            }
        } else {
            imageModelTitle_Value = null;
            imageModelItemPosterMark = null;
            imageModelItemPosterMarkImage = null;
            titleTextVisibility = 0;
            imageModelImageCallback_Value = null;
            imageModelImageUrl_Value = null;
            imageModelItemPosterMarkNotNull = false;
        }
        boolean imageModelItemPosterMarkIs_vertical;
        boolean ImageModelIsNotVertical;
        // With a mark, safeUnbox maps a null is_vertical to false; for example is_vertical false
        // shows the play icon and hides the info icon.
        if ((dirtyFlags & 0xa00L) != 0) {
            imageModelItemPosterMarkIs_vertical = ViewDataBinding.safeUnbox(imageModelItemPosterMark != null ? imageModelItemPosterMark.is_vertical : null);
            if ((dirtyFlags & 0x800L) != 0) {
                ImageModelIsNotVertical = !imageModelItemPosterMarkIs_vertical;
            } else {
                ImageModelIsNotVertical = false;
            }
        } else {
            imageModelItemPosterMarkIs_vertical = false;
            ImageModelIsNotVertical = false;
        }
        long posterMarkFlags = dirtyFlags & 0x30L;
        // A null mark forces both flags false so both mark icons stay hidden.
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
        if ((dirtyFlags & 0x36L) != 0) {
            BindingAdapters2.setImageUrl(this.posterView, imageModelImageUrl_Value, 
            imageModelImageCallback_Value);
        }
        if (posterMarkFlags != 0) {

                // Both icons load the same mark image; for a non-null mark exactly one of them is
                // visible.
                ImageBindingAdapter.loadImage(this.playIcon, imageModelItemPosterMarkImage, 
                0,  0,  0,  0);

                BindingAdapters2.setVisibleIf(this.playIcon, ImageModelIsNotVertical, 
                false);

                ImageBindingAdapter.loadImage(this.infoIcon, imageModelItemPosterMarkImage, 
                0,  0,  0,  0);

                BindingAdapters2.setVisibleIf(this.infoIcon, imageModelItemPosterMarkIs_vertical, 
                false);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Visibility and text are applied under separate masks, so a hasError toggle does not
            // reset the text.
            this.titleText.setVisibility(titleTextVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, imageModelTitle_Value);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
