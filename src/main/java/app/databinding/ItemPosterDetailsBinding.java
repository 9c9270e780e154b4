/*
 * Binds one grid item's ItemViewModel to a poster card layout that embeds an included video-item
 * binding. Setters and onFieldChange only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, reads only the model values whose bits
 * are set, and pushes them to the views. Observable fields and LiveData are re-registered on each
 * relevant pass, so later changes come back through onFieldChange. The nested binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * one.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ItemViewModel;
import app.ui.ImageBindingAdapter;
import bindingadapters.BindingAdapters;
import bindingadapters.BindingAdapters2;
import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.PosterMark;
import com.ixronia.vod.R;

public final class ItemPosterDetailsBinding extends ImageGridBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots are used; the view in slot 1 hosts the included preview layout,
        // which mapBindings places in slot 10 as a nested binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_preview_details"},
            new int[] {10},
            new int[] {R.layout.layout_preview_details});
        // Views without binding expressions are found by resource id instead: the video container
        // lands in slot 11 and the card in slot 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_container, 11);
        sViewsWithIds.put(R.id.card, 12);
    }
    /**
     * Nested binding for the included preview layout; invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all forward to it.
     */
    @Nullable
    public final VideoItemBinding mboundView10;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final ConstraintLayout detailsLayout;
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final ConstraintLayout selectedLayout;
    @NonNull
    public final CardView cardView;

    public ItemPosterDetailsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Runs mapBindings once over the inflated tree to collect the 13 slot objects, then
        // delegates to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemPosterDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7 to 9 are handed to the base class constructor; the imageView, leftIcon and
        // rightIcon fields tagged below come from that base.
        super(bindingComponent, root
            , (ImageView) bindings[7]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[9]
            );
        // Clearing each view's tag drops the binding marker that mapBindings used to find it.
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.mboundView10 = (VideoItemBinding) bindings[10];
        // Registers the included binding as a child, so a rebind requested by it is routed through
        // this binding.
        setContainedBinding(this.mboundView10);
        this.infoLayout = (ConstraintLayout) bindings[2];
        this.infoLayout.setTag(null);
        this.detailsLayout = (ConstraintLayout) bindings[3];
        this.detailsLayout.setTag(null);
        this.previewImage = (ImageView) bindings[4];
        this.previewImage.setTag(null);
        this.selectedLayout = (ConstraintLayout) bindings[5];
        this.selectedLayout.setTag(null);
        this.cardView = (CardView) bindings[6];
        this.cardView.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        // Associates this binding with the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; until executeBindings runs, no model data has reached the
        // views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is the catch-all bit: each view-update mask tested in executeBindings
                // includes it, so the next pass recomputes every view.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        mboundView10.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if either this binding or the included binding still has
            // dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 41 and 38 route to the recycler and column setters, and 55 stores the item model;
        // any other id returns false so the caller knows it was not handled.
        if (41 == variableId) {
            setRecyclerView((RecyclerView) variable);
        }
        else if (38 == variableId) {
            setColumns((Integer) variable);
        }
        else if (55 == variableId) {
            this.imageModel = (ItemViewModel) variable;
            synchronized(this) {
                // 0x20 marks the model itself as replaced, which forces every model-derived value
                // to be re-read.
                mDirtyFlags |= 0x20L;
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
    public final void setRecyclerView(@Nullable RecyclerView RecyclerView) {
        this.recyclerView = RecyclerView;
        synchronized(this) {
            // Bit 0x8 reaches the views only through the card's scrollTo call, the sole consumer
            // of the recycler.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public final void setColumns(@Nullable Integer Columns) {
        this.columns = Columns;
        synchronized(this) {
            // Bit 0x10 likewise only re-runs scrollTo, which also takes the column count.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so its own LiveData observations follow this
        // lifecycle.
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration: 0 is
        // isLoading, 1 isSelected, 2 imageUrl. A fieldId of 0 means the whole observable changed;
        // returning true makes the base class request a rebind, and false leaves the views
        // untouched.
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
                return onChangeImageModelIsSelected(fieldId);
            case 2 :
                return onChangeImageModelTitle(fieldId);
        }
        return false;
    }
    /**
     * Bit 0x2 re-derives isSelected and so the details layout, the selected layout and the scroll.
     */
    public final boolean onChangeImageModelIsSelected(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the imageUrl LiveData; bit 0x4 only drives the preview image reload.
     */
    public final boolean onChangeImageModelTitle(int fieldId) {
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
        long dirtyFlags;
        // Snapshotting and clearing under the lock means changes arriving during this pass set
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerView recyclerView = this.recyclerView;
        Integer columns = this.columns;
        ItemViewModel imageModel = this.imageModel;
        PosterMark imageModelItemPosterMark;
        boolean imageModelItemPosterMarkNotNull;
        ObservableBoolean imageModelIsLoading;
        boolean imageModelIsNotSelected;
        String imageModelHorizontalImageUrl;
        String imageModelImageUrlValue;
        boolean isSelected;
        boolean isLoading;
        String imageModelItemPosterMarkImage;
        // 0x7f is the union of all seven base bits; when none is set every derived value falls
        // back to its default in the else branch.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Item, poster mark and horizontal image URL only change when the model is replaced
            // (0x20) or everything is invalidated (0x40).
            if ((dirtyFlags & 0x60L) != 0) {
                Item imageModelItem;
                if (imageModel != null) {
                    imageModelItem = imageModel.item;
                    imageModelHorizontalImageUrl = imageModel.horizontalImageUrl;
                } else {
                    imageModelItem = null;
                    imageModelHorizontalImageUrl = null;
                }
                // Each link of item.posterMark.image is null-checked, so a missing model, item or
                // mark yields a null image instead of an exception.
                if (imageModelItem != null) {
                    imageModelItemPosterMark = imageModelItem.posterMark;
                } else {
                    imageModelItemPosterMark = null;
                }
                if (imageModelItemPosterMark != null) {
                    imageModelItemPosterMarkImage = imageModelItemPosterMark.image;
                } else {
                    imageModelItemPosterMarkImage = null;
                }
                imageModelItemPosterMarkNotNull = imageModelItemPosterMark != null;
                // mark which orientation values have to be read below
                if (imageModelItemPosterMarkNotNull) {
                    // 0x400 gates reading is_vertical and 0x1000 its negation; the 0x200 and 0x800
                    // pair records the no-mark case.
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
            } else {
                imageModelItemPosterMark = null;
                imageModelHorizontalImageUrl = null;
                imageModelItemPosterMarkImage = null;
                imageModelItemPosterMarkNotNull = false;
            }
            // 0x61: the loading state is re-read when its observable fires (0x1), the model
            // changes or all is invalidated.
            if ((dirtyFlags & 0x61L) != 0) {
                if (imageModel != null) {
                    imageModelIsLoading = imageModel.isLoading;
                } else {
                    imageModelIsLoading = null;
                }
                // Re-registering slot 0 moves the listener to the current model's
                // ObservableBoolean; a null value drops the registration.
                updateRegistration(0, imageModelIsLoading);
                if (imageModelIsLoading != null) {
                    isLoading = imageModelIsLoading.get();
                } else {
                    isLoading = false;
                }
            } else {
                imageModelIsLoading = null;
                isLoading = false;
            }
            // 0x7b gathers every bit whose consumers need isSelected: the details layout (0x63),
            // the selected layout (0x62) and the scroll (0x7a).
            if ((dirtyFlags & 0x7bL) != 0) {
                ObservableBoolean imageModelIsSelected;
                if (imageModel != null) {
                    imageModelIsSelected = imageModel.isSelected;
                } else {
                    imageModelIsSelected = null;
                }
                updateRegistration(1, imageModelIsSelected);
                if (imageModelIsSelected != null) {
                    isSelected = imageModelIsSelected.get();
                } else {
                    isSelected = false;
                }
                if ((dirtyFlags & 0x63L) != 0) {
                    // Bit 0x100 marks the not-selected case so the loading flag is negated below;
                    // 0x80 marks the selected case, in which the details layout stays hidden.
                    imageModelIsNotSelected = !isSelected;
                    if (imageModelIsNotSelected) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                } else {
                    imageModelIsNotSelected = false;
                }
            } else {
                isSelected = false;
                imageModelIsNotSelected = false;
            }
            // 0x64: the preview URL is re-read when the imageUrl LiveData emits or the model
            // changes; getValue is null before the first emission.
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<String> imageModelImageUrl;
                if (imageModel != null) {
                    imageModelImageUrl = imageModel.imageUrl;
                } else {
                    imageModelImageUrl = null;
                }
                updateLiveDataRegistration(2, imageModelImageUrl);
                if (imageModelImageUrl != null) {
                    imageModelImageUrlValue = imageModelImageUrl.getValue();
                } else {
                    imageModelImageUrlValue = null;
                }
            } else {
                imageModelImageUrlValue = null;
            }
        } else {
            imageModelItemPosterMarkImage = null;
            imageModelItemPosterMark = null;
            imageModelImageUrlValue = null;
            imageModelHorizontalImageUrl = null;
            imageModelIsLoading = null;
            isSelected = false;
            imageModelItemPosterMarkNotNull = false;
            isLoading = false;
            imageModelIsNotSelected = false;
        }
        boolean imageModelIsNotLoading;
        // Reached only in the not-selected case; negating the loading flag here decides the
        // details layout.
        if ((dirtyFlags & 0x100L) != 0) {
            if (imageModel != null) {
                imageModelIsLoading = imageModel.isLoading;
            }
            updateRegistration(0, imageModelIsLoading);
            if (imageModelIsLoading != null) {
                isLoading = imageModelIsLoading.get();
            }
            imageModelIsNotLoading = !isLoading;
        } else {
            imageModelIsNotLoading = false;
        }
        boolean imageModelItemPosterMarkIs_vertical;
        boolean imageModelIsNotVertical;
        // With a mark present, safeUnbox turns a null is_vertical into false; for example
        // is_vertical null gives vertical false and not-vertical true, so only the left icon
        // shows.
        if ((dirtyFlags & 0x1400L) != 0) {
            imageModelItemPosterMarkIs_vertical = ViewDataBinding.safeUnbox(imageModelItemPosterMark != null ? imageModelItemPosterMark.is_vertical : null);
            if ((dirtyFlags & 0x1000L) != 0) {
                imageModelIsNotVertical = !imageModelItemPosterMarkIs_vertical;
            } else {
                imageModelIsNotVertical = false;
            }
        } else {
            imageModelItemPosterMarkIs_vertical = false;
            imageModelIsNotVertical = false;
        }
        // Example: not selected and not loading gives true; selected, or loading, gives false.
        long detailsFlags = dirtyFlags & 0x63L;
        // the details layout is shown only while the item is neither selected nor loading
        if (detailsFlags == 0 || !imageModelIsNotSelected) {
            imageModelIsNotLoading = false;
        }
        long posterMarkFlags = dirtyFlags & 0x60L;
        // A null mark forces both orientation flags false, hiding both corner icons; when 0x60 is
        // clear the icons are not touched at all.
        if (posterMarkFlags != 0) {
            if (!imageModelItemPosterMarkNotNull) {
                imageModelItemPosterMarkIs_vertical = false;
            }
            if (!imageModelItemPosterMarkNotNull) {
                imageModelIsNotVertical = false;
            }
        } else {
            imageModelItemPosterMarkIs_vertical = false;
            imageModelIsNotVertical = false;
        }
        if (posterMarkFlags != 0) {
            // Replacing the model reloads the card image from horizontalImageUrl, hands the model
            // to the included binding and reloads both corner icons from the same mark image,
            // their visibility split by orientation.
            ImageBindingAdapter.loadImage(this.imageView, imageModelHorizontalImageUrl, 
            0,  0,  0,  0);
            this.mboundView10.setItem(imageModel);
            ImageBindingAdapter.loadImage(this.leftIcon, imageModelItemPosterMarkImage, 
            0,  0,  0,  0);
            BindingAdapters2.setVisibleIf(this.leftIcon, imageModelIsNotVertical, 
            false);
            ImageBindingAdapter.loadImage(this.rightIcon, imageModelItemPosterMarkImage, 
            0,  0,  0,  0);
            BindingAdapters2.setVisibleIf(this.rightIcon, imageModelItemPosterMarkIs_vertical, 
            false);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The info layout is shown exactly while the item is loading.
            BindingAdapters2.setVisibleIf(this.infoLayout, isLoading, 
            false);
        }
        if (detailsFlags != 0) {
            BindingAdapters2.setVisibleIf(this.detailsLayout, imageModelIsNotLoading, 
            false);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ImageBindingAdapter.loadImage(this.previewImage, imageModelImageUrlValue, 
            0,  0,  0,  0);
        }
        // The selected layout tracks isSelected, so it updates on the observable (0x2) or a model
        // change.
        if ((dirtyFlags & 0x62L) != 0) {
            BindingAdapters2.setVisibleIf(this.selectedLayout, isSelected, 
            false);
        }
        if ((dirtyFlags & 0x7aL) != 0) {
            // scrollTo receives the selection state together with the recycler and column count,
            // so a change to any of them re-runs it.
            BindingAdapters.scrollTo(this.cardView, isSelected, recyclerView, columns);
        }
        // The included binding executes last, after setItem has handed it the current model.
        executeBindingsOn(mboundView10);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
