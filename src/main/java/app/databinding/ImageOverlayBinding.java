/*
 * Binds a card item's thumbnail and an overlay image to a CardViewModel. setItem and setVariable
 * store the item and mark bit 2, a change in the item's overlayVisible observable marks bit 1, and
 * invalidateAll sets bit 4. executeBindings takes a snapshot of these bits and clears them under
 * the lock. It reloads the thumbnail only when the item changed or on a full pass, and it updates
 * overlay visibility whenever any bit is set.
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

import com.ixronia.vod.R;

import profiles.CardViewModel;
import app.ui.ImageBindingAdapter;
import bindingadapters.BindingAdapters2;

public final class ImageOverlayBinding extends CardLayoutBinding {

    /**
     * Gives mapBindings the array slot for each view found by id. The 7-slot array also holds the
     * root at 0 and image views at 1 and 2.
     */
    public static final @Nullable SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.container, 3);
        viewIdMap.put(R.id.contentLayout, 4);
        viewIdMap.put(R.id.clockIcon, 5);
        viewIdMap.put(R.id.titleText, 6);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 4, which
     * both masks in executeBindings include.
     */
    public long dirtyFlags = -1L;

    public final @NonNull AppCompatImageView overlayImage;

    public ImageOverlayBinding(@NonNull final View root,
            @Nullable final DataBindingComponent bindingComponent) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private ImageOverlayBinding(final DataBindingComponent _bindingComponent,
            final View _root, final Object[] _bindings) {
        super(_bindingComponent, _root, (CardView) _bindings[3],
                (LinearLayout) _bindings[4], (ConstraintLayout) _bindings[0],
                (ImageView) _bindings[1], (TextView) _bindings[6]);
        final AppCompatImageView clockIcon = (AppCompatImageView) _bindings[5];
        this.contentLayout.setTag(null);
        this.thumbnail.setTag(null);
        this.overlayImage = (AppCompatImageView) _bindings[2];
        this.overlayImage.setTag(null);
        setRootTag(_root);
        // Requests the first full pass. Until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlagsSnapshot;
        synchronized (this) {
            dirtyFlagsSnapshot = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CardViewModel item = this.item;
        boolean overlayVisible0 = false;
        String imageUrl = null;
        int placeholderRes = 0;

        // Mask 7 covers all three bits, so overlay visibility is read on every pass, while the
        // image fields are read only for bits 2 and 4.
        if ((dirtyFlagsSnapshot & 7L) != 0L) {

            boolean overlayVisible = false;
            if ((dirtyFlagsSnapshot & 6L) != 0L) {

                // read item.imageUrl
                if (item != null) {
                    imageUrl = item.imageUrl;
                    placeholderRes = item.placeholderRes;
                }
            }
            // read item.overlayVisible
            final ObservableBoolean itemOverlayVisible =
                    item != null ? item.overlayVisible : null;
            // Re-registering slot 0 on each pass moves the change listener to the current item's
            // observable, or drops it when the item or the field is null.
            updateRegistration(0, itemOverlayVisible);
            if (itemOverlayVisible != null) {
                overlayVisible = itemOverlayVisible.get();
            }
            overlayVisible0 = overlayVisible;
        }
        // Example: overlayVisible.set(true) marks only bit 1, so this load is skipped and only the
        // overlay view changes. A new item (bit 2) reloads the thumbnail as well.
        if ((dirtyFlagsSnapshot & 6L) != 0L) {

            ImageBindingAdapter.loadImage(this.thumbnail, imageUrl, placeholderRes, 0, 0,
                    0);
        }
        if ((dirtyFlagsSnapshot & 7L) != 0L) {

            BindingAdapters2.setVisibleIf(this.overlayImage, overlayVisible0, false);
        }
    }

    @Override
    public final void setItem(@Nullable final CardViewModel _item) {
        this.item = _item;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // 55 is the only variable id setVariable accepts, so listeners on this binding see the
        // item change under that id.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemOverlayVisible((ObservableBoolean) observable, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 is what an ObservableBoolean reports when its value changes. Any other id is
     * ignored and returns false, so no rebind follows.
     */
    private boolean onChangeItemOverlayVisible(final ObservableBoolean inputComputedProperty, final int inputComputedPropertyId) {
        if (inputComputedPropertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object value) {
        boolean variableSet = true;
        if (55 == variableId) {
            setItem((CardViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
