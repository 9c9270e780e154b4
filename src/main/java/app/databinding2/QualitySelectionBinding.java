/*
 * Binds a layout made of a root constraint layout, a back image, a recycler view and a custom
 * track selection view, exposing them through the parent's fields without binding any data to
 * them. Construction maps the views, clears the root tag and calls invalidateAll, which sets one
 * dirty bit and requests a rebind. executeBindings only clears that bit, so hasPendingBindings is
 * true only until the first pass runs.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class QualitySelectionBinding extends TrackSelectionBinding2 {
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.ixronia.player.R.id.iv_back, 1);
        sViewsWithIds.put(com.ixronia.player.R.id.rv_qualities, 2);
        sViewsWithIds.put(com.ixronia.player.R.id.track_selection_view, 3);
    }
    public long mDirtyFlags = -1L;

    public QualitySelectionBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 4 sizes the bindings array for slots 0 to 3, which the private constructor casts in
        // order.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private QualitySelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2], (com.ixronia.player.data.helper.customviews.CustomTrackSelectionView) bindings[3]
                );
        // The tag used to locate the root layout is cleared once the reference is held.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
