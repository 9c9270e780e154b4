/*
 * Holds a settings row with a switch and two text views that have no binding expressions and no
 * variables, so binding only clears dirtyFlags. The superclass gets the switch and the two texts
 * from slots 2, 1 and 3 of the four-slot array, located through the id map. The root LinearLayout
 * fills slot 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SettingsSwitchBinding extends SwitchRowBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Three layout ids map to slots 1 to 3. The root takes slot 0 and needs no entry here.
        sViewsWithIds.put(2131428887, 1);
        sViewsWithIds.put(2131428672, 2);
        sViewsWithIds.put(2131428961, 3);
    }

    public long dirtyFlags = -1L;

    public SettingsSwitchBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SettingsSwitchBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, root
                , (SwitchCompat) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        final LinearLayout view0 = (LinearLayout) bindings[0];
        view0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks a pending pass. executeBindings only resets the flags, so hasPendingBindings
            // returns false once it has run.
            dirtyFlags = 0x1L;
        }
        requestRebind();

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
    public final boolean setVariable(final int variableId, @Nullable final Object variable)  {
        return true;
    }

    /**
     * No observable is ever registered, so no field change is ever reported.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
