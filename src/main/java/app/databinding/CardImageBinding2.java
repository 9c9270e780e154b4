/*
 * Shows a card's poster image and switches a second image's visibility from a CardViewModel.
 * setItem, or setVariable with id 55, stores the item and sets flag 0x2. Each executeBindings pass
 * registers an observer on item.visible as local field 0, so later visibility changes arrive
 * through onFieldChange and set flag 0x1 without a new item being set. Each pass copies the flags,
 * clears them under the lock and runs only the adapters those bits touch.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.ui.ImageBindingAdapter;
import bindingadapters.BindingAdapters2;
import com.ixronia.vod.R;
import profiles.CardViewModel;

public final class CardImageBinding2 extends CardItemBinding14 {

    /**
     * Slot map for mapBindings; slot 0 is the root and slots 1 and 2 are the tagged bound views,
     * so those three are absent here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427567, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.backdrop_image, 6);
        sViewsWithIds.put(R.id.name_text, 7);
    }

    @NonNull
    public final AppCompatImageView image;

    /**
     * Bit meanings: 0x1 means item.visible changed, 0x2 means the item was replaced and 0x4 means
     * a full invalidate. The field starts as all ones until invalidateAll sets 0x4.
     */
    public long mDirtyFlags = -1L;

    public CardImageBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CardImageBinding2(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, ((CardView) bindings[3]),
                ((LinearLayout) bindings[4]),
                ((ConstraintLayout) bindings[0]), ((ImageView) bindings[1]),
                ((ImageView) bindings[6]),
                ((TextView) bindings[7]));
        this.rootLayout.setTag(null);
        this.posterImage.setTag(null);
        this.image = (AppCompatImageView) bindings[2];
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item.visible observable, is ever registered, and only field id 0
        // on it marks the binding dirty. Any other id returns false, so no rebind is scheduled.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            setItem((CardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable CardViewModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared inside the lock, so a change that arrives mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardViewModel item = this.item;
        ObservableBoolean itemVisible = null;
        String itemGetImageUrl = null;
        boolean itemVisibleGet = false;
        int itemGetPlaceholderRes = 0;

        // 0x7 covers every flag. For example, a bare visibility change gives flags 0x1, which runs
        // this block but skips the 0x6 block, so the poster is not reloaded.
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.visible
                    itemVisible = item.visible;
                }
                // Called even with null, so a replaced or cleared item drops the observer on the
                // old ObservableBoolean before the new one is watched.
                updateRegistration(0, itemVisible);

                if (itemVisible != null) {
                    // read item.visible.get()
                    itemVisibleGet = itemVisible.get();
                }
            if ((dirtyFlags & 0x6L) != 0) {

                    if (item != null) {
                        // read item.imageUrl
                        itemGetImageUrl = item.imageUrl;
                        // read item.placeholderRes
                        itemGetPlaceholderRes = item.placeholderRes;
                    }
            }
        }
        // With a null item, the URL stays null and the placeholder id stays 0, and those defaults
        // are what reach the adapter.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageBindingAdapter.setImageWithPlaceholder(this.posterImage, itemGetImageUrl, itemGetPlaceholderRes, 0, 0, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null item or a null visible observable leaves itemVisibleGet false.
            BindingAdapters2.setVisibleIf(this.image, itemVisibleGet, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.visible
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
