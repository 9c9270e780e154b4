/*
 * Styles a two-button layout and binds no data. The constructor collects the root layout and the
 * two buttons, then invalidateAll sets the one dirty bit. The next executeBindings passes each
 * button to TextBindingAdapters.applyButtonStyle, so the style is reapplied after each
 * invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.TextBindingAdapters;

public final class ButtonsBinding2 extends TwoButtonBinding {

    /**
     * Bit 0x1 is the only bit executeBindings tests, but any nonzero value counts as pending.
     */
    public long dirtyFlags = -1L;

    private ButtonsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 of the mapped views is the positive button, slot 1 the negative one, and slot 0
        // the root layout.
        super(bindingComponent, root
                , (Button) bindings[2]
                , (Button) bindings[1]
        );
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ButtonsBinding2(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
        // Stores nothing and returns true for every variable id.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so bits set while the views are being
        // updated stay for the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0L) {
            TextBindingAdapters.applyButtonStyle(positiveButton);
            TextBindingAdapters.applyButtonStyle(negativeButton);
        }
    }
}
