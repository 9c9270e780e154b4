/*
 * Binds a layout that holds a RecyclerView and has no variables or observed sources, so a binding
 * pass only clears its pending flag. The recycler view is handed to the superclass, and the root's
 * tag is cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronia.vod.R;

public final class RecyclerListBinding2 extends RecyclerListBinding
{
    @Nullable
    public static final SparseIntArray sparseIndexes;
    public long dirtyFlags = -1L;

    static {
        sparseIndexes = new SparseIntArray();
        // Slot 1 is the recycler view, found by its id. Slot 0 is the root.
        RecyclerListBinding2.sparseIndexes.put(R.id.recyclerView, 1);
    }

    public RecyclerListBinding2(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, RecyclerListBinding2.sparseIndexes));
    }

    private RecyclerListBinding2(final View view, final DataBindingComponent dataBindingComponent, final Object[] mapBindings) {
        super(dataBindingComponent, view, (RecyclerView)mapBindings[1]);
        ((LinearLayoutCompat)mapBindings[0]).setTag((Object)null);
        this.setRootTag(view);
        // invalidateAll sets bit 1, so hasPendingBindings reports true until the first
        // executeBindings clears it.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no views to update, so only the flag is reset.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No registrations are made here, so every change report is ignored.
        return false;
    }

    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }
}
