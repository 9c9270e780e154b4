/*
 * Wraps a video player layout, handing its custom player view to the superclass while binding no
 * data. Variable id 55 is accepted but no view reads it, nothing is observed, and a binding pass
 * only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.di.ItemViewModel;
import com.ixronia.vod.R;
import com.ixronia.vod.ui.tv.working_custom_video_player.CustomVideoPlayerView;

public final class VideoPlayerBinding3 extends VideoPlayerBinding2 {

    @Nullable
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        // The player view takes slot 1 of a two-entry bindings array, with the LinearLayout root
        // at slot 0.
        VIEW_IDS.put(R.id.player_view, 1);
    }

    public long mDirtyFlags = -1L;

    public VideoPlayerBinding3(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private VideoPlayerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CustomVideoPlayerView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit marks the pending pass; no method here sets any other bit.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Id 55 returns true after a cast that throws ClassCastException for anything but an
        // ItemViewModel. Every other id returns false.
        if (55 == variableId) {
            ItemViewModel itemViewModel = (ItemViewModel) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole pass, so hasPendingBindings turns false once it runs.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
