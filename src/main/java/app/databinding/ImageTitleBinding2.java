/*
 * Binds an item's title text and icon resource to a text view and an image view inside a
 * ConstraintLayout. setVariable stores a TitleItemViewModel, and onFieldChange records changes to
 * its observable title and iconRes. Each path sets a bit in dirtyFlags: 0x1 for the title, 0x2 for
 * the icon, 0x4 for a new item and 0x8 for a full invalidate. executeBindings then reads and
 * clears those bits under the lock and pushes only the parts whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapters.BindingAdapters2;
import app.ui.titles.TitleItemViewModel;

public final class ImageTitleBinding2 extends ContentImageBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    // views that have an id but no binding expression
    static {
        // Maps a view id that has no binding expression to slot 3, so mapBindings still fills that
        // slot.
        viewIds.put(2131428090, 3);
    }

    public ImageTitleBinding2(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // Collects 4 views: 0 is the root layout, 1 the image, 2 the text and 3 the id-only view.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, viewIds));
    }

    private ImageTitleBinding2(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView, (ImageView) bindings[1], (TextView) bindings[2]);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        setRootTag(rootView);
        invalidateAll();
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

    /**
     * Handles change notices for local field 1, the iconRes ObservableInt; field id 0 marks the
     * icon bit 0x2, and any other id is ignored and returns false.
     */
    public final boolean onCounterChanged(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title and local field 1 is iconRes, matching the updateRegistration
        // calls in executeBindings; each maps to its own dirty bit.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return onCounterChanged(fieldId);
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (55 == variableId) {
            this.item = (TitleItemViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
            // executeBindings so the new item reaches the views.
            notifyPropertyChanged(55);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int itemIconRes = 0;
        TitleItemViewModel item = this.item;
        String itemTitleGet = null;
        ObservableField<String> itemTitle = null;
        ObservableInt itemIconRes1 = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1|0x4|0x8, so the title is reread when it changed, when the item was
            // replaced or when everything was invalidated; a lone icon change (0x2) skips this
            // block.
            if ((dirtyFlags & 0xdL) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                }
                // Registering a null field drops the listener on the previous item's title, so a
                // replaced item no longer marks this binding dirty.
                updateRegistration(0, itemTitle);

                if (itemTitle != null) {
                    // read item.title.get()
                    itemTitleGet = itemTitle.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (item != null) {
                    // read item.iconRes
                    itemIconRes1 = item.iconRes;
                }
                updateRegistration(1, itemIconRes1);

                if (itemIconRes1 != null) {
                    // read item.iconRes.get()
                    itemIconRes = itemIconRes1.get();
                }
            }
        }
        // Views are written only after all reads, each under the same mask as its read; with a
        // null item the icon receives 0 and the text receives null.
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters2.setImageResource(this.imageView, itemIconRes);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.textView, itemTitleGet);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
