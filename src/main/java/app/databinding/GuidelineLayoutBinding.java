/*
 * Binds a layout that has no bound expressions. It maps the view tree once and clears the root
 * container's tag. It keeps a single dirty flag, so the data-binding runtime sees pending work
 * until the first executeBindings call sets the flag to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.R;

public final class GuidelineLayoutBinding extends HeaderIncludeBinding {

    /**
     * Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root
     * ConstraintLayout and slots 1 to 6 are the ids listed here, which is why mapBindings is asked
     * for 7 entries.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(2131428908, 2);
        sViewsWithIds.put(2131428960, 3);
        sViewsWithIds.put(2131428879, 4);
        sViewsWithIds.put(2131428847, 5);
        sViewsWithIds.put(2131428910, 6);
    }

    /**
     * The initial value -1 is replaced with 2 by the invalidateAll call in the constructor, so any
     * nonzero value here only means "bind pending".
     */
    public long dirtyFlags = -1;

    public GuidelineLayoutBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private GuidelineLayoutBinding(DataBindingComponent comp, View root, Object[] args) {
        super(comp, root);
        ((ConstraintLayout)args[0]).setTag(null);
        setRootTag(root);
        // Sets bit 2 and schedules a rebind. Until that pass runs, hasPendingBindings reports
        // true.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No views are bound, so a pass only has to clear the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int field, Object object, int arg) {
        return false;
    }

    @Override
    public final boolean setVariable(int flag, @Nullable Object argument) {
        boolean hasChanged = false;
        if (55 == flag) {
            // The variable is accepted but nothing in this layout binds to it
            hasChanged = true;
        }
        return hasChanged;
    }
}
