/*
 * Binds a click listener onto an image view and a cast state listener onto a media route button,
 * and tracks pending work in one bitmask. Setters and setVariable set a bit and request a rebind.
 * executeBindings takes and clears the mask under the lock, then updates only the views whose bits
 * are set. Bit 1 is the click listener, bit 2 the cast listener, and bit 4 a full invalidation
 * that covers both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.cast.framework.CastStateListener;

import bindingadapters.BindingAdapters2;
import bindingadapters.ClickBindingAdapter;

public final class CastButtonBinding extends MediaCastBinding {

    /**
     * Dirty bitmask, updated under this object's lock. The constructor's invalidateAll replaces
     * the initial -1 with 4 before any bind runs.
     */
    public long dirtyFlags2 = -1;

    public CastButtonBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, (IncludedLayouts) null
                , (SparseIntArray) null));
    }

    private CastButtonBinding(@Nullable DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        super(bindingComponent, root, (MediaRouteButton) bindings[2], (ImageView) bindings[1]);
        // executeBindings calls mBindingComponent.getViewBindings(), so a missing binding
        // component is rejected here at construction instead of on the first bind.
        this.ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        this.mediaRouteButton.setTag(null);
        this.imageView.setTag(null);
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    public final void setCastStateListener(@Nullable CastStateListener CastStateListener) {
        this.castStateListener = CastStateListener;
        synchronized (this) {
            dirtyFlags2 |= 2;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags_;
        // Reading and clearing under the lock means a setter racing with this pass leaves its bit
        // for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags_ = this.dirtyFlags2;
            this.dirtyFlags2 = 0;
        }

        View.OnClickListener clickListener = this.clickListener;

        CastStateListener castStateListener = this.castStateListener;

        // Example: after only setVariable(5, l) the mask is 1, so 5 & 1 binds the click listener
        // while 6 & 1 is zero and the cast button is left alone. After invalidateAll the mask is
        // 4, and both branches run.
        long clickListenerFlags = 5L & dirtyFlags_;
        long castStateListenerFlags = dirtyFlags_ & 6L;
        // the cast button is only shown while a listener is set
        boolean castStateListenerBoolean = castStateListenerFlags != 0L && castStateListener != null;

        if (castStateListenerFlags != 0L) {
            BindingAdapters2.setCastButtonListener(this.mediaRouteButton, castStateListener);
            BindingAdapters2.setVisibleIf(this.mediaRouteButton, castStateListenerBoolean, false);
        }
        if (clickListenerFlags != 0L) {
            mBindingComponent.getViewBindings().bindOnClick(this.imageView, clickListener);
        }

    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags2 != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags2 = 4;
        }
        super.requestRebind();
    }

    /**
     * This binding registers no observable fields, so every change notification is declined.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Id 5 stores the click listener directly and sets bit 1, and id 48 goes through
     * setCastStateListener. Any other id returns false, telling the caller the variable does not
     * belong to this layout.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object varibale) {
        if (5 == variableId) {
            this.clickListener = (View.OnClickListener) varibale;
            synchronized (this) {
                dirtyFlags2 |= 1;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
            return true;
        } else if (48 == variableId) {
            setCastStateListener((CastStateListener) varibale);
            return true;
        } else {
            return false;
        }
    }
}
