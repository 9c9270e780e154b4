/*
 * Binds the track selection layout and declares no variables. mapBindings fills a two-slot array
 * from the root, with TRACK_IDS placing the track selection view in slot 1, and the private
 * constructor casts both slots for the parent class. It then clears the constraint layout's tag,
 * sets the root tag and invalidates. dirtyFlags is guarded by the instance lock and moves from all
 * bits set to 1 on invalidateAll and to 0 on executeBindings.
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
import com.ixronia.player.data.helper.customviews.CustomTrackSelectionView;

public final class TrackSelectionBindingImpl extends TrackSelectionBinding {

    /**
     * Map of view ID to array index.
     */
    @Nullable
    public final static SparseIntArray TRACK_IDS = new SparseIntArray();

    static {
        // Slot 1 matches the bindings[1] cast below; the size 2 passed to mapBindings leaves slot
        // 0 for the ConstraintLayout.
        TRACK_IDS.put(R.id.track_selection_view, 1);
    }

    public long dirtyFlags = 0xffffffffffffffffL;

    public TrackSelectionBindingImpl(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, TRACK_IDS));
    }

    private TrackSelectionBindingImpl(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (CustomTrackSelectionView) bindings[1]);
        constraintLayout.setTag(null);
        setRootTag(root);
        // Invalidating last, once the views are assigned, drops dirtyFlags from all ones to 1 and
        // requests a rebind.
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
        // Reports every variable id as handled while storing nothing.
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
        // No observed fields exist, so a change never marks this binding dirty.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is updated; executing only clears the flag so no bindings stay pending.
            this.dirtyFlags = 0;
        }
    }

}
