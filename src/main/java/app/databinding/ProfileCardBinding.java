/*
 * Captures the profile card's views for the parent binding and stores the profile it is given.
 * executeBindings writes to no view and only clears the change bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixronia.vod.R;
import com.ixronia.vod.data.model.Profile;

public final class ProfileCardBinding extends ProfileItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven views are located by id into slots 1 to 7 of the eight-slot array; slot 0 is the
        // root, found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check, 1);
        sViewsWithIds.put(R.id.lock, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.delete, 4);
        sViewsWithIds.put(R.id.profile_icon, 5);
        sViewsWithIds.put(R.id.profile_icon_bg, 6);
        sViewsWithIds.put(R.id.title, 7);
    }

    // status bits
    public long mDirtyFlags = -1;

    public ProfileCardBinding(@NonNull View
                                      root, @Nullable DataBindingComponent
                                      bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ProfileCardBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent,
                               Object[] bindings) {
        // The parent constructor takes the views in its own order: slot 1 first, then slot 3, the
        // root from slot 0, and then slots 2, 6, 5 and 7.
        super(bindingComponent, root, (CardView) bindings[1], (LinearLayout) bindings[3],
                (ConstraintLayout) bindings[0], (ImageView) bindings[2], (AppCompatImageView) bindings[6],
                (ImageView) bindings[5], (TextView) bindings[7]);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a pending first pass, so hasPendingBindings reports true until
            // executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object
            variable) {
        boolean variableSet = true;
        // Id 32 stores the profile without setting a change bit or requesting a rebind; any other
        // id returns false.
        if (32 == variableId) {
            this.profile = (Profile) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setProfile(@Nullable Profile Profile) {
        this.profile = Profile;
    }

    @Override
    public final void executeBindings() {
        // Clearing every bit is what turns hasPendingBindings false after the first pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
