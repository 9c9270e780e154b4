/*
 * Binds a layout whose only captured view is a RecyclerView and which has no binding expressions.
 * Variable id 55 is accepted as a DetailsViewModel but ignored, and executeBindings only clears
 * the dirty bits, so hasPendingBindings is true just between invalidateAll and the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.errors.DetailsViewModel;
import com.ixronia.vod.R;

public final class RecyclerBinding4 extends ContentListBinding2  {

    /**
     * The RecyclerView has an id but no binding tag, so it is mapped to slot 1 through this table;
     * slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_crew_list, 1);
    }

    public long dirtyFlags = -1L;

    public RecyclerBinding4(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private RecyclerBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        super(bindingComponent,view, (RecyclerView)bindings[1]);
    	
        ((ConstraintLayout)bindings[0]).setTag(null);
        
        setRootTag(view);
        // Sets bit 1 and schedules a pass, which then only clears it.
        invalidateAll();
    }

    // The layout binds nothing from the view model.
    @Override public final void setItems(@Nullable DetailsViewModel items) {
    }

    /**
     * There is nothing to bind, so the pass only resets the flags.
     */
    @Override public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * No observables are ever registered, so there is never a field change to handle.
     */
    @Override public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // Returns true for id 55 even though setItems discards the value.
        if (55 == variableId) {
            setItems((DetailsViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
