/*
 * Binds a toolbar layout with an image view and a title view. The only work executeBindings does
 * is apply TextBindingAdapters.applyStyle to the image view. It does so only when the full-rebind
 * bit 0x2 is set, which invalidateAll sets, and the binding registers no observables.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import bindingadapters.TextBindingAdapters;
import com.ixronia.vod.R;

public final class ToolbarBinding extends ImageBinding3 {
/**
 * Puts the untagged titleView into slot 2 of the three-slot bindings array, where the private
 * constructor reads it back.
 */
@Nullable
public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 2);
    }
    // 0x2: full rebind
    public long dirtyFlags = -1L;

    public ToolbarBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (AppCompatImageView) bindings[1]
            , bindingComponent
            );
        TextView titleView = (TextView) bindings[2];
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the pass that applies the style.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            Activity activity = (Activity) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means the style is applied once per invalidateAll,
        // not on every pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            TextBindingAdapters.applyStyle(this.imageView);
        }
    }
    /**
     * True from invalidateAll until the next executeBindings clears the bit.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /**
     * No observables are registered, so this returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
