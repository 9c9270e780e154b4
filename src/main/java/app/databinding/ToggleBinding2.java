/*
 * Binds an ObservableBoolean selection to a profile item layout, hiding rootLayout unless the
 * selection is true. The selection can come in through setSelected or setVariable, and its later
 * changes arrive through listener slot 0; both set bit 0x1. invalidateAll sets 0x4, and
 * executeBindings recomputes visibility whenever either bit is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import bindingadapters.BindingAdapters2;
import com.ixronia.vod.R;

public final class ToggleBinding2 extends ProfileItemBinding2 {
    public long dirtyFlags;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Gives slots 2 to 4 of the five-slot array; slots 0 and 1 are the outer layout and
        // rootLayout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.avatar_image, 2);
        viewIdMap.put(R.id.name_text, 3);
        viewIdMap.put(2131428833, 4);
    }

    public ToggleBinding2(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    // Bindings are mapped once and handed over, so the super call can use them.
    private ToggleBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout)bindings[1], (ShapeableImageView)bindings[2], (TextView)bindings[3], (TextView)bindings[4]);
        // Starts with all bits set until invalidateAll narrows the value to 0x4.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag((Object)null);
        ((LinearLayoutCompat)bindings[0]).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void setSelected(@Nullable final ObservableBoolean selected) {
        // Re-register slot 0 onto the new ObservableBoolean before storing it, so later set calls
        // on it reach onFieldChange and a previous one no longer does.
        this.updateRegistration(0, selected);
        this.selected = selected;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Sets bit 0x2 for a change on listener slot 1. 0x2 lies outside the 0x5 mask in
     * executeBindings, so it causes a pass that leaves rootLayout as it is.
     */
    public final boolean markToggleDirty(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ObservableBoolean selected = this.selected;
        // 0x5 is the selection bit plus the invalidation bit.
        final long selectedChanged = dirtyFlags & 0x5L;
        boolean notSelected = false;
        if (selectedChanged != 0L) {
            if (selected != null) {
                notSelected = selected.get();
            }
            // Negation by XOR: a null selection stays false and becomes true, so no selection
            // counts as not selected. For example, selected.get() returning true gives notSelected
            // false.
            notSelected ^= true;
        }
        if (selectedChanged != 0L) {
            BindingAdapters2.setInvisibleIf(this.rootLayout, notSelected, true, null);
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
            // Replaces the bits with 0x4, which passes the 0x5 mask.
            this.dirtyFlags = 4L;
        }
        super.requestRebind();
    }

    /**
     * Slot 0 is the registered selection, and only field id 0 marks 0x1.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 1: {
                final ObservableBoolean observableBoolean = (ObservableBoolean)object;
                return this.markToggleDirty(fieldId);
            }
            case 0: {
                final ObservableBoolean observableBoolean = (ObservableBoolean)object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
    }

    /**
     * Id 25 goes through setSelected, and id 20 is also reported as taken; any other id returns
     * false. For either id the cast throws if the value is not an ObservableBoolean.
     */
    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        if (25 == variableId) {
            this.setSelected((ObservableBoolean)variable);
        }
        else {
            if (20 != variableId) {
                return false;
            }
            final ObservableBoolean observableBoolean = (ObservableBoolean)variable;
        }
        return true;
    }
}
