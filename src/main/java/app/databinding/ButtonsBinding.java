/*
 * Binds a dialog's confirm and cancel buttons and has no variables. Its only work is applying the
 * text style to both buttons on the first rebind or after invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import bindingadapters.TextBindingAdapters;
import com.ixronia.vod.R;

public final class ButtonsBinding extends DialogButtonsBinding2 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id strings is located by id into slot 3 and passed to the parent as its
        // text view.
        sViewsWithIds.put(R.id.strings, 3);
    }

    // status bits
    public long mDirtyFlags = -1;

    public ButtonsBinding(@NonNull View
                                  root, @Nullable DataBindingComponent
                                  bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ButtonsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent,
                           Object[] bindings) {
        // Slot 2 holds the confirm button, slot 1 the cancel button and slot 0 the root layout,
        // all found through binding tags.
        super(bindingComponent, root, (Button) bindings[2], (Button) bindings[1], (TextView) bindings[3]);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object
            variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so the styles are reapplied only on full rebinds,
        // starting with the one the constructor requests.
        if ((dirtyFlags & 0x1L) != 0) {

            TextBindingAdapters.applyStyle(this.confirmButton);
            TextBindingAdapters.applyStyle(this.cancelButton);
        }
    }
}
