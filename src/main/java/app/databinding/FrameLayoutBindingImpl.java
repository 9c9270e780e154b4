/*
 * Binds a layout whose only collected view is a FrameLayout container and which has no expressions
 * to evaluate. The dirty-flag cycle still runs. The constructor calls invalidateAll, which sets
 * bit 0x2 and requests a rebind. executeBindings only clears the flags, so hasPendingBindings
 * becomes false after the first pass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FrameLayoutBindingImpl extends FrameContainerBinding  {

    public FrameLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills one slot, index 0, which becomes the container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private FrameLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[0]
            );
        // Clears the binding tag once the view has been collected, so the view's tag is free
        // again.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variable is accepted but nothing in this layout is bound to it
        return 55 == variableId;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered here, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Bit flags marking which bindings must be re-evaluated
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
