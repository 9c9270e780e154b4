/*
 * Binding for a track settings layout that only exposes its views: two containers, two
 * RecyclerViews and save and cancel buttons found by id, with no expressions bound to them.
 * executeBindings just clears the pending bits, and the one accepted variable, a TrackFragment, is
 * not stored.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.jalvalix.TrackFragment;

import com.ixronia.player.R;

public final class TrackSettingsBinding extends TrackSettingsBindingBase {

    /**
     * Maps each view id to the slot of the mapBindings array that the private constructor reads it
     * from; slot 0, the root ConstraintLayout, has no id entry.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    // view id -> index in the mapped bindings
    static {
        viewIdMap.put(R.id.ll_subtitles, 1);
        viewIdMap.put(R.id.rv_subtitles, 2);
        viewIdMap.put(R.id.ll_audio_tracks, 3);
        viewIdMap.put(R.id.rv_audio, 4);
        viewIdMap.put(R.id.btn_save, 5);
        viewIdMap.put(R.id.btn_cancel, 6);
    }

    public TrackSettingsBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 7, null, viewIdMap));
    }

    private TrackSettingsBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // No icon view is mapped, so the base class's icon field stays null for this layout.
        super(bindingComponent, rootView, ((Button) bindings[6]), ((Button) bindings[5]), null, ((LinearLayout) bindings[3]), ((LinearLayout) bindings[1]), ((RecyclerView) bindings[4]), ((RecyclerView) bindings[2]));
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(rootView);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No views depend on variables, so a pass only has to clear the bits for
        // hasPendingBindings to return false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit ever set here, and it marks the initial pass.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is ever handled.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object value) {
        boolean handled = true;
        if (15 == variableId) {
            // the variable is accepted but not bound to any view
            final TrackFragment fragment = (TrackFragment) value;
        }
        else {
            handled = false;
        }
        return handled;
    }
}
