/*
 * Wraps a layout whose only bound view is a root FrameLayout, with no variables or expressions. It
 * runs the same dirty-flag cycle as the other bindings, but executeBindings only clears the flag.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemSnackBarBinding extends EmptyBinding  {

    public ItemSnackBarBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // One slot, the root, and no id map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private ItemSnackBarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view
        );
        // initialize components
        ((FrameLayout) bindings[0]).setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id without storing anything, so any variable set on this
        // binding is reported as taken.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit keeps hasPendingBindings true until the next executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
        public void executeBindings() {
            synchronized (this) {
                mDirtyFlags = 0L;
            }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
