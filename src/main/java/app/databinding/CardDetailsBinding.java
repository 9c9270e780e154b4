/*
 * Binds a layout that has no variables and no observed fields. The constructor maps the root and
 * four id-tagged views into a six-slot array, passes the typed ones to PlayerOverlayBinding, and
 * then invalidates once. Because nothing is observed, executeBindings only clears mDirtyFlags, so
 * hasPendingBindings turns false after the first pass and stays false until invalidateAll runs
 * again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixronia.vod.R;

public final class CardDetailsBinding extends PlayerOverlayBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root and is
     * found through its layout tag, so it is not listed here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.logo_image, 2);
        sViewsWithIds.put(2131428829, 3);
        sViewsWithIds.put(R.id.back_icon, 4);
        sViewsWithIds.put(R.id.icon_end, 5);
    }
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x1,
     * the only flag this layout has.
     */
    public long mDirtyFlags = -1L;

    public CardDetailsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CardDetailsBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, ((ConstraintLayout) bindings[0]),
                ((ImageView) bindings[2]), ((TextView) bindings[3]),
                ((AppCompatImageView) bindings[4]), ((AppCompatImageView) bindings[5]));
        // The layout tag used to locate the root during mapping is cleared once the views are
        // found.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
