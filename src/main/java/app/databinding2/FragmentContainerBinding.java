/*
 * Binds a layout whose only mapped view is a fragment container, and declares no variables.
 * mapBindings is asked for one view with no id map, and slot 0 is cast to FragmentContainerView.
 * dirtyFlags is guarded by the instance lock: it starts with all bits set, becomes 1 in
 * invalidateAll and 0 in executeBindings.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * DataBinding implementation for the fragment container layout.
 */
public final class FragmentContainerBinding extends FragmentBinding {

    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentContainerBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        // With a count of 1 and no id map, the view mapped into slot 0 must be a
        // FragmentContainerView, or this cast throws ClassCastException.
        super(bindingComponent, root, (FragmentContainerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        fragmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, final Object object, final int fieldId) {
        // No observables exist, so this always reports no change.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound; only the pending flag is cleared.
            this.dirtyFlags = 0;
        }
    }

}
