/*
 * Binds a landing-page entry: the item's image, name and description go into an icon and two text
 * views. setItem stores the item and sets a dirty bit, and executeBindings reads the three values
 * only when a bit is set, so a pass with nothing dirty leaves the views alone.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.ImageBindingAdapter;

import com.ixronia.vod.refactor.splash.data.models.landing.LandingItem;

public final class LandingItemBinding2 extends LandingItemBinding {

    // Pending invalidations: bit 0 for the item variable, bit 1 for a full rebind.
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    public LandingItemBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four views, none looked up by id: 0 container, 1 icon, 2 name text, 3 description text.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private LandingItemBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (LinearLayout) bindings[0]);
        this.icon.setTag(null);
        this.container.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds whatever item is set by then.
        invalidateAll();
    }

    @Override
    public final void setItem(@Nullable LandingItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that variable 34, the item, changed.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LandingItem item = mItem;
        long itemFlags = dirtyFlags & 0x3L;
        String iconName;
        String iconDescription;
        String iconImage;

        // A null item still binds when a bit is set, writing nulls to all three views so the
        // previous item's values are replaced.
        if (itemFlags != 0L && item != null) {
            iconName = item.getName();
            iconImage = item.getImage();
            iconDescription = item.getDescription();
        } else {
            iconName = null;
            iconDescription = null;
            iconImage = null;
        }
        if (itemFlags != 0L) {
            ImageBindingAdapter.loadImage(this.icon, iconImage, 0, 0, 0, 0);
            TextViewBindingAdapter.setText(this.mboundView2, iconName);
            TextViewBindingAdapter.setText(this.mboundView3, iconDescription);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the bits with the full-rebind bit 0x2, which executeBindings treats the
            // same as an item change.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never sees a field change.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 34 is handled; other ids return false.
        if (34 == variableId) {
            setItem((LandingItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
