/*
 * Shows the name of a SeasonItem's season in a text view inside a LinearLayout. setVariable and
 * setItem store the item and set dirty bit 0x1, and invalidateAll sets 0x2. executeBindings copies
 * and clears the flags, resolves item.getSeason().name and writes it under mask 0x3. No observable
 * field is registered, so onFieldChange returns false and changes inside the item appear only
 * after setItem is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.tv.browse2.SeasonItem;
import com.ixronia.player.data.models.Item;

public final class ItemNameBinding extends TextImageBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    // views that have an id but no binding expression
    static {
        // Maps a view id with no binding expression to slot 2, which becomes the ImageView passed
        // to the parent.
        viewIds.put(2131428590, 2);
    }

    public ItemNameBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, viewIds));
    }

    private ItemNameBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 is the bound text view and slot 0 is the root LinearLayout, whose tag is cleared
        // next.
        super(rootView, (ImageView) bindings[2], (TextView) bindings[1], bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void setItem(@Nullable SeasonItem item) {
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (55 == variableId) {
            setItem((SeasonItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SeasonItem item = mItem;
        String itemSeasonName = null;
        Item itemSeason = null;

        // A null item or a null season leaves itemSeasonName null, so the text view is set to null
        // rather than keeping its old text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemSeason = item.getSeason();
            }

            if (itemSeason != null) {
                itemSeasonName = itemSeason.name;
            }
        }
        // Both bits of 0x3 lead here, so either a new item (0x1) or a full invalidate (0x2)
        // rewrites the text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, itemSeasonName);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
