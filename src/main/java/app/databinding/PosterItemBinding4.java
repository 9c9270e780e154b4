/*
 * Binds a poster tile from an ImageViewModel: a main image loaded from a URL with a placeholder, a
 * featured icon whose visibility follows an observable flag, and a poster-mark image shown either
 * as a badge or as a thumbnail depending on its orientation. setVariable and onFieldChange only
 * set dirty bits and request a rebind; executeBindings later reads the model and updates only the
 * views whose bits are set. Bit 1 is the visibility flag, 2 the image URL, 4 a new model and 8 a
 * full invalidate.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.PosterMark;

import com.ixronia.vod.R;
import image.ImageViewModel;
import app.ui.ImageBindingAdapter;
import bindingadapters.BindingAdapters2;

public final class PosterItemBinding4 extends IconPairBinding
{
    @Nullable
    public static final SparseIntArray VIEW_IDS;


    /**
     * Every bit is set until the constructor's invalidateAll narrows the mask to bit 8.
     */
    public long dirtyFlags = -1;

    public PosterItemBinding4(@NonNull View _root, @Nullable DataBindingComponent bindingComponent)
    {
        // Six slots: slots 0 to 4 come from tagged views in the layout and slot 5 from the card id
        // in VIEW_IDS.
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 6, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
    }

    // Takes the views mapped once by the public constructor.
    private PosterItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View _root, Object[] os)
    {
        super(bindingComponent,
                _root,
                (ImageView) os[1],
                (ImageView) os[2],
                (AppCompatImageView) os[3],
                (AppCompatImageView) os[4]);

        CardView cardView = (CardView) os[5];

        // Clears the binding tags now that the views are held in fields.
        leftIcon.setTag(null);
        rightIcon.setTag(null);

        ((ConstraintLayout) os[0]).setTag(null);

        badge.setTag(null);
        thumbnail.setTag(null);

        setRootTag(_root);
        invalidateAll();
    }

    static
    {
        SparseIntArray viewIds = new SparseIntArray();
        viewIds.put(R.id.card, 5);

        VIEW_IDS = viewIds;
    }

    /**
     * Serves slot 1, the image URL field: fieldId 0 sets bit 2 so the next pass reloads the main
     * image, and any other id is ignored.
     */
    public final boolean onPosterChanged(int fieldId)
    {
        boolean changed = false;
        if (fieldId == 0)
        {
            synchronized (this)
            {
                dirtyFlags |= (2);
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings()
    {
        long flags;
        ImageViewModel model;
        synchronized (this)
        {
            // Snapshotting and clearing under the lock means changes arriving mid-pass set fresh
            // bits for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
            model = viewModel;
        }

        long modelFlags = flags & 15L;
        boolean featured = false;
        boolean visible = false;
        boolean hasPosterMark = false;
        int placeholderResId = 0;
        String imageUrl = null;
        Boolean isVertical = null;
        Boolean featuredValue = null;
        Drawable featuredDrawable = null;
        Item posterItem = null;
        PosterMark posterMark = null;
        String markImage = null;
        ObservableBoolean visibleFlag = null;

        if (modelFlags != 0L)
        {
            // Bits 4 and 8 mean the model itself is new, so the item, featured value and poster
            // mark are reread.
            long itemFlags = flags & 12L;
            if ((itemFlags) != (0L))
            {
                if (model != null)
                {
                    posterItem = model.item;
                    featuredValue = model.featured;
                }
                if (posterItem != null)
                {
                    posterMark = posterItem.posterMark;
                }
                // safeUnbox turns a null featured value into false.
                featured = ViewDataBinding.safeUnbox(featuredValue);
                if (itemFlags != 0L)
                {
                    // Bits 16 to 512 exist only in this local copy for the rest of the pass; they
                    // are never written back to dirtyFlags.
                    if (featured)
                    {
                        flags |= 32L;
                    } else
                    {
                        flags |= 16L;
                    }
                }

                if (posterMark != null)
                {
                    markImage = posterMark.image;
                }
                hasPosterMark = (posterMark != null);
                if (featured)
                {
                    Context context = rightIcon.getContext();
                    // Only a featured model loads this drawable; otherwise featuredDrawable stays
                    // null and the right icon is cleared below.
                    featuredDrawable = AppCompatResources.getDrawable(context, 2131231290);
                }
                // Marks which orientation flags the poster mark needs.
                if ((flags & 12L) != 0L)
                {
                    if (hasPosterMark)
                    {
                        // Bits 128 and 512 record that a mark exists and enable the orientation
                        // read below; 64 and 256 record its absence.
                        flags |= 512L | 128L;
                    } else
                    {
                        flags |= 256L | 64L;
                    }
                }
            }

            // Mask 13 is bit 1 plus the model bits, so a change to the visibility flag alone
            // rereads only that flag.
            if (((flags) & (13L)) != (0L))
            {
                if (model != null)
                {
                    visibleFlag = model.visibleFlag;
                }
                // Registering slot 0 routes later changes of this flag to onFieldChange as bit 1.
                updateRegistration(0, visibleFlag);
                if (visibleFlag != null)
                {
                    visible = visibleFlag.get();
                }
            }
            if (((flags) & (14L)) != (0L))
            {
                ObservableField<String> imageUrlField = null;
                if (model != null)
                {
                    imageUrlField = model.imageUrl;
                    placeholderResId = model.placeholderResId;
                }
                // Registering slot 1 routes URL changes through onPosterChanged as bit 2.
                updateRegistration(1, imageUrlField);
                if (imageUrlField != null)
                {
                    imageUrl = imageUrlField.get();
                }
            }
        }
        boolean vertical = false;
        boolean horizontal = false;
        // Mask 640 is 512 plus 128, so the orientation is read only when a poster mark exists.
        if (((flags) & (640L)) != (0L))
        {
            if (posterMark != null)
            {
                isVertical = posterMark.is_vertical;
            }
            // Example: a mark with is_vertical true gives vertical true and horizontal false, so
            // the thumbnail shows and the badge hides; false reverses this; with no mark both stay
            // false and both views hide.
            vertical = ViewDataBinding.safeUnbox(isVertical);
            if (((flags) & (512L)) != (0L))
            {
                horizontal = !vertical;
            }
        }
        boolean showThumbnail = false;
        boolean showBadge = false;

        if (((flags) & (12L)) != (0L))
        {
            if (hasPosterMark)
            {
                showThumbnail = vertical;
            }
            if (hasPosterMark)
            {
                showBadge = horizontal;
            }
        }

        if ((flags & 14L) != 0L)
        {
            // The main image reloads on a URL change or a new model, never on a visibility-only
            // change.
            ImageBindingAdapter.loadImage(leftIcon, imageUrl, placeholderResId, 0, 0, 0);
        }
        if (((flags) & (12L)) != (0L))
        {
            ImageViewBindingAdapter.setImageDrawable(rightIcon, featuredDrawable);
            // The badge and the thumbnail load the same mark image; only their visibility differs.
            ImageBindingAdapter.loadImage(badge, markImage, 0, 0, 0, 0);
            BindingAdapters2.setVisibleIf(badge, showBadge, false);
            ImageBindingAdapter.loadImage(thumbnail, markImage, 0, 0, 0, 0);
            BindingAdapters2.setVisibleIf(thumbnail, showThumbnail, false);
        }
        if (((flags) & (13L)) != (0L))
        {
            // The right icon's visibility follows the observable flag, separately from the
            // drawable set above.
            BindingAdapters2.setVisibleIf(rightIcon, visible, false);
        }

    }


    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0L)
            {
                // No included bindings exist here, so only this binding's own bits count.
                return true;
            } else
            {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 8 alone passes every mask checked in executeBindings, so the next pass rebinds
            // everything.
            this.dirtyFlags = (8L);
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Slot numbers follow the updateRegistration calls: 0 is the visibility flag and 1 the
        // image URL; any other slot returns false.
        switch (localFieldId)
        {
            case 0:
            {
                ObservableBoolean visibleFlag = (ObservableBoolean) object;
                boolean changed = false;
                if (fieldId == 0)
                {
                    synchronized (this)
                    {
                        dirtyFlags |= (1);
                        changed = true;
                    }
                }
                return changed;
            }
            case 1:
            {
                ObservableField imageUrl = (ObservableField) object;
                return onPosterChanged(fieldId);
            }
            default:
            {
                return false;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value)
    {
        boolean handled;
        // Only variable id 55 is handled; it stores the model, which must be an ImageViewModel or
        // null, and sets bit 4.
        if (55 == variableId)
        {
            this.viewModel = (ImageViewModel) value;
            synchronized (this)
            {
                this.dirtyFlags |= (4);
            }
            notifyPropertyChanged(55);
            super.requestRebind();
            handled = true;
        } else
        {
            handled = false;
        }
        return handled;
    }
}
