/*
 * Fills a content card from a ContentItem. setItem stores the item, marks bit 1 dirty and requests
 * a rebind. executeBindings later copies into the views from PosterCardBinding6: the item's
 * duration text, image URL and placeholder id, and the wrapped Item's progress, name and
 * description. Bit 2, set by invalidateAll, forces the same full pass. onFieldChange ignores every
 * change, because nothing is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixronia.player.data.models.Item;
import com.ixronia.vod.R;
import com.ixronia.vod.ui.tv.common.CustomConstraintLayout;

import app.tv.browse2.ContentItem;
import app.ui.ImageBindingAdapter;

public final class ItemCardBinding2 extends PosterCardBinding6 {

    /**
     * Slot 0 of the mapped array is the root and slots 1 to 5 are tagged views. Slots 6 to 8 come
     * from these ids, so mapBindings is asked for 9 entries.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.poster_image, 6);
        sViewsWithIds.put(R.id.watched_icon, 7);
        sViewsWithIds.put(2131429011, 8);
    }

    /**
     * The value -1 is overwritten with 2 by invalidateAll in the constructor. Bit 1 means the item
     * changed and bit 2 means a full refresh.
     */
    public long dirtyFlags = -1;

    public ItemCardBinding2(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    private ItemCardBinding2(DataBindingComponent comp, View root, Object[] args) {
        // Each slot is cast to the type the superclass parameter expects at that position. A slot
        // index that doesn't match its view type throws ClassCastException here.
        super(comp, root, (ImageView)args[6], (TextView)args[5], (TextView)args[4], (ImageView)args[1],
              (ProgressBar)args[2], (TextView)args[3], (ImageView)args[7], (CustomConstraintLayout)args[0],
              (TextView)args[8]);
        // The root container is untagged here but never bound in executeBindings.
        this.durationView.setTag(null);
        this.descriptionView.setTag(null);
        this.thumbnailView.setTag(null);
        this.progressView.setTag(null);
        this.titleView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setItem(@Nullable ContentItem item) {
        this.item = item;
        synchronized(this) {
            // Bit 1 is enough, because executeBindings refreshes all five views whenever either
            // bit 1 or bit 2 is set.
            this.dirtyFlags |= 1L;
        }
        // Notifies listeners on the binding itself that variable 55 changed, separately from
        // scheduling the rebind.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long localFlags;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A setItem call made
            // during the pass sets fresh bits and causes another pass, so the change is not lost.
            localFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ContentItem item = this.item;
        String desc = null, name = null, subtitle = null, thumbUrl = null;
        int progress = 0, loadFlags = 0;
        // Mask 3 covers both the item bit and the invalidate bit. With a null item, every value
        // stays null or 0. With a null content, only name, description and progress stay at their
        // defaults. The views are then cleared rather than left showing old data.
        if ((localFlags & 3L) != 0) {
            if (item != null) {
                thumbUrl = item.imageUrl;
                Item content = item.content;
                subtitle = item.durationText;
                loadFlags = item.placeholderResId;
                if (content != null) {
                    progress = content.getProgress();
                    name = content.name;
                    desc = content.description;
                }
            }
        }
        if ((localFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.durationView, subtitle);
            TextViewBindingAdapter.setText(this.descriptionView, desc);
            // placeholderResId is passed through unchanged, and the last three arguments are fixed
            // at 0.
            ImageBindingAdapter.setImageUrl(this.thumbnailView, thumbUrl, loadFlags, 0, 0, 0);
            // Progress comes from Item.getProgress() and defaults to 0 when there is no content.
            this.progressView.setProgress(progress);
            TextViewBindingAdapter.setText(this.titleView, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops any pending bit 1. Bit 2 alone makes
            // executeBindings refresh the same views.
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int field, Object object, int arg) {
        return false;
    }

    @Override
    public final boolean setVariable(int flag, @Nullable Object argument) {
        boolean hasChanged = false;
        // Only variable 55 is accepted, and it is routed through setItem so that the flag and the
        // notification are kept consistent. A non-ContentItem argument throws ClassCastException,
        // and null clears the card.
        if (55 == flag) {
            this.setItem((ContentItem)argument);
            hasChanged = true;
        }
        return hasChanged;
    }
}
