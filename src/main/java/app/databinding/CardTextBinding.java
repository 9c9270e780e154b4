/*
 * Binds one ItemViewModel to a card layout, keeping only the card image in step with the item's
 * imageUrl. Setting the item, an imageUrl change and invalidateAll each set their own bit in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, re-registers on the current imageUrl field and reloads the image. Views are located once
 * by mapBindings into a twelve-slot array, and slots 2 to 11 come from viewIdMap.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.home.rows.ItemViewModel;
import app.ui.ImageBindingAdapter;
import com.ixronia.vod.R;

public final class CardTextBinding extends CardImageBinding {
    /**
     * Bit 0x1 marks an imageUrl change, 0x2 a new item and 0x4 a full invalidation; it is read and
     * written only while holding this, because listener callbacks and executeBindings both touch
     * it.
     */
    public long dirtyFlags;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Maps layout view ids to their slots in the array built by mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.icon_end, 2);
        viewIdMap.put(R.id.back_icon, 3);
        viewIdMap.put(2131427739, 4);
        viewIdMap.put(2131427740, 5);
        viewIdMap.put(2131428923, 6);
        viewIdMap.put(2131428867, 7);
        viewIdMap.put(2131428864, 8);
        viewIdMap.put(2131428868, 9);
        viewIdMap.put(2131428865, 10);
        viewIdMap.put(2131428900, 11);
    }

    public CardTextBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    // Bindings are mapped once and handed over, so the super call can use them.
    private CardTextBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (CardView)bindings[0], (ImageView)bindings[1]);
        final CardView boundView4 = (CardView)bindings[4];
        final CardView boundView5 = (CardView)bindings[5];
        final TextView boundView8 = (TextView)bindings[8];
        final TextView boundView10 = (TextView)bindings[10];
        final TextView boundView7 = (TextView)bindings[7];
        final TextView boundView9 = (TextView)bindings[9];
        final TextView boundView3 = (TextView)bindings[3];
        final TextView boundView2 = (TextView)bindings[2];
        final TextView boundView11 = (TextView)bindings[11];
        final TextView boundView6 = (TextView)bindings[6];
        // Starts with every bit set; invalidateAll below replaces the value with 0x4, which alone
        // still passes the 0x7 mask on the first pass.
        this.dirtyFlags = -1L;
        // Clears the tags of the two bound views once their slots are filled.
        this.cardView.setTag((Object)null);
        this.imageView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear in one locked step, so a change arriving while bindings run sets
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ItemViewModel item = this.item;
        // Any of the three bits triggers the image work; for example setVariable leaves 0x2, and
        // 0x2 & 0x7 is nonzero, so the image is reloaded.
        final long imageChanged = dirtyFlags & 0x7L;
        String url = null;
        if (imageChanged != 0L) {
            ObservableField<String> imageUrl = null;
            if (item != null) {
                imageUrl = item.imageUrl;
            }
            // Moves listener slot 0 onto the current item's imageUrl, or onto null when there is
            // no item, so later set calls on that field reach onFieldChange.
            this.updateRegistration(0, imageUrl);
            if (imageUrl != null) {
                url = imageUrl.get();
            }
        }
        if (imageChanged != 0L) {
            // url stays null when the item or its imageUrl field is null, and is passed on as it
            // is.
            ImageBindingAdapter.loadImage(this.imageView, url, 0, 0, 0, 0);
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
            // Overwrites rather than ORs, since 0x4 on its own already selects every step of
            // executeBindings.
            this.dirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                final ObservableField observableField = (ObservableField)object;
                // An ObservableField reports a change of its value with field id 0; other ids
                // leave the flags alone and return false, so no rebind follows.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Only variable id 55 is taken; the cast throws if the value is not an ItemViewModel, and
        // any other id returns false so the caller knows the variable was not used.
        if (55 == variableId) {
            this.item = (ItemViewModel)variable;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(55);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
