/*
 * Holds an episode header layout with an image, a title and a description view but binds no data
 * to them. The only accepted variable id leads to no view update, and a binding pass just clears
 * the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.ixronia.vod.R;

public final class EpisodeHeaderBinding extends ComponentBindingBase {

    @Nullable
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.episode_image, 1);
        VIEW_IDS.put(R.id.episode_title, 2);
        VIEW_IDS.put(R.id.description, 3);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to bit 2.
     */
    public long mDirtyFlags = -1L;

    public EpisodeHeaderBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private EpisodeHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ImageView episodeImage = (ImageView) bindings[1];
        TextView episodeSubtitle = (TextView) bindings[3];
        TextView episodeTitle = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered here, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Returns true only for id 10, and a non-String value for that id fails the cast. Every
        // other id returns false.
        if (10 == variableId) {
            String value = (String) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // With nothing to bind, a pass only zeroes the flags, which is what makes
        // hasPendingBindings return false afterwards.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
