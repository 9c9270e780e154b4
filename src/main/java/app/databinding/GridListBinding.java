/*
 * Binds a layout whose only expression-driven work is styling iconView through
 * TextBindingAdapters.applyIcon on a full invalidation. No observables are registered, so
 * onFieldChange returns false. setVariable accepts the player variable without storing it, so
 * after construction only invalidateAll changes the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.player.PlayerTrackDialog;
import bindingadapters.TextBindingAdapters;

public class GridListBinding extends MainLayoutBinding {

    /**
     * Maps view ids to binding-array slots, so mapBindings places views that have an id but no
     * expression at indexes 2 to 5.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(0x7f0b036d, 2);
        sViewsWithIds.put(0x7f0b04bb, 3);
        sViewsWithIds.put(0x7f0b035a, 4);
        sViewsWithIds.put(0x7f0b04b0, 5);
    }

    public long mDirtyFlags;

    public GridListBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        // Six slots: 0 is the root LinearLayout, 1 the icon, and 2 to 5 the id-only views, which
        // go to the superclass together with two nulls.
        this(bindingComponent, root, GridListBinding.mapBindings(bindingComponent, root, 6, null, GridListBinding.sViewsWithIds));
    }

    private GridListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, null, null, (AppCompatImageView) bindings[1], (LinearLayout) bindings[4],
                (LinearLayout) bindings[2], (RecyclerView) bindings[5], (RecyclerView) bindings[3]);
        mDirtyFlags = -1;
        iconView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit executeBindings checks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
            final int localFieldId,
            final Object object,
            final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // the player variable (id 15) is accepted but not bound in this layout
        if (15 == variableId) {
            // The cast still throws ClassCastException for a value of the wrong type, even though
            // the result is discarded.
            PlayerTrackDialog player = (PlayerTrackDialog) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // applyIcon gets no model data and runs once per full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            TextBindingAdapters.applyIcon(this.iconView);
        }
    }
}
