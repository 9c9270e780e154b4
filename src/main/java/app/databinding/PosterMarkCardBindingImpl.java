/*
 * Binds a poster card: a main image loaded from the item's image URL together with a callback, a
 * title whose visibility follows an error flag, and two poster mark views, icon and badge. Both
 * mark views load the same mark image, but the icon shows only for horizontal marks and the badge
 * only for vertical ones. setVariable and the change callbacks OR bits into mDirtyFlags;
 * executeBindings reads them once, re-reads only the dependent values and writes only the views
 * they affect. Bits 0x1 to 0x8 stand for hasError, imageCallback, imageUrl and title, 0x10 for the
 * item and 0x20 for a full invalidation.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import bindingadapters.BillingCallback;
import bindingadapters.BindingAdapters2;
import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.PosterMark;
import com.ixronia.vod.R;
import app.ui.ImageBindingAdapter;
import app.di.ItemViewModel;

public final class PosterMarkCardBindingImpl extends ImageTextBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the content view id to binding slot 5, so mapBindings also collects that view,
        // although no expression binds it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 5);
    }
    public PosterMarkCardBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private PosterMarkCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[4]
            );
        CardView card = (CardView) bindings[5];
        this.image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.icon.setTag(null);
        this.badge.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so the first pass after
                // construction binds all views.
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
        // 55 is the only variable id accepted; the cast throws ClassCastException if an object of
        // another type is passed under it.
        if (55 == variableId) {
            this.item = (ItemViewModel) variable;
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
        // Local field ids match the registration ids used in executeBindings: 0 hasError, 1
        // imageCallback, 2 imageUrl, 3 title.
        switch (localFieldId) {
            case 0 :
                return onChangeItemHasError((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemImageCallback(fieldId);
            case 2 :
                return onChangeItemImageUrl(fieldId);
            case 3 :
                return onChangeItemTitle(fieldId);
        }
        return false;
    }
    private boolean onChangeItemHasError(ObservableBoolean ItemHasError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A LiveData change arrives as field id 0; the bit is set under the lock, and returning true
     * makes the binding schedule a rebind.
     */
    public final boolean onChangeItemImageCallback(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeItemImageUrl(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeItemTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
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
        boolean itemHasErrorGet = false;
        String itemPosterMarkImage = null;
        BillingCallback itemImageCallbackValue = null;
        ObservableBoolean itemHasError = null;
        int itemHasErrorVisibility = 0;
        String itemImageUrlValue = null;
        PosterMark itemPosterMark = null;
        boolean itemHasPosterMark = false;
        Item itemItem = null;
        LiveData<BillingCallback> itemImageCallback = null;
        LiveData<String> itemImageUrl = null;
        String itemTitleValue = null;
        LiveData<String> itemTitle = null;
        boolean itemPosterMarkIsVertical = false;
        boolean itemPosterMarkIsHorizontal = false;
        ItemViewModel item = this.item;

        if ((dirtyFlags & 0x3fL) != 0) {

            // The poster mark is re-read only when the item changed or all views are invalid; a
            // null item, item.item or posterMark leaves the mark image null and itemHasPosterMark
            // false.
            if ((dirtyFlags & 0x30L) != 0) {
                    // read item.item
                    itemItem = ((item != null) ? item.item : null);
                    // read item.item.posterMark
                    itemPosterMark = ((itemItem != null) ? itemItem.posterMark : null);

                    if (itemPosterMark != null) {
                        // read item.item.posterMark.image
                        itemPosterMarkImage = itemPosterMark.image;
                    }
                    // read item.item.posterMark != null
                    itemHasPosterMark = itemPosterMark != null;

                    // 0x200 and 0x800 are set only when a mark exists, so the 0xa00 block below
                    // runs only in that case; without a mark, 0x100 and 0x400 are set instead.
                    if(itemHasPosterMark) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (item != null) {
                        // read item.hasError
                        itemHasError = item.hasError;
                    }
                    // Registers the current hasError under id 0 so a later set() on it reaches
                    // onChangeItemHasError; a null item clears the registration.
                    updateRegistration(0, itemHasError);

                    if (itemHasError != null) {
                        // read item.hasError.get()
                        itemHasErrorGet = itemHasError.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(itemHasErrorGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read item.hasError.get() ? View.VISIBLE : View.GONE
                itemHasErrorVisibility = ((itemHasErrorGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The image needs both the URL and the callback, so a change to either one, bit 0x2 or
            // 0x4, reloads it with both current values.
            if ((dirtyFlags & 0x36L) != 0) {

                    if (item != null) {
                        // read item.imageCallback
                        itemImageCallback = item.imageCallback;
                        // read item.imageUrl
                        itemImageUrl = item.imageUrl;
                    }
                    // LiveData is observed only once a lifecycle owner is set on the binding; ids
                    // 1 and 2 route changes to onChangeItemImageCallback and onChangeItemImageUrl.
                    updateLiveDataRegistration(1, itemImageCallback);
                    updateLiveDataRegistration(2, itemImageUrl);

                    if (itemImageCallback != null) {
                        // read item.imageCallback.getValue()
                        itemImageCallbackValue = itemImageCallback.getValue();
                    }
                    if (itemImageUrl != null) {
                        // read item.imageUrl.getValue()
                        itemImageUrlValue = itemImageUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (item != null) {
                        // read item.title
                        itemTitle = item.title;
                    }
                    updateLiveDataRegistration(3, itemTitle);

                    if (itemTitle != null) {
                        // read item.title.getValue()
                        itemTitleValue = itemTitle.getValue();
                    }
            }
        }
        // Example: a mark whose is_vertical is true gives dirty bits 0x10 | 0x200 | 0x800, so
        // vertical is true and horizontal false, and the badge shows while the icon is hidden; a
        // null is_vertical unboxes to false, so the icon shows instead.
        if ((dirtyFlags & 0xa00L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(item.item.posterMark.is_vertical)
            itemPosterMarkIsVertical = ViewDataBinding.safeUnbox((itemPosterMark != null) ? itemPosterMark.is_vertical : null);
            if ((dirtyFlags & 0x800L) != 0) {
                itemPosterMarkIsHorizontal = !itemPosterMarkIsVertical;
            }
        }
        // the poster mark icons only show when the item has a poster mark
        if ((dirtyFlags & 0x30L) == 0 || !itemHasPosterMark) {
            // Without bit 0x30 the mark was never read on this pass, and the mark views are not
            // written below either, because their update also needs 0x30.
            itemPosterMarkIsVertical = false;
            itemPosterMarkIsHorizontal = false;
        }
        // batch finished
        if ((dirtyFlags & 0x36L) != 0) {

            BindingAdapters2.setImageUrl(this.image, itemImageUrlValue, itemImageCallbackValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The icon and the badge load the same mark image; only their visibility flags differ.
            ImageBindingAdapter.loadImage(this.icon, itemPosterMarkImage, 0, 0, 0, 0);
            BindingAdapters2.setVisibleIf(this.icon, itemPosterMarkIsHorizontal, false);
            ImageBindingAdapter.loadImage(this.badge, itemPosterMarkImage, 0, 0, 0, 0);
            BindingAdapters2.setVisibleIf(this.badge, itemPosterMarkIsVertical, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The title is visible only while hasError is true, and gone otherwise, including when
            // there is no item.
            this.title.setVisibility(itemHasErrorVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.title, itemTitleValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
