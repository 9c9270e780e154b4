/*
 * Binds a poster card row to the four ObservableField<String> values of a CardViewModel: the image
 * URL goes into icon, and the title, subtitle and count go into three text views. Each field has
 * its own registration slot (0 title, 1 subtitle, 2 count, 3 imageUrl) and its own dirty bit (0x1,
 * 0x2, 0x4, 0x8). Bit 0x10 marks a replaced item and 0x20 a full rebind. setVariable,
 * onFieldChange and invalidateAll set bits and request a rebind. executeBindings takes and clears
 * them under the lock and refreshes only the views whose own bit, or a shared bit, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixronia.vod.R;

import ta.CardViewModel;
import app.ui.ImageBindingAdapter;

public final class PosterCardBinding2 extends ItemHeaderBinding {
    @Nullable
    public static final SparseIntArray sparseIndexes;
    public long dirtyFlags = -1L;
    
    static {
        (sparseIndexes = new SparseIntArray()).put(R.id.poster, 5);
        PosterCardBinding2.sparseIndexes.put(R.id.separator, 6);
    }
    
    public PosterCardBinding2(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Seven slots. Slots 0 to 4 hold the root and the four bound views, and slots 5 and 6 hold
        // the ids listed in sparseIndexes.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, PosterCardBinding2.sparseIndexes));
    }

    private PosterCardBinding2(final View view, final DataBindingComponent dataBindingComponent, final Object[] mapBindings) {
        super(dataBindingComponent, view, (ImageView)mapBindings[1], (TextView)mapBindings[4], (TextView)mapBindings[3], (TextView)mapBindings[2]);
        // views of the layout that have no field in the binding
        final CardView posterCard = (CardView) mapBindings[5];
        final View separator = (View) mapBindings[6];
        this.icon.setTag((Object)null);
        ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.subtitleView.setTag((Object)null);
        this.countView.setTag((Object)null);
        this.setRootTag(view);
        // The first pass runs with bit 0x20, so every view is bound even with no item. All values
        // are null then.
        this.invalidateAll();
    }
    
    /**
     * Slot 1 (subtitle) has changed. Field id 0 sets bit 0x2.
     */
    public final boolean onFieldOneChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 3 (imageUrl) has changed. Field id 0 sets bit 0x8.
     */
    public final boolean onFieldThreeChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 2 (count) has changed. Field id 0 sets bit 0x4.
     */
    public final boolean onFieldTwoChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the same lock keeps any change reported during this
        // pass for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CardViewModel item = this.mItem;
        String imageUrl = null;
        String title;
        String subtitle;
        String count;
        // If no input bit is set, the nulls below are never applied, because each apply mask is a
        // subset of 0x3F.
        if ((dirtyFlags & 0x3FL) != 0x0L) {
            // Each field is re-read when its own bit or a shared bit is set. For example, flags of
            // 0x2 alone skip the title, count and image and update only the subtitle.
            if ((dirtyFlags & 0x31L) != 0x0L) {
                ObservableField<String> titleField;
                if (item != null) {
                    titleField = item.title;
                }
                else {
                    titleField = null;
                }
                // Re-registering slot 0 moves the observer to the current item's title field, or
                // removes it when the item is null. The other slots do the same for their fields.
                this.updateRegistration(0, titleField);
                if (titleField != null) {
                    title = titleField.get();
                }
                else {
                    title = null;
                }
            }
            else {
                title = null;
            }
            if ((dirtyFlags & 0x32L) != 0x0L) {
                ObservableField<String> subtitleField;
                if (item != null) {
                    subtitleField = item.subtitle;
                }
                else {
                    subtitleField = null;
                }
                this.updateRegistration(1, subtitleField);
                if (subtitleField != null) {
                    subtitle = subtitleField.get();
                }
                else {
                    subtitle = null;
                }
            }
            else {
                subtitle = null;
            }
            if ((dirtyFlags & 0x34L) != 0x0L) {
                ObservableField<String> countField;
                if (item != null) {
                    countField = item.count;
                }
                else {
                    countField = null;
                }
                this.updateRegistration(2, countField);
                if (countField != null) {
                    count = countField.get();
                }
                else {
                    count = null;
                }
            }
            else {
                count = null;
            }
            if ((dirtyFlags & 0x38L) != 0x0L) {
                ObservableField<String> imageUrlField;
                if (item != null) {
                    imageUrlField = item.imageUrl;
                }
                else {
                    imageUrlField = null;
                }
                this.updateRegistration(3, imageUrlField);
                if (imageUrlField != null) {
                    imageUrl = imageUrlField.get();
                }
            }
        }
        else {
            title = null;
            subtitle = null;
            count = null;
            imageUrl = null;
        }
        // The image reloads only on its own bit or a shared bit, so text changes never reload it.
        if ((0x38L & dirtyFlags) != 0x0L) {
            ImageBindingAdapter.loadImage(this.icon, imageUrl, 0, 0, 0, 0);
        }
        if ((0x31L & dirtyFlags) != 0x0L) {
            // A null item or a null field value clears the text.
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((0x32L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x34L) != 0x0L) {
            TextViewBindingAdapter.setText(this.countView, count);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is bit 0x20, which all four apply masks include.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                final ObservableField<String> observableField = (ObservableField<String>)o;
                // Only whole-object reports (field id 0) mark the title dirty. Slots 1 to 3
                // delegate to the helper methods above.
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                final ObservableField<String> observableField = (ObservableField<String>)o;
                return this.onFieldOneChanged(n2);
            }
            case 2: {
                final ObservableField<String> observableField = (ObservableField<String>)o;
                return this.onFieldTwoChanged(n2);
            }
            case 3: {
                final ObservableField<String> observableField = (ObservableField<String>)o;
                return this.onFieldThreeChanged(n2);
            }
        }
    }
    
    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        boolean b;
        // Id 55 is the only accepted variable. Bit 0x10 makes the next pass re-read and
        // re-register all four fields of the new item.
        if (55 == n) {
            this.mItem = (CardViewModel)o;
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            this.notifyPropertyChanged(55);
            super.requestRebind();
            b = true;
        }
        else {
            b = false;
        }
        return b;
    }
}
