/*
 * Binds the category tab bar layout to its views and declares no variables. The public constructor
 * asks ViewDataBinding.mapBindings for two views from the inflated root, with TAB_BAR_IDS placing
 * the tab bar in slot 1. The private constructor then casts both slots for the parent class.
 * dirtyFlags is read and written under the instance lock: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixronia.player.R;
import com.ixronia.player.presentation.category_bar.CategoryTabBar;

/**
 * DataBinding implementation for the category tab bar layout.
 */
public final class CategoryTabBarBinding extends CategoryTabBarBinding2 {

    /**
     * Map of view ID to array index.
     */
    @Nullable
    public final static SparseIntArray TAB_BAR_IDS = new SparseIntArray();

    static {
        // Index 1 must match the bindings[1] cast in the private constructor; the count 2 passed
        // to mapBindings covers slots 0 and 1.
        TAB_BAR_IDS.put(R.id.categoryTabBar, 1);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until invalidateAll narrows it to 1
     * and executeBindings clears it to 0.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public CategoryTabBarBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, TAB_BAR_IDS));
    }

    private CategoryTabBarBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, root, (CategoryTabBar) bindings[1], (ConstraintLayout) bindings[0]);
        container.setTag(null);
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
        // Reports every variable id as handled, although nothing is stored.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The rebind is requested outside the synchronized block, after the flag is already set.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is updated here; executing only clears the flag, so hasPendingBindings
            // returns false afterwards.
            this.dirtyFlags = 0;
        }
    }

}
