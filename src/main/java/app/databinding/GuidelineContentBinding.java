/*
 * Binds a ConstraintLayout through seven mapped slots, of which the constructor reads only slot 0,
 * the root. setVariable reports id 55 as handled and casts the value to StandingRow.
 * executeBindings only clears mDirtyFlags, so no view is updated by a binding pass.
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
import standings.StandingRow;

public final class GuidelineContentBinding extends SimpleViewBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R here is the Material library's resource class, so this guideline id comes from that
        // library rather than the app.
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(2131428908, 2);
        sViewsWithIds.put(2131428960, 3);
        sViewsWithIds.put(2131428879, 4);
        sViewsWithIds.put(2131428847, 5);
        sViewsWithIds.put(2131428910, 6);
    }
    public long mDirtyFlags = -1L;

    public GuidelineContentBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private GuidelineContentBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding ever sets, and executeBindings clears it.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value that is neither null nor a StandingRow makes this cast throw ClassCastException;
        // any other id returns false.
        if (55 == variableId) {
            StandingRow standingsRow = (StandingRow) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
