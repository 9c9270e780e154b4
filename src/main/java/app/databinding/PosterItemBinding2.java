/*
 * Binds an item view model to a poster tile: the poster image, a progress bar, two corner mark
 * icons and a name label. setVariable and three LiveData observers (progress, watched state and
 * image URL at local ids 0, 1 and 2) set bits in mDirtyFlags, and executeBindings takes and clears
 * them under the lock, reads only what the set bits require, then pushes values to the views.
 * While reading, it adds branch bits to its local copy recording whether the poster mark exists
 * and whether progress is positive, and later steps test those bits instead of re-checking the
 * values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.di.ItemViewModel;
import app.ui.ImageBindingAdapter;
import bindingadapters.BindingAdapters2;

import com.ixronia.player.R;
import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.PosterMark;

public final class PosterItemBinding2 extends PlayerControlsBinding7  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only the button panel comes from the id map, in slot 6 of seven; slot 0 is the root
        // layout and slots 1 to 5 are the views handed to the superclass.
        viewIdMap.put(R.id.buttonPanel, 6);
    }

    /* dirty flags: 0x1 item.progressPercent, 0x2 item.isWatched, 0x4 item.imageUrl,
       0x8 item, 0x10 all; 0x20..0x400 record which branches the poster mark and
       progress checks took */
    public long mDirtyFlags = -1L;

    public PosterItemBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, viewIdMap));
    }

    private PosterItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1],
            (ProgressBar) bindings[3],
            (AppCompatImageView) bindings[4],
            (AppCompatImageView) bindings[5],
            (TextView) bindings[2]);
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progress.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // Setting the all bit 0x10 makes the first pass read every value.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 16L;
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
            // 55 is the binding variable id of the item view model
            if (55 == variableId) {
                this.item = (ItemViewModel) variable;
                synchronized(this) {
                    // Bit 0x8 re-reads everything derived from the item: mark, name, progress and
                    // image.
                    mDirtyFlags |= 0x8L;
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
        // Local ids match the updateLiveDataRegistration calls in executeBindings: 0
        // progressPercent, 1 isWatched, 2 imageUrl.
        switch (localFieldId) {
            case 0 :
                return onChangeItemProgressPercent((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeItemIsWatched(fieldId);
            case 2 :
                return onChangeItemImageUrl(fieldId);
        }
        return false;
    }
    private boolean onChangeItemProgressPercent(MutableLiveData ItemProgressPercent, int fieldId) {
        // Each handler marks its bit only for field id 0 and returns true so the base class
        // schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemIsWatched(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemImageUrl(int fieldId) {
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
        ItemViewModel item = this.item;
        PosterMark itemPostermark = null;
        String itemItemName = null;
        String itemPostermarkImage = null;
        boolean itemPostermarkNotNull = false;
        int itemProgressPercentGet = 0;
        boolean itemProgressPercentGreaterThanZero = false;
        String itemImageUrlGet = null;

        // Mask 0x1f covers every input bit; each block below uses a narrower mask made of the item
        // and all bits plus the input it depends on.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Poster mark and name depend only on the item itself, so only 0x8 or 0x10 trigger
            // this block.
            if ((dirtyFlags & 0x18L) != 0) {
                    Item itemItem = null;
                    if (item != null) {
                        // read item.item
                        itemItem = item.item;
                    }


                    if (itemItem != null) {
                        // read item.item.posterMark
                        itemPostermark = itemItem.posterMark;
                        // read item.item.name
                        itemItemName = itemItem.name;
                    }


                    if (itemPostermark != null) {
                        // read item.item.posterMark.image
                        itemPostermarkImage = itemPostermark.image;
                    }


                    // read item.item.posterMark != null
                    itemPostermarkNotNull = itemPostermark != null;
                // A present mark records 0x40 and 0x400, a missing one 0x20 and 0x200, so later
                // code can branch on the local flags alone.
                if((dirtyFlags & 0x18L) != 0) {
                    if(itemPostermarkNotNull) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }
            }
                // Mask 0x1b includes the watched bit 0x2 because progress visibility depends on
                // both values; a change of watched alone re-reads the progress value without
                // calling setProgress, whose mask 0x19 leaves out 0x2.
                if ((dirtyFlags & 0x1bL) != 0) {
                        LiveData<Integer> itemProgressPercent = null;
                        if (item != null) {
                            // read item.progressPercent
                            itemProgressPercent = item.progressPercent;
                        }
                        updateLiveDataRegistration(0, itemProgressPercent);


                        // read item.progressPercent.getValue()
                        itemProgressPercentGet = ViewDataBinding.safeUnbox(itemProgressPercent != null ? itemProgressPercent.getValue() : null);


                        // read item.progressPercent.getValue() > 0
                        itemProgressPercentGreaterThanZero = itemProgressPercentGet > 0;
                    // Positive progress records 0x100, zero or negative 0x80; for example 40 gives
                    // 0x100 and 0 gives 0x80.
                    if((dirtyFlags & 0x1bL) != 0) {
                        if(itemProgressPercentGreaterThanZero) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    LiveData<String> itemImageUrl = null;
                    if (item != null) {
                        // read item.imageUrl
                        itemImageUrl = item.imageUrl;
                    }
                    // Registering at id 2 routes later imageUrl changes to onChangeItemImageUrl.
                    updateLiveDataRegistration(2, itemImageUrl);


                    if (itemImageUrl != null) {
                        // read item.imageUrl.getValue()
                        itemImageUrlGet = itemImageUrl.getValue();
                    }
                }
        }

        boolean progressVisible = false;
        // The watched state is read only when progress is positive, since otherwise the bar is
        // hidden regardless.
        if ((dirtyFlags & 0x100L) != 0) {
                LiveData<Boolean> itemIsWatched = null;
                if (item != null) {
                    // read item.isWatched
                    itemIsWatched = item.isWatched;
                }
                updateLiveDataRegistration(1, itemIsWatched);


                // read !item.isWatched.getValue()
                progressVisible = !ViewDataBinding.safeUnbox(itemIsWatched != null ? itemIsWatched.getValue() : null);
        }

        boolean isVertical = false;
        boolean isHorizontal = false;
        // Runs only when the mark exists; a null is_vertical unboxes to false, which makes the
        // mark horizontal.
        if ((dirtyFlags & 0x440L) != 0) {
                // read item.item.posterMark.is_vertical
                isVertical = ViewDataBinding.safeUnbox(itemPostermark != null ? itemPostermark.is_vertical : null);
                if ((dirtyFlags & 0x400L) != 0) {
                    isHorizontal = !isVertical;
                }
        }
        // Without a mark, or when this pass did not re-read the item, both orientation flags end
        // false; they are applied only under 0x18 anyway.
        if ((dirtyFlags & 0x18L) != 0) {
            if (!itemPostermarkNotNull) {
                isVertical = false;
                isHorizontal = false;
            }
        }
        else {
            isVertical = false;
            isHorizontal = false;
        }
        // the progress bar shows only for a positive, unwatched progress
        if ((dirtyFlags & 0x1bL) == 0 || !itemProgressPercentGreaterThanZero) {
            // It also stays false when no progress input changed, but then the visibility call
            // below is skipped.
            progressVisible = false;
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            // The poster image reloads on a new URL, a new item or a full pass.
            ImageBindingAdapter.loadImage(this.icon, itemImageUrlGet, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters2.setProgress(this.progress, itemProgressPercentGet);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            BindingAdapters2.setVisibleIf(this.progress, progressVisible, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Both corner icons load the same mark image and visibility picks one: a vertical mark
            // shows rightIcon, a horizontal one leftIcon, and no mark hides both.
            ImageBindingAdapter.loadImage(this.leftIcon, itemPostermarkImage, 0, 0, 0, 0);
            BindingAdapters2.setVisibleIf(this.leftIcon, isHorizontal, false);
            ImageBindingAdapter.loadImage(this.rightIcon, itemPostermarkImage, 0, 0, 0, 0);
            BindingAdapters2.setVisibleIf(this.rightIcon, isVertical, false);
            // The name is null when the view model or its inner item is null.
            TextViewBindingAdapter.setText(this.label, itemItemName);
        }
    }
}
