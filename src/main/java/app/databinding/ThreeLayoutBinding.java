/*
 * Holds a layout of three image blocks whose views are all located by id and handed to the
 * superclass. No variables are bound, so a rebind only clears the dirty flag.
 */
package app.databinding;

import com.ixronia.vod.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ThreeLayoutBinding extends ImageGridBinding2 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Eight ids map to slots 1 to 8, so mapBindings gets nine slots with the root LinearLayout
        // in slot 0; the superclass receives slots 3, 6, 5, 8 and 2 in that order.
        sViewsWithIds.put(R.id.textstv11, 1);
        sViewsWithIds.put(R.id.flayout11, 2);
        sViewsWithIds.put(R.id.tview11, 3);
        sViewsWithIds.put(R.id.textstv1, 4);
        sViewsWithIds.put(R.id.flayout1, 5);
        sViewsWithIds.put(R.id.tview1, 6);
        sViewsWithIds.put(R.id.textstv, 7);
        sViewsWithIds.put(R.id.flayout, 8);
    }

    public ThreeLayoutBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ThreeLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[6]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only marks that a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from invalidateAll until the next executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so the rebind just resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All ones at construction until the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
