/*
 * Loads an image URL from an AvatarItem into a single ImageView. Setting the item through variable
 * id 55, or a change to its imageUrl ObservableField, marks a dirty bit. executeBindings then
 * rereads imageUrl, re-registers on it and passes the string to ImageBindingAdapter.loadImage with
 * every numeric argument zero.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.ImageBindingAdapter;
import ui.avatar.AvatarItem;

public final class ImageBinding2 extends IconBinding {

    /**
     * Bits: 0x1 imageUrl changed, 0x2 item replaced, 0x4 full invalidate.
     */
    public long dirtyFlags = -1L;

    private ImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[1]
        );
        this.icon.setTag(null);
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ImageBinding2(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is 0x4, inside the 0x7 mask, so the first pass after construction loads the image.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false. The accepted value is cast unchecked, so an object that is
        // not an AvatarItem throws ClassCastException.
        if (55 == variableId) {
            this.mActionHandler = (AvatarItem) variable;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the imageUrl field registered in executeBindings; only fieldId 0 marks it
        // dirty.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AvatarItem viewModel = this.mActionHandler;
        String viewModelImageUrlValue = null;
        // 0x7 covers all three bits, so any pending change reloads the image.
        long imageFlags = dirtyFlags & 0x7L;

        if (imageFlags != 0L) {
            ObservableField<String> viewModelImageUrl;
            if (viewModel != null) {
                // read viewModel.imageUrl
                viewModelImageUrl = viewModel.imageUrl;
            } else {
                viewModelImageUrl = null;
            }
            // Re-registering slot 0 moves the observer to the current item's field. With no item
            // the slot gets null, and loadImage then receives a null URL.
            updateRegistration(0, viewModelImageUrl);
            if (viewModelImageUrl != null) {
                viewModelImageUrlValue = viewModelImageUrl.get();
            }
        }
        if (imageFlags != 0L) {
            ImageBindingAdapter.loadImage(this.icon, viewModelImageUrlValue, 0, 0, 0, 0);
        }
    }
}
